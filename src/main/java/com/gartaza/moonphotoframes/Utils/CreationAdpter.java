/*
 * Shows saved image files in a grid, with a static list of file paths as the data behind it.
 * getView inflates or reuses a row, sizes it from the screen, loads the image with Glide, and
 * binds three click handlers to that row's position on each call. Tapping the thumbnail opens a
 * full-screen translucent dialog with the image. The share button sends an ACTION_SEND chooser
 * carrying the file's URI. The delete button asks for confirmation, then deletes the file, removes
 * its path, asks the media scanner to rescan, and refreshes the grid.
 */
package com.gartaza.moonphotoframes.Utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.gartaza.moonphotoframes.R;

import java.io.File;
import java.util.ArrayList;

public class CreationAdpter extends BaseAdapter {

    /**
     * Static, so every instance reads the same list; the constructor stores the caller's list
     * itself, so removals made by delete also show up in the caller's list.
     */
    public static ArrayList<String> filepath = new ArrayList<>();
    Activity activity;
    /**
     * Kept in the row's tag so a reused row gets its views back without calling findViewById
     * again.
     */
    private static class Holder {
        ImageView imgIcon;
        ImageView imgSetImg;
        ImageView imgShare;
        ImageView imgDelete;
    }
    ImageView displayimage;
    Bitmap bmpImg;

    public CreationAdpter(Activity activity, ArrayList<String> paths) {
        this.activity = activity;
        filepath = paths;
    }

    @Override
    public int getCount() {
        return filepath.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the path at that position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View rowView, ViewGroup parent) {
        final Holder holder;
        int width, height;
        final DisplayMetrics displaymetrics = activity.getResources().getDisplayMetrics();
        width = displaymetrics.widthPixels;
        height = displaymetrics.heightPixels;
        LayoutInflater inflate = LayoutInflater.from(activity);
        if (rowView == null) {
            rowView = inflate.inflate(R.layout.gridphoto, parent, false);
            holder = new Holder();
            // Only new rows are sized: on a 1080x1920 display a cell is 1080/2 = 540 wide and
            // (int)(1920/2.3) = (int)834.78 = 834 tall.
            rowView.setLayoutParams(new AbsListView.LayoutParams(width / 2, (int) (height / 2.3)));
            holder.imgIcon = rowView.findViewById(R.id.imgIcon);
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Clips the thumbnail to the view's outline, an API that exists only from Lollipop
                // onward.
                holder.imgIcon.setClipToOutline(true);
            }
            holder.imgDelete = rowView.findViewById(R.id.imgDelete);
            holder.imgShare = rowView.findViewById(R.id.imgShare);
            rowView.setTag(holder);
        } else {
            holder = (Holder) rowView.getTag();
        }
        // Rebound on every call so recycled rows open the image for their current position
        holder.imgIcon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent);
                DisplayMetrics metrics = new DisplayMetrics();
                activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                dialog.setContentView(R.layout.showimage);
                dialog.getWindow().setLayout(metrics.widthPixels, metrics.heightPixels);
                dialog.setCanceledOnTouchOutside(true);
                displayimage = dialog.findViewById(R.id.imgDisplay);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    displayimage.setClipToOutline(true);
                }
                // The stored path is parsed as a URI string; a plain path has no scheme and is
                // read as a file path.
                displayimage.setImageURI(Uri.parse(filepath.get(position)));
                dialog.show();
            }
        });
        holder.imgShare.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/*");
                shareIntent.putExtra(Intent.EXTRA_TEXT,
                        activity.getResources().getString(R.string.app_name));
                shareIntent.putExtra(Intent.EXTRA_STREAM,
                        Uri.fromFile(new File(filepath.get(position))));
                activity.startActivity(Intent.createChooser(shareIntent,
                        "Share Image using"));
            }
        });
        holder.imgDelete.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setMessage("Do you want to delete this photo?");
                builder.setPositiveButton("DELETE", new ConfirmDeleteListener());
                builder.setNegativeButton("CANCEL", new CancelDeleteListener());
                builder.create().show();
            }

            class ConfirmDeleteListener implements DialogInterface.OnClickListener {
                public void onClick(DialogInterface dialog, int which) {
                    // The File is built before the path is removed, because the scan broadcast
                    // below still needs it.
                    File file = new File(filepath.get(position));
                    if (file.exists()){
                        file.delete();
                    }
                    // remove(int) drops the entry by index, using the position this row had when
                    // it was last bound.
                    filepath.remove(position);
                    // Tells the media scanner to rescan the path, so gallery indexes can drop the
                    // deleted file.
                    activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                            Uri.fromFile(file)));
                    // Redraws the grid, so the rows that remain are bound again with their new
                    // positions.
                    notifyDataSetChanged();
                    // Once the last image is deleted, the grid is empty and a toast says no images
                    // are left.
                    if (filepath.size() == 0) {
                        Toast.makeText(activity, "No Image Found..",
                                Toast.LENGTH_SHORT).show();
                    }
                }
            }

            class CancelDeleteListener implements DialogInterface.OnClickListener {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }
        });
        // Glide loads the file off the main thread and replaces whatever image a reused row still
        // shows.
        Glide.with(activity).load(filepath.get(position)).into(holder.imgIcon);
        System.gc();
        return rowView;
    }
}
