/*
 * Adapts a list of FrameModel items to square ImageViews for a grid or for HorizontalListView.
 * Each cell shows only the model's thumbnail id. The adapter reads the list it is given directly,
 * so changes to that list show after the next notify or rebuild.
 */
package com.gartaza.moonphotoframes.Utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

/** Shows the thumbnail of each frame model as a square picture. */
public class FrameAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList<FrameModel> frames;

    public FrameAdapter(Context context, ArrayList<FrameModel> frames) {
        this.context = context;
        this.frames = frames;
    }

    @Override
    public int getCount() {
        return frames.size();
    }

    @Override
    public Object getItem(int position) {
        return frames.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so HorizontalListView and grid clicks report the same number for
        // position and id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled view when there is one; it assumes every recycled view is an
        // ImageView made here.
        ImageView thumb = convertView == null ? new ImageView(context) : (ImageView) convertView;
        // 64 dp in pixels: at density 2 a cell is 128 × 128 px with 8 px padding on each side.
        int size = (int) (64 * context.getResources().getDisplayMetrics().density);
        thumb.setLayoutParams(new AbsListView.LayoutParams(size, size));
        thumb.setPadding(size / 16, size / 16, size / 16, size / 16);
        // Only the thumbnail is drawn; getFrmId is for whoever handles the tap.
        thumb.setImageResource(frames.get(position).getThumbId());
        return thumb;
    }
}
