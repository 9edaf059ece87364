/*
 * Runs the photo-editing screen: the user loads a photo from the gallery or camera into ivImg,
 * lays a frame chosen from one horizontal strip over it, applies one of 17 GPU filters from a
 * second strip, and adds draggable image and text stickers into main_frm. Calls to other screens
 * and permission prompts go out with distinct request codes and come back through onActivityResult
 * and onRequestPermissionsResult, which send each result to the matching step. The two strips
 * share the flags flagForFrame and flagForTheme, which onClick and onBackPressed flip together.
 * Saving renders main_frm, trims its transparent margins, writes a JPEG to external storage, keeps
 * the bitmap and path in static fields and hands over to ShareActivity. A banner ad is loaded in
 * onCreate and follows the activity's pause, resume and destroy.
 */
package com.gartaza.moonphotoframes;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.gartaza.moonphotoframes.Filter.IF1977Filter;
import com.gartaza.moonphotoframes.Filter.IFAmaroFilter;
import com.gartaza.moonphotoframes.Filter.IFBrannanFilter;
import com.gartaza.moonphotoframes.Filter.IFEarlybirdFilter;
import com.gartaza.moonphotoframes.Filter.IFHefeFilter;
import com.gartaza.moonphotoframes.Filter.IFHudsonFilter;
import com.gartaza.moonphotoframes.Filter.IFInkwellFilter;
import com.gartaza.moonphotoframes.Filter.IFLomoFilter;
import com.gartaza.moonphotoframes.Filter.IFLordKelvinFilter;
import com.gartaza.moonphotoframes.Filter.IFNashvilleFilter;
import com.gartaza.moonphotoframes.Filter.IFRiseFilter;
import com.gartaza.moonphotoframes.Filter.IFSierraFilter;
import com.gartaza.moonphotoframes.Filter.IFSutroFilter;
import com.gartaza.moonphotoframes.Filter.IFToasterFilter;
import com.gartaza.moonphotoframes.Filter.IFValenciaFilter;
import com.gartaza.moonphotoframes.Filter.IFWaldenFilter;
import com.gartaza.moonphotoframes.Filter.IFXprollFilter;
import com.gartaza.moonphotoframes.Text.StickerClickListner;
import com.gartaza.moonphotoframes.Text.StickerImageView;
import com.gartaza.moonphotoframes.Text.StickerTextView;
import com.gartaza.moonphotoframes.Utils.FacebookAds;
import com.gartaza.moonphotoframes.Utils.FrameAdapter;
import com.gartaza.moonphotoframes.Utils.FrameModel;
import com.gartaza.moonphotoframes.Utils.HorizontalListView;
import com.gartaza.moonphotoframes.Utils.MultiTouchListener;
import com.gartaza.moonphotoframes.Utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

/**
 * Handles every toolbar tap itself through onClick, and receives sticker taps through
 * StickerClickListner, because each sticker and text view is built with this activity as its
 * listener.
 */
public class ImageEditingActivity extends AppCompatActivity implements View.OnClickListener, StickerClickListner {


    HorizontalScrollView HsList;
    LinearLayout llHsList;
    private AdView madView;

    /**
     * The bitmap that filters are applied to. It is taken from ivImg each time the filter strip is
     * opened, so it can already carry an earlier filter.
     */
    Bitmap originalBitmap;
    public static String linkshareimage;
    private boolean isAlreadySave;
    /**
     * Absolute path of the last JPEG written by saveImage, kept static so it outlives this
     * activity after create_Save_Image finishes it.
     */
    public static  String _url;
    public StickerImageView sticker;
    String[] myfont;
    String text_user;
    /**
     * The trimmed render of main_frm from the last save, kept static for the same reason as _url.
     */
    public static Bitmap lastBitmap;
    /**
     * Request code for the combined camera and storage request from checkAndRequestPermissions; it
     * must differ from the other codes so onRequestPermissionsResult can tell the requests apart.
     */
    private final static int REQUEST_ID_MULTIPLE_PERMISSIONS = 4;
    private int view_id;
    private int text_id;

    /**
     * Request codes for started activities; onActivityResult switches on them, so each must be
     * unique among the codes it handles.
     */
    private final static int RE_CAMERA = 1;
    private final static int RE_GALLERY = 2;
    private static final int GALLERY_REQUEST_CODE = 5;
    private static final int SAVE_REQUEST_CODE = 7;
    private static final int FINAL_SAVE = 20;
    /**
     * Set only after a gallery or camera result arrives; Save does nothing until then.
     */
    private Boolean isImgSelected = false;
    LinearLayout llSticker, llText, llFrame, llSave, llCamera, llGallery, llFilter;
    private static final int REQUEST_CODE_TEXT = 6;
    HorizontalListView grid_Frame;
    GPUImage mGpuImage;
    Context context;

    private String mCurrentPhotoPath;
    private Bundle bundle;
    FrameLayout main_frm;
    ArrayList<FrameModel> frameList;
    private FrameAdapter frameAdapter;
    /**
     * True while the frame strip is closed by its own button; the next Frame tap opens it and
     * clears the flag.
     */
    private Boolean flagForFrame = true;
    private Uri mPhotoUri;
    ImageView ivImg, ivFrm;
    /**
     * Labels for the filter thumbnails, in the same order as the filters in addFilters; both hold
     * 17 entries.
     */
    String[] thumbName = {"1977", "Amaro", "Brannan", "Earlybird", "Hefe", "Hudson", "Inkwell", "Lomo", "Lord Kelvin", "Nashville", "Rise", "Sierra", "Sutro", "Toaster", "Valencia", "Walden", "Xp roll"};

    /**
     * Shared counter that picks the next label from thumbName as filter thumbnails arrive.
     */
    int thumbNameIndex;
    /**
     * Filters in thumbnail order; filter i is reached from filterThumbs position i + 1, because
     * position 0 is the Original entry.
     */
    List<GPUImageFilter> fList = new ArrayList<>();
    /**
     * Tappable thumbnail views, rebuilt in addThumbToHs2; onclickFilterApply compares the tapped
     * view against this list to find which filter to run.
     */
    ArrayList<LinearLayout> filterThumbs;
    boolean addEffectThumbsAsync = true;
    /**
     * Collects the frame that wraps each thumbnail image, both Original and filtered, as they are
     * added to the strip.
     */
    ArrayList<FrameLayout> hsViewsFilterList = new ArrayList<>();
    /**
     * True while the filter strip is closed by its own button; it works like flagForFrame and is
     * reset with it.
     */
    private Boolean flagForTheme = true;
    /**
     * Ids of every sticker and text view added to main_frm, so removeBorder can find each one
     * again to hide its controls.
     */
    private ArrayList<Integer> mStickerViewIds = new ArrayList<>();

    @Override
    public void onStickerClick(View view, int id) {
            // Hides the controls of every sticker first, so that after a tap only the tapped view
            // shows its controls.
            removeBorder();
        //------------------------Sticker-----------------------------------
        if (view instanceof StickerImageView) {
            StickerImageView stickerView = (StickerImageView) view;
            stickerView.setControlItemsHidden(false);
            // Only image stickers become the current sticker; a tapped text view just shows its
            // controls.
            sticker = stickerView;
        }
        //----------------------text---------------------------------
        if (view instanceof StickerTextView) {
            StickerTextView stickerTextView = (StickerTextView) view;
            stickerTextView.setControlItemsHidden(false);

        }
    }
    /////////////////////////////------------adds-------------/////////////
    private void loadBannerAd(){
        // The SDK is initialised with the app id from resources before the banner view is loaded.
        MobileAds.initialize(getApplicationContext(), getResources().getString(R.string.appid));
        madView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        madView.loadAd(adRequest);
        // The listener is attached after loadAd; it shows the banner once an ad arrives and hides
        // it on failure.
        madView.setAdListener(new AdStatusListener());
    }

        /**
         * Switches the banner's visibility with the load outcome. INVISIBLE on failure keeps the
         * banner's space in the layout rather than collapsing it.
         */
        class AdStatusListener extends AdListener {
        @Override
        public void onAdFailedToLoad(int erroCode) {
            super.onAdFailedToLoad(erroCode);
            madView.setVisibility(View.INVISIBLE);
        }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        madView.setVisibility(View.VISIBLE);
    }
}

@Override
public void onDestroy() {
    // The ad view is handed destroy, pause and resume with the activity so it stops work while the
    // screen is not shown; the null checks cover calls made before loadBannerAd ran.
    if (madView != null) {
        madView.destroy();
    }
    super.onDestroy();
}

    @Override
    public void onResume() {
        super.onResume();
        if (madView != null) {
            madView.resume();
        }
    }

    @Override
    public void onPause() {
        if (madView != null) {
            madView.pause();
        }
        super.onPause();
    }
    //    //    ////////////----- gpu class-------
    final int REQUEST_CODE_STICKER_IMAGE = 101;
    /**
     * Builds the 17 filters in the order the thumbName labels follow. If one constructor throws,
     * the filters added before it stay in fList and the rest are skipped.
     */
    public void addFilters() {
        try {
            fList.add(new IF1977Filter(getApplicationContext()));
            fList.add(new IFAmaroFilter(getApplicationContext()));
            fList.add(new IFBrannanFilter(getApplicationContext()));
            fList.add(new IFEarlybirdFilter(getApplicationContext()));
            fList.add(new IFHefeFilter(getApplicationContext()));
            fList.add(new IFHudsonFilter(getApplicationContext()));
            fList.add(new IFInkwellFilter(getApplicationContext()));
            fList.add(new IFLomoFilter(getApplicationContext()));
            fList.add(new IFLordKelvinFilter(getApplicationContext()));
            fList.add(new IFNashvilleFilter(getApplicationContext()));
            fList.add(new IFRiseFilter(getApplicationContext()));
            fList.add(new IFSierraFilter(getApplicationContext()));
            fList.add(new IFSutroFilter(getApplicationContext()));
            fList.add(new IFToasterFilter(getApplicationContext()));
            fList.add(new IFValenciaFilter(getApplicationContext()));
            fList.add(new IFWaldenFilter(getApplicationContext()));
            fList.add(new IFXprollFilter(getApplicationContext()));
            // Starts label numbering at the first name for the thumbnails built later.
            thumbNameIndex = 0;
        }
         catch (Exception e) {
            // The exception is only printed, so the screen still opens with however many filters
            // were built.
            e.printStackTrace();
        }

    }


    ////////------------------on create-------------/////////
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_editing);
        // Hides the status bar so the editing area can use the full screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        context = this;
        // Views must be bound before setFrameList, and grid_Frame must be set before any tap,
        // since every toolbar case in onClick touches it.
        bindViewID();
        setFrameList();
        myfont = getResources().getStringArray(R.array.FontFamily);
        loadBannerAd();
    }

    /*-------------------onclock id------------------------------*/
    private void bindViewID() {
        // Looks up the editor views and makes this activity the click handler of the frame area
        // and each toolbar button.
        ivImg = (ImageView) findViewById(R.id.ivImg);
        ivFrm = (ImageView) findViewById(R.id.ivFrm);
        main_frm = (FrameLayout) findViewById(R.id.main_frm);
        main_frm.setOnClickListener(this);
        llGallery = (LinearLayout) findViewById(R.id.llGallery);
        llGallery.setOnClickListener(this);
        llCamera = (LinearLayout) findViewById(R.id.llCamera);
        llCamera.setOnClickListener(this);
        llSticker = (LinearLayout) findViewById(R.id.llSticker);
        llSticker.setOnClickListener(this);
        llText = (LinearLayout) findViewById(R.id.llText);
        llText.setOnClickListener(this);
        llFrame = (LinearLayout) findViewById(R.id.llFrame);
        llFrame.setOnClickListener(this);
        llFilter = (LinearLayout) findViewById(R.id.llFilter);
        llFilter.setOnClickListener(this);
        llSave = (LinearLayout) findViewById(R.id.llSave);
        llSave.setOnClickListener(this);
        llHsList = (LinearLayout) findViewById(R.id.llhsList);
        HsList = (HorizontalScrollView) findViewById(R.id.hsFilterList);
        // The filter list and the GPUImage renderer are created here, before the filter strip can
        // be opened.
        addFilters();
        mGpuImage = new GPUImage(this);

    }

    @Override
    public void onClick(View v) {
        // Each case is picked by the id of the tapped view; taps on views not listed fall to
        // default and do nothing.
        switch (v.getId()) {
            case R.id.main_frm:
                // A tap on the empty frame area hides the controls of every sticker.
                removeBorder();
                break;
            case R.id.llGallery:
                // Gallery, Camera, Sticker and Text all close both strips before leaving the
                // screen.
                HsList.setVisibility(View.GONE);
                grid_Frame.setVisibility(View.GONE);
                // From Android M, storage read access must be granted at run time; on older
                // versions it is granted at install, so the gallery opens at once.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        openGallery();
                    } else {
                        if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            // The gallery opens later from onRequestPermissionsResult under
                            // GALLERY_REQUEST_CODE once the user grants access.
                            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE
                            }, GALLERY_REQUEST_CODE);
                        }
                    }
                } else {
                    openGallery();
                }
                break;

            case R.id.llCamera:
                HsList.setVisibility(View.GONE);
                grid_Frame.setVisibility(View.GONE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // The camera opens here only when both camera and storage access are already
                    // held; otherwise it opens after the grant, in onRequestPermissionsResult.
                    if (checkAndRequestPermissions()) {
                        opencamera();
                    }
                } else {
                    opencamera();
                }
                break;

            case R.id.llSticker:
                HsList.setVisibility(View.GONE);
                grid_Frame.setVisibility(View.GONE);
                // The sticker picker returns a drawable id, handled under
                // REQUEST_CODE_STICKER_IMAGE in onActivityResult.
                Intent i = new Intent(this, StickerDialog.class);
                startActivityForResult(i, REQUEST_CODE_STICKER_IMAGE);
                break;

            case R.id.llText:
                HsList.setVisibility(View.GONE);
                grid_Frame.setVisibility(View.GONE);
                // The text editor returns the text, colour and font index, handled under
                // REQUEST_CODE_TEXT.
                startActivityForResult(new Intent(getApplicationContext(), TextActivity.class), REQUEST_CODE_TEXT);
                break;

            case R.id.llFrame:
                // The Frame button toggles: the first tap shows the frame strip and hides the
                // filter strip, the next tap hides both.
                if (flagForFrame) {
                    HsList.setVisibility(View.GONE);
                    grid_Frame.setVisibility(View.VISIBLE);
                    flagForFrame = false;
                }
                else {
                    HsList.setVisibility(View.GONE);
                    grid_Frame.setVisibility(View.GONE);
                    flagForFrame = true;
                    // Closing also resets flagForTheme, so the filter strip is known to be hidden
                    // and the next Filter tap opens it.
                    flagForTheme = true;
                }
                break;

            case R.id.llFilter:
                // The Filter button toggles like Frame, but needs a photo in ivImg first; without
                // one a toast is shown and nothing changes.
                if (flagForTheme) {
                    if (ivImg.getDrawable() != null) {
                        // The cast assumes ivImg holds a BitmapDrawable, as it does after a Glide
                        // bitmap load or after a filter result is set.
                        originalBitmap = ((BitmapDrawable) ivImg.getDrawable()).getBitmap();
                    } else {
                        Toast.makeText(this, "Image is not selected ", Toast.LENGTH_SHORT).show();
                        break;
                    }
                    if (flagForTheme) {
                        // The thumbnails are built only while the strip is empty; later openings
                        // reuse them instead of rendering all filters again.
                        if (llHsList.getChildCount() < 1) {
                            new addThumbToHs2().execute();
                        } else {
                            // With thumbnails present, the strip is shown, the frame strip hidden
                            // and the flag cleared so the next tap closes it.
                            HsList.setVisibility(View.VISIBLE);
                            grid_Frame.setVisibility(View.GONE);
                            flagForTheme = false;
                        }
                    }
                }
                else {
                    // Closing resets both flags, so either strip opens on its next tap.
                    HsList.setVisibility(View.GONE);
                    grid_Frame.setVisibility(View.GONE);
                    flagForFrame = true;
                    flagForTheme = true;
                }

                break;

            case R.id.llSave:
                // Save does nothing until a photo has been picked or taken.
                if (isImgSelected) {
                        new FacebookAds().FacebookAds(context);
                    // Sticker controls are hidden before capture so their borders do not end up in
                    // the saved image.
                    removeBorder();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                            create_Save_Image();
                        } else {
                            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, SAVE_REQUEST_CODE);
                            }
                        }
                    } else {
                        create_Save_Image();
                    }
                }

                break;


            default:
                break;
        }

    }

    private void openGallery() {
        // Asks the system picker for an image from shared storage; the chosen content Uri comes
        // back under RE_GALLERY.
        Intent i = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(i, RE_GALLERY);
    }

    private void opencamera() {
        // An empty media store row is inserted first to get a Uri for the camera app to write
        // into; the file path is read back from that row in onActivityResult.
        mPhotoUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mPhotoUri);
        startActivityForResult(intent, RE_CAMERA);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the current photo, stickers and text stay
        // unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case RE_GALLERY:       ///GALLERY/////////////////////////////
                    // The picked content Uri is turned into a file path before it is passed to
                    // SetImageView.
                    Uri uri = data.getData();
                    mCurrentPhotoPath = Utils.getRealPathFromUri(this, uri);
                    // Every "file:/" occurrence is stripped from the path before it is loaded.
                    SetImageView(mCurrentPhotoPath.replace("file:/", ""));
                    isImgSelected = true;
                    break;

                case RE_CAMERA:                 //CAMERA////////////////////////////////////

                    String[] projection = {MediaStore.Images.ImageColumns._ID, MediaStore.Images.ImageColumns.ORIENTATION, MediaStore.Images.ImageColumns.DATA};
                    // Reads the file path of the row inserted in opencamera, which relies on
                    // mPhotoUri still being set when the result arrives.
                    Cursor c = getContentResolver().query(mPhotoUri, projection, null, null, null);
                    // The query for a single row Uri yields at most one row, so the first row is
                    // the photo.
                    c.moveToFirst();
                    String photoFileName = c.getString(c.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA));
                    c.close();

                    SetImageView(photoFileName);

                    isImgSelected = true;
                    break;

                case REQUEST_CODE_TEXT:    //TEXT//////////////////////////////

                    try {
                        // Builds a text sticker from the editor's extras; a missing colour or font
                        // index reads as 0, so the first font in FontFamily is used.
                        StickerTextView custom = new StickerTextView(this,this);
                        int color = data.getExtras().getInt("textColor");
                        text_user = data.getStringExtra("text");
                        Log.d("pos", "pos" + data.getExtras().getInt("textTypeface"));
                        // The font index picks an asset path from the FontFamily array loaded in
                        // onCreate.
                        Typeface font = Typeface.createFromAsset(getAssets(), myfont[data.getExtras().getInt("textTypeface")]);
                        removeBorder();
                        custom.setFont(font);
                        custom.setText(text_user);
                        custom.setColor(color);
                        // A random positive id lets removeBorder find the view again through
                        // findViewById.
                        Random r = new Random();
                        text_id = r.nextInt();
                        // Subtracting twice the value flips the sign, for example -7 - (-14) = 7.
                        if (text_id < 0){
                            text_id -= text_id *2;
                        }
                        custom.setId(text_id);
                        mStickerViewIds.add(text_id);
                        custom.bringToFront();
                        main_frm.addView(custom);
                    } catch (Exception e) {
                    }
                    break;

                case REQUEST_CODE_STICKER_IMAGE: ///STICKERS/////////////////////////////
                    // The picker returns a drawable resource id under "PATH"; 0 is read when the
                    // extra is missing.
                    int stickerResId = data.getIntExtra("PATH", 0);
                    Bitmap icon = BitmapFactory.decodeResource(getApplicationContext().getResources(), stickerResId);
                    Log.d("path ", "image" + stickerResId);
                    sticker = new StickerImageView(this, this);
                    removeBorder();
                    sticker.setImageBitmap(icon);
                    Random r = new Random();
                    // The sticker gets a random positive id the same way as text views, and it is
                    // recorded in mStickerViewIds before the view is added.
                    view_id = r.nextInt();
                    if (view_id < 0){
                        view_id -= view_id *2;
                    }
                    sticker.setId(view_id);
                    sticker.bringToFront();
                    mStickerViewIds.add(view_id);
                    // The new sticker is taken out of edit mode before it is shown.
                    setCurrentEdit(sticker);
                    main_frm.addView(sticker);
                    break;

                case FINAL_SAVE: // Save Button/////////////////////////
                    // When the returning screen sets "ToHome", this editor is finished as well.
                    bundle = data.getExtras();
                    boolean isfinish = bundle.getBoolean("ToHome");
                    if (isfinish) {
                        finish();
                    }
                    break;


            }

        }
    }

    ///---------Multi Touch--------------
    @TargetApi(Build.VERSION_CODES.KITKAT)
    void SetImageView(String url) {
        // Glide decodes the file as a bitmap and scales it to fit inside ivImg without cropping;
        // the load finishes asynchronously.
        Glide.with(this).load(url).asBitmap().fitCenter().into(ivImg);
        // The photo gets a MultiTouchListener each time a new image is set.
        ivImg.setOnTouchListener(new MultiTouchListener());
    }


    //----------------frame Strip------------------
    private void setFrameList() {
        // The model list must exist before the adapter is built from it.
        setArraylistForFrame();
        grid_Frame = (HorizontalListView) findViewById(R.id.grid_Frame);
        frameAdapter = new FrameAdapter(this, frameList);
        grid_Frame.setAdapter(frameAdapter);
        grid_Frame.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Uses the frame id of the model at the tapped position and shows that drawable in
                // ivFrm above the photo.
                int FrameId = frameList.get(position).getFrmId();
                ivFrm.setImageDrawable(getResources().getDrawable(FrameId));
                // FIT_XY stretches the frame to the bounds of ivFrm, ignoring the drawable's
                // aspect ratio.
                ivFrm.setScaleType(ImageView.ScaleType.FIT_XY);
            }
        });
    }

    private void setArraylistForFrame() {
        // Builds 22 models, each pairing an sframe drawable with the frame drawable of the same
        // number.
        frameList = new ArrayList<>();
        frameList.add(new FrameModel(R.drawable.sframe1, R.drawable.frame1));
        frameList.add(new FrameModel(R.drawable.sframe2, R.drawable.frame2));
        frameList.add(new FrameModel(R.drawable.sframe3, R.drawable.frame3));
        frameList.add(new FrameModel(R.drawable.sframe4, R.drawable.frame4));
        frameList.add(new FrameModel(R.drawable.sframe5, R.drawable.frame5));
        frameList.add(new FrameModel(R.drawable.sframe6, R.drawable.frame6));
        frameList.add(new FrameModel(R.drawable.sframe7, R.drawable.frame7));
        frameList.add(new FrameModel(R.drawable.sframe8, R.drawable.frame8));
        frameList.add(new FrameModel(R.drawable.sframe9, R.drawable.frame9));
        frameList.add(new FrameModel(R.drawable.sframe10, R.drawable.frame10));
        frameList.add(new FrameModel(R.drawable.sframe11, R.drawable.frame11));
        frameList.add(new FrameModel(R.drawable.sframe12, R.drawable.frame12));
        frameList.add(new FrameModel(R.drawable.sframe13, R.drawable.frame13));
        frameList.add(new FrameModel(R.drawable.sframe14, R.drawable.frame14));
        frameList.add(new FrameModel(R.drawable.sframe15, R.drawable.frame15));
        frameList.add(new FrameModel(R.drawable.sframe16, R.drawable.frame16));
        frameList.add(new FrameModel(R.drawable.sframe17, R.drawable.frame17));
        frameList.add(new FrameModel(R.drawable.sframe18, R.drawable.frame18));
        frameList.add(new FrameModel(R.drawable.sframe19, R.drawable.frame19));
        frameList.add(new FrameModel(R.drawable.sframe20, R.drawable.frame20));
        frameList.add(new FrameModel(R.drawable.sframe21, R.drawable.frame21));
        frameList.add(new FrameModel(R.drawable.sframe22, R.drawable.frame22));

    }

    /**
     * Adds the "Original" entry at tag and index 0. Tapping its image restores originalBitmap.
     */
    public void addDefaultThumb() {
        LinearLayout layout = new LinearLayout(getApplicationContext());
        // Each thumbnail cell is as wide as its content and fills the strip's height, with padding
        // from the dimension resources.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        layout.setLayoutParams(params);
        layout.setGravity(Gravity.CENTER);
        int hslaypadding = (int) getResources().getDimension(R.dimen.effect_thumb_padding);
        int lhslaypadding = (int) getResources().getDimension(R.dimen.effect_thumb_paddingleft);
        layout.setPadding(lhslaypadding, hslaypadding, lhslaypadding, hslaypadding);
        View child = getLayoutInflater().inflate(R.layout.lay_thumb, null);
        LinearLayout thumb = (LinearLayout) child.findViewById(R.id.llThumb);
        ImageView iv = (ImageView) child.findViewById(R.id.ivThumb);
        // The Original preview is a 120x120 centre crop of originalBitmap, the same size as the
        // filtered previews.
        iv.setImageBitmap(ThumbnailUtils.extractThumbnail(originalBitmap, 120, 120));
        TextView tvEffect = (TextView) child.findViewById(R.id.tvEffectName);
        tvEffect.setText("Original");
        tvEffect.setTextColor(Color.WHITE);
        // Tapping the image puts originalBitmap back into ivImg, undoing any filter applied since
        // the strip was opened.
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ivImg.setImageDrawable(new BitmapDrawable(originalBitmap));
            }
        });
        // Tag 0 marks the unfiltered entry; filtered thumbnails get tags starting at 1.
        thumb.setTag(0);
        thumb.setOnClickListener(onclickFilterApply);
        // Added first, so it always sits at position 0 of filterThumbs, which onclickFilterApply
        // skips.
        filterThumbs.add(thumb);
        layout.addView(child);
        // The cast assumes the thumbnail image in lay_thumb sits inside a FrameLayout.
        hsViewsFilterList.add((FrameLayout) iv.getParent());
        llHsList.addView(layout);
    }


    View.OnClickListener onclickFilterApply = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Starts at 1 to skip the Original entry; position i applies filter i - 1. For
            // example, the third thumbnail, i = 2, applies fList entry 1, labelled "Amaro".
            for (int i = 1; i < filterThumbs.size(); i++) {
                if (v == filterThumbs.get(i)) {
                    Utils.filterIndex = i - 1;
                    Utils.tempbitmap = originalBitmap;
                    // The filter always runs on originalBitmap, the image as it was when the filter
                    // strip was opened, so filters replace each other instead of stacking.
                    mGpuImage.setFilter(fList.get(Utils.filterIndex));
                    // The filter and source image are set on the shared GPUImage, and the rendered
                    // result replaces the photo in ivImg.
                    mGpuImage.setImage(Utils.tempbitmap);
                    Utils.tempbitmap = mGpuImage.getBitmapWithFilterApplied();
                    // The filtered bitmap is also stored in the shared Utils fields.
                    Utils.rotbitmap = Utils.tempbitmap;
                    ivImg.setImageDrawable(new BitmapDrawable(Utils.tempbitmap));
                }
            }
        }
    };

    private class addThumbToHs2 extends AsyncTask<Void, Void, Bitmap> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the main thread before rendering, so the Original entry is in place before
            // any filtered thumbnail is added.
            filterThumbs = new ArrayList<>();
            addDefaultThumb();
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            // Resets the label counter to the first name, the same value addFilters sets.
            thumbNameIndex = 0;
        }

        @Override
        protected Bitmap doInBackground(Void... params) {
            // Renders every filter in fList on the same small crop in the background; each result
            // is passed to responseListener.
            try {
                // Every filter preview is made from a 120x120 centre crop of originalBitmap, not
                // from the full image.
                GPUImage.getBitmapForMultipleFilters(ThumbnailUtils.extractThumbnail(originalBitmap, 120, 120), fList, responseListener);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

    }

    /**
     * Receives each filtered preview and adds it to the strip as the next thumbnail.
     */
    GPUImage.ResponseListener<Bitmap> responseListener = new GPUImage.ResponseListener<Bitmap>() {
        @Override
        public void response(final Bitmap item) {
            if (addEffectThumbsAsync) {

                // The strip is a view, so the thumbnail is built and added on the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LinearLayout layout = new LinearLayout(getApplicationContext());
                        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
                        layout.setLayoutParams(param);
                        layout.setGravity(Gravity.CENTER);
                        int hslaypadding = (int) getResources().getDimension(R.dimen.effect_thumb_padding);
                        int lhslaypadding = (int) getResources().getDimension(R.dimen.effect_thumb_paddingleft);
                        layout.setPadding(lhslaypadding, hslaypadding, lhslaypadding, hslaypadding);
                        View child = getLayoutInflater().inflate(R.layout.lay_thumb, null);
                        LinearLayout thumb = (LinearLayout) child.findViewById(R.id.llThumb);
                        ImageView iv = (ImageView) child.findViewById(R.id.ivThumb);
                        iv.setImageBitmap(item);
                        TextView tvEffect = (TextView) child.findViewById(R.id.tvEffectName);
                        // Thumbs are named in the order the callbacks arrive, using the shared
                        // counter thumbNameIndex. thumbName must keep the same order as the filters
                        // added in addFilters, or labels and effects fall out of step.
                        tvEffect.setText(thumbName[thumbNameIndex]);
                        tvEffect.setTextColor(Color.BLACK);
                        // The counter is raised before it becomes the tag, so the first filtered
                        // thumbnail gets tag 1, matching its position in filterThumbs.
                        thumbNameIndex++;
                        thumb.setTag(thumbNameIndex);
                        thumb.setOnClickListener(onclickFilterApply);
                        // The thumbnail is recorded in filterThumbs and added to the strip only
                        // while addEffectThumbsAsync is true.
                        if (addEffectThumbsAsync) {
                            filterThumbs.add(thumb);
                            layout.addView(child);
                            hsViewsFilterList.add((FrameLayout) iv.getParent());
                            llHsList.addView(layout);

                        }
                    }
                });

            }

        }
    };

    //        /-----------------myrem---------------
    private void setCurrentEdit(StickerImageView sticker) {
        // Takes the given sticker out of edit mode; the list is created with the activity, so the
        // check passes.
        if (mStickerViewIds != null) {
            sticker.setInEdit(false);
        }
    }

    //    removeBorder
    private void removeBorder() {
        //STICKER AND TEXT
        for (int i = 0; i < mStickerViewIds.size(); i++) {
            // Each stored id is looked up inside main_frm and that view's controls are hidden;
            // text and image stickers share the one id list.
            View view = main_frm.findViewById(mStickerViewIds.get(i));
            //------------------------Sticker-----------------------------------
            if (view instanceof StickerImageView) {
                StickerImageView stickerView = (StickerImageView) view;
                stickerView.setControlItemsHidden(true);
            }
            //----------------------text---------------------------------
            if (view instanceof StickerTextView) {
                StickerTextView stickerTextView = (StickerTextView) view;
                stickerTextView.setControlItemsHidden(true);
            }
        }
    }

    private boolean checkAndRequestPermissions() {
        // Returns true only when both camera and storage write access are already held. Otherwise
        // it requests just the missing ones and returns false, and the camera opens later from the
        // permission result.
        int cameraPermission = ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA);
        int storagePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        List<String> listPermissionsNeeded = new ArrayList<>();
        if (storagePermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.CAMERA);
        }
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), REQUEST_ID_MULTIPLE_PERMISSIONS);
            return false;
        }
        return true;
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Each request code maps to the action that was waiting on the permission.
        switch (requestCode) {
            // The gallery asks for read access and Save for write access. A grant here opens the
            // gallery or saves; a denial asks again only while the system still shows the dialog,
            // and a cancelled request, with empty results, counts as a denial.
            case GALLERY_REQUEST_CODE:
                //Checking the request code of our request
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openGallery();

                } else {

                    // The request repeats only while the system would still show the dialog; once
                    // the user has refused for good, nothing more happens.
                    if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                            && shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, GALLERY_REQUEST_CODE);
                    }
                }
                break;
            case SAVE_REQUEST_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    create_Save_Image();
                } else if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, SAVE_REQUEST_CODE);
                }
                break;
            case REQUEST_ID_MULTIPLE_PERMISSIONS: {
                // Both permissions start as granted so that one left out of this request, because
                // it was already held, still counts. For example, if only CAMERA was asked for and
                // granted, both read as granted and the camera opens.
                Map<String, Integer> perms = new HashMap<String, Integer>();
                perms.put(Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);
                perms.put(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                if (grantResults.length > 0) {
                    // The results overwrite the defaults for the permissions this request actually
                    // asked for.
                    for (int i = 0; i < permissions.length; i++) {
                        perms.put(permissions[i], grantResults[i]);
                    }
                    // An empty result, as from a cancelled request, skips this block and nothing
                    // happens.
                    if (perms.get(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                            && perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        Log.d("Main Activity", "sms & location services permission granted");
                        opencamera();
                    } else {
                        Log.d("Main Activity", "Some permissions are not granted ask again ");
                        // If either permission can still be asked for, a dialog offers to request
                        // again; otherwise the user is sent to the settings with a toast.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA) || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            showDialogOK("SMS and Location Services Permission required for this app",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // OK and Cancel share this listener, and only OK
                                            // requests again.
                                            switch (which) {
                                                case DialogInterface.BUTTON_POSITIVE:
                                                    checkAndRequestPermissions();
                                                    break;
                                            }
                                        }
                                    });
                        } else {
                            Toast.makeText(this, "Go to settings and enable permissions", Toast.LENGTH_LONG).show();
                        }
                    }
                }
            }
        }

    }

    /**
     * Shows a message with OK and Cancel that both report to the given listener, which tells them
     * apart by the button code.
     */
    private void showDialogOK(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", okListener)
                .create()
                .show();
    }

    //************************************************************************************
    private void resetFlag() {
        // Marks both strips as closed, so the next Frame or Filter tap opens its strip and the
        // next back press leaves.
        flagForFrame = true;
        flagForTheme = true;
    }

    @Override
    public void onBackPressed() {
        // Both flags are true while neither strip has been opened by its own tap. Otherwise this
        // press hides the strips and resets the flags, so the next back press finishes.
        if (flagForTheme && flagForFrame) {
            finish();
        } else {
            // The frame strip is made INVISIBLE here while the filter strip is GONE.
            grid_Frame.setVisibility(View.INVISIBLE);
            HsList.setVisibility(View.GONE);
            resetFlag();
        }
    }

    /**
     * Returns true only when the JPEG was written. Any stream or file error is printed and
     * reported as false.
     */
    private boolean saveImage(Bitmap image) {
        isAlreadySave = true;
        Log.v("TAG", "saveImageInCache is called");
        // The folder named by Utils.Edit_Folder_name is placed at the root of external storage.
        File filepath = Environment.getExternalStorageDirectory();
        File dir = new File(filepath.getAbsolutePath()
                + "/" + Utils.Edit_Folder_name);
        // mkdirs creates any missing folders and does nothing when they already exist.
        dir.mkdirs();
        // The name is the current time to the second, so two saves in the same second write the
        // same file.
        String ts = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String FileName = ts + ".jpeg";
        File file = new File(dir, FileName);
        file.renameTo(file);
        String _uri = "file://" + filepath.getAbsolutePath()
                + "/" + Utils.Edit_Folder_name
                + "/" + FileName;
        // The saved path is published before writing, so _url is set even when the write then
        // fails.
        _url = file.getAbsolutePath();
        Log.d("cache uri=", _uri);
        try {
            OutputStream output = new FileOutputStream(file);
            // Quality 100 is the highest JPEG setting; compress reports whether encoding
            // succeeded.
            boolean saved = image.compress(Bitmap.CompressFormat.JPEG, 100, output);
            output.flush();
            output.close();
            // Asks the media scanner to index the new file so gallery apps can see it.
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            return saved;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    // Save the edited image and open the share screen
    private void create_Save_Image() {
        // Renders the editor, writes it, and on success opens the share screen and finishes this
        // one; on failure it stays with a toast.
        Log.v("TAG", "saveImageInCache is called");
        lastBitmap = getMainFrameBitmap();
        if (!saveImage(lastBitmap)) {
            Toast.makeText(this, "Image is not saved", Toast.LENGTH_SHORT).show();
            return;
        }
        // The share screen is started without extras, so it has to read the static fields set
        // above.
        Intent shareIntent = new Intent(ImageEditingActivity.this, ShareActivity.class);
        startActivity(shareIntent);
        finish();
    }

    ///-----------bitmap-------------
    private Bitmap getMainFrameBitmap() {
        // Captures main_frm with its photo, frame and stickers, then crops away fully transparent
        // margins.
        main_frm.setDrawingCacheEnabled(true);
        // A copy is made because the drawing cache is released when caching is turned off below.
        Bitmap bitmap = Bitmap.createBitmap(main_frm.getDrawingCache());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // setConfig exists only from API 19, so older versions keep the cache's own config.
            bitmap.setConfig(Bitmap.Config.ARGB_8888);
        }
        main_frm.setDrawingCacheEnabled(false);

        int imgHeight = bitmap.getHeight();
        int imgWidth = bitmap.getWidth();

        int smallX = 0;
        int largeX = imgWidth;
        int smallY = 0;
        int largeY = imgHeight;

        // Each margin starts at the full size, so any non-transparent pixel shrinks it.
        int left = imgWidth
                , right = imgWidth, top = imgHeight, bottom = imgHeight;

        // Every pixel is visited with getPixel, so a 1080x1080 render takes about 1.17 million
        // calls on the main thread.
        for (int i = 0; i < imgWidth; i++) {
            for (int j = 0; j < imgHeight; j++) {
                if (!(bitmap.getPixel(i, j) == Color.TRANSPARENT)) {

                    // smallX and smallY are 0 and largeX and largeY equal the size, so left and
                    // top are the smallest opaque column and row.
                    if ((i - smallX) < left) {
                        left = (i - smallX);
                    }

                    // right and bottom are distances from the last opaque column and row to the
                    // far edges.
                    if ((largeX - 1 - i) < right) {
                        right = (largeX - 1 - i);
                    }


                    if ((j - smallY) < top) {
                        top = (j - smallY);
                    }

                    if ((largeY - 1 - j) < bottom) {
                        bottom = (largeY - 1 - j);
                    }
                }
            }
        }
        Log.d("Trimed bitmap", "left:" + left + " right:" + right + " top:" + top + " bottom:" + bottom);
        // For example, a 100x80 render with opaque columns 10 to 89 and rows 5 to 74 gives left
        // 10, right 10, top 5, bottom 5, so an 80x70 crop starting at (10, 5).
        return Bitmap.createBitmap(bitmap, left, top, imgWidth - left - right, imgHeight - top - bottom);
    }

    /**
     * Registers the file in the media store as a JPEG by its absolute path; any failure is
     * swallowed.
     */
    private void addImageGallery(File file) {
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (Exception e) {

        }
    }
}
