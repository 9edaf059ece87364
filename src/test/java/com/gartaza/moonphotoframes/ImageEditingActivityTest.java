/*
 * Runs ImageEditingActivity under Robolectric and drives each toolbar tool by clicking it. When
 * the editor starts another screen, the test pops that intent, builds the real target or answers
 * it itself (permission request, picker, camera, StickerDialog, TextActivity), and returns the
 * result with receiveResult. Photos are 40 × 30 PNGs written to the emulated external storage,
 * linked to MediaStore rows through the DATA column. Work the editor hands to Glide or an
 * AsyncTask is waited for by polling and draining the main looper.
 */
package com.gartaza.moonphotoframes;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gartaza.moonphotoframes.Filter.IFXprollFilter;
import com.gartaza.moonphotoframes.Text.StickerImageView;
import com.gartaza.moonphotoframes.Text.StickerTextView;
import com.gartaza.moonphotoframes.Utils.CreationAdpter;
import com.gartaza.moonphotoframes.Utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The editor's tools, each from its toolbar, with the screens it starts answering as they would. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ImageEditingActivityTest {
    /**
     * The intent action that the shadow records when the activity requests permissions;
     * answerRequested checks for it.
     */
    private static final String REQUEST_PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS";
    private ImageEditingActivity editor;
    private ShadowActivity shadow;
    /**
     * Robolectric's external storage folder: writePhoto writes here, and the saved-pictures folder
     * is made under it.
     */
    private final File storage = Environment.getExternalStorageDirectory();

    @Before
    public void open() {
        // setup runs the activity through create, start and resume before each test, so every test
        // begins with a fresh editor.
        editor = Robolectric.buildActivity(ImageEditingActivity.class).setup().get();
        shadow = shadowOf(editor);
        // Runs what the editor posted during startup before any test checks its state.
        idle();
    }

    @Test
    public void startsWithToolbarAndHidesBannerAfterFailedAd() {
        // All seven toolbar entries must be on screen right after startup.
        for (View button : new View[]{editor.llGallery, editor.llCamera, editor.llSticker, editor.llText,
                editor.llFrame, editor.llFilter, editor.llSave}) {
            assertTrue(button.isShown());
        }
        // The banner is expected to be INVISIBLE, not GONE, once the startup work has run.
        assertEquals(View.INVISIBLE, editor.findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void galleryAsksForReadThenLoadsPickedPhoto() throws Exception {
        // Clicking without the permission must request it and not open the picker.
        editor.llGallery.performClick();
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, shadow.getLastRequestedPermission().requestedPermissions[0]);
        // Denied for good: the system answers at once, so asking again would loop.
        answerRequested(PackageManager.PERMISSION_DENIED);
        // After a denial no picker or second request is started.
        assertNull(shadow.getNextStartedActivity());
        // The next click asks again; this time the permission is granted and the picker opens.
        editor.llGallery.performClick();
        answerRequested(PackageManager.PERMISSION_GRANTED);
        pickPhoto();
    }

    @Test
    public void cameraAsksForBothThenLoadsCapturedPhoto() throws Exception {
        editor.llCamera.performClick();
        // Both permissions are asked for in one request; only the count is checked.
        assertEquals(2, shadow.getLastRequestedPermission().requestedPermissions.length);
        answerRequested(PackageManager.PERMISSION_GRANTED);
        Intent capture = shadow.getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The editor chose this MediaStore row for the camera output. Writing a real file path
        // into its DATA column has the same effect as the camera saving there.
        Uri row = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        ContentValues data = new ContentValues();
        data.put(MediaStore.Images.Media.DATA, writePhoto("camera.png").getPath());
        editor.getContentResolver().update(row, data, null, null);
        // The result intent is null, so the editor must load the photo from the row it passed, not
        // from the result.
        shadow.receiveResult(capture, Activity.RESULT_OK, null);
        awaitPhoto();
    }

    @Test
    public void frameStripPutsTappedFrameOverPhotoAndTogglesAway() {
        editor.llFrame.performClick();
        assertEquals(View.VISIBLE, editor.grid_Frame.getVisibility());
        // The strip is a HorizontalListView, whose items sit in its single row child.
        ViewGroup row = (ViewGroup) editor.grid_Frame.getChildAt(0);
        // One thumbnail per frame, 22 in all.
        assertEquals(22, row.getChildCount());
        // Item 4 is expected to lay frame5 over the photo, so the drawables are numbered from 1.
        row.getChildAt(4).performClick();
        Bitmap frame = ((BitmapDrawable) editor.ivFrm.getDrawable()).getBitmap();
        // sameAs compares size and pixels, so the overlay must be that resource's image unchanged.
        assertTrue(frame.sameAs(BitmapFactory.decodeResource(editor.getResources(), R.drawable.frame5)));
        editor.llFrame.performClick();
        // A second tap on the frame tool hides the strip with GONE.
        assertEquals(View.GONE, editor.grid_Frame.getVisibility());
    }

    @Test
    public void photoDragsWithOneFingerAndScalesAndRotatesWithTwo() throws Exception {
        grant(Manifest.permission.READ_EXTERNAL_STORAGE);
        editor.llGallery.performClick();
        pickPhoto();
        ImageView photo = editor.ivImg;
        // The touch coordinates are in the view's own space; the listener maps them through the
        // view's matrix.
        photo.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 10, 10));
        photo.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 60, 30));
        // From (10, 10) to (60, 30) gives a translation of (50, 20).
        assertEquals(50f, photo.getTranslationX(), 0.01f);
        assertEquals(20f, photo.getTranslationY(), 0.01f);
        // The index shift marks pointer 1 as the finger that went down. The fingers are 100 px
        // apart on a level line, so the starting angle is 0°.
        photo.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 60, 30, 160, 30));
        // The second finger moves to straight below the first, 200 px away. That doubles the
        // spacing and turns the angle from 0° to 90°. Translation moves both points equally, so
        // neither number changes.
        photo.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 60, 30, 60, 230));
        assertEquals(2f, photo.getScaleX(), 0.01f);
        assertEquals(90f, photo.getRotation(), 0.01f);
    }

    @Test
    public void firstBackHidesStripsAndSecondCloses() {
        editor.llFrame.performClick();
        editor.onBackPressed();
        // The first back press only closes the open strip.
        assertFalse(editor.grid_Frame.isShown());
        assertFalse(editor.isFinishing());
        editor.onBackPressed();
        // With nothing open, back closes the editor.
        assertTrue(editor.isFinishing());
    }

    @Test
    public void filterStripRunsTappedFilterOnPhotoAsBuiltAndOriginalRestoresIt() throws Exception {
        editor.llFilter.performClick();
        // With no photo loaded, the filter tool shows only this toast; the trailing space is part
        // of the expected text.
        assertEquals("Image is not selected ", ShadowToast.getTextOfLatestToast());
        grant(Manifest.permission.READ_EXTERNAL_STORAGE);
        editor.llGallery.performClick();
        pickPhoto();
        editor.llFilter.performClick();
        // The thumbnails are built in the background, so the test waits for Original plus 17
        // filters.
        await(() -> editor.llHsList.getChildCount() >= 18);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < editor.llHsList.getChildCount(); i++) {
            names.add(((TextView) editor.llHsList.getChildAt(i).findViewById(R.id.tvEffectName)).getText().toString());
        }
        assertEquals("Original", names.get(0));
        // Items 1 to 17 must carry the editor's thumbName labels in the same order.
        assertEquals(Arrays.asList(editor.thumbName), names.subList(1, 18));
        editor.llFilter.performClick();
        // A second tap on the filter tool leaves the strip showing.
        assertTrue(editor.HsList.isShown());

        Bitmap original = editor.originalBitmap;
        // The last item, 17, is tapped on its llThumb view.
        editor.llHsList.getChildAt(17).findViewById(R.id.llThumb).performClick();
        // The tap must store the tapped item's index in the shared Utils.filterIndex, and that
        // index must select IFXprollFilter in fList.
        assertTrue(editor.fList.get(Utils.filterIndex) instanceof IFXprollFilter);
        Bitmap shown = ((BitmapDrawable) editor.ivImg.getDrawable()).getBitmap();
        assertNotSame(original, shown);
        // The photo shown after filtering must be a new bitmap with the same pixels as the
        // original.
        assertTrue(original.sameAs(shown));
        editor.llHsList.getChildAt(0).findViewById(R.id.ivThumb).performClick();
        // Original is tapped on its ivThumb view, and the editor must show the very same bitmap
        // object again.
        assertSame(original, ((BitmapDrawable) editor.ivImg.getDrawable()).getBitmap());
    }

    @Test
    public void stickerPickedInDialogLandsOnPhotoWithControlsHidden() {
        // Picks the stickers at grid positions 1 and 3 in two separate trips through the dialog.
        addSticker(1);
        StickerImageView second = addSticker(3);
        assertEquals(2, stickers().size());
        // Child 1 of a sticker is its delete control, which must stay hidden when the sticker is
        // added.
        assertFalse(second.getChildAt(1).isShown());
    }

    @Test
    public void typedTextLandsInChosenColourAndFontAndEmptyTextIsRefused() {
        editor.llText.performClick();
        // The intent the text tool started, used both to build TextActivity and to return its
        // result.
        Intent start = shadow.getNextStartedActivity();
        TextActivity text = Robolectric.buildActivity(TextActivity.class, start).setup().get();
        // Done with an empty field must show the toast and leave the screen open.
        text.findViewById(R.id.btnDone).performClick();
        assertEquals("Please type a text", ShadowToast.getTextOfLatestToast());
        assertFalse(text.isFinishing());
        text.etText.setText("Moon");
        // Spinner position 2 is "Red" in TextActivity's colour list, so Color.RED is expected
        // below.
        text.spColor.setSelection(2);
        // Font position 2 must give a Typeface other than the default.
        text.spFont.setSelection(2);
        text.findViewById(R.id.btnDone).performClick();
        // Returns exactly the code and intent TextActivity set, just as the system would deliver
        // them.
        shadow.receiveResult(start, shadowOf(text).getResultCode(), shadowOf(text).getResultIntent());

        StickerTextView added = (StickerTextView) stickers().get(0);
        // Child 0 of a StickerView is its content, here the TextView.
        TextView shown = (TextView) added.getChildAt(0);
        assertEquals("Moon", shown.getText().toString());
        assertEquals(Color.RED, shown.getCurrentTextColor());
        assertNotNull(shown.getTypeface());
        assertNotEquals(Typeface.DEFAULT, shown.getTypeface());
    }

    @Test
    public void tapSelectsOneStickerBackgroundClearsAndDeleteRemovesIt() {
        StickerImageView first = addSticker(0), second = addSticker(1);
        // A down and an up at the same point stay within the tap slop, so MultiTouchListener
        // clicks the sticker.
        first.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 30, 30));
        first.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 30, 30));
        // The tapped sticker shows its delete control.
        assertTrue(first.getChildAt(1).isShown());
        second.performClick();
        assertTrue(second.getChildAt(1).isShown());
        // Selecting the second sticker must hide the first one's controls, so only one is ever in
        // edit mode.
        assertFalse(first.getChildAt(1).isShown());
        // A tap on the main frame must clear the selection.
        editor.main_frm.performClick();
        assertFalse(second.getChildAt(1).isShown());
        second.performClick();
        // Selects the second sticker, then taps its delete control, child 1.
        second.getChildAt(1).performClick();
        assertEquals(1, stickers().size());
        // Only the first sticker is left, and it is the same view object.
        assertSame(first, stickers().get(0));
    }

    @Test
    public void saveWritesTrimmedPictureAndOpensSavedPhotos() throws Exception {
        grant(Manifest.permission.READ_EXTERNAL_STORAGE);
        editor.llSave.performClick();
        // With no photo loaded, saving starts nothing, not even a permission request.
        assertNull(shadow.getNextStartedActivity());
        editor.llGallery.performClick();
        pickPhoto();
        StickerImageView sticker = addSticker(0);
        // Selects the sticker so the test can check that saving hides its controls again.
        sticker.performClick();
        editor.llSave.performClick();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadow.getLastRequestedPermission().requestedPermissions[0]);
        // With the rationale flag set, a denial is not final, and the editor is expected to ask
        // again.
        shadowOf(editor.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        answerRequested(PackageManager.PERMISSION_DENIED);
        // The second request is again for write access; it is answered with a grant below.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadow.getLastRequestedPermission().requestedPermissions[0]);

        answerRequested(PackageManager.PERMISSION_GRANTED);
        // The controls must be hidden at the moment the frame is drawn into the file.
        assertFalse(sticker.getChildAt(1).isShown());
        File[] saved = new File(storage, Utils.Edit_Folder_name).listFiles();
        assertEquals(1, saved.length);
        // The file name is 8 digits, an underscore and 6 digits, with a .jpeg extension;
        // ShareActivity relies on this when it sorts names in reverse for newest first.
        assertTrue(saved[0].getName().matches("\\d{8}_\\d{6}\\.jpeg"));
        Bitmap picture = BitmapFactory.decodeFile(saved[0].getPath());
        // The 40x30 photo fills the width; the transparent bands above and below it are trimmed.
        assertEquals(editor.main_frm.getWidth(), picture.getWidth());
        // A 360 px wide frame, for example, gives a picture 360 × 30 / 40 = 270 px high.
        assertEquals(editor.main_frm.getWidth() * 30 / 40, picture.getHeight());
        // After saving, the editor closes and opens the saved-photo list.
        assertTrue(editor.isFinishing());

        Intent next = shadow.getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(ShareActivity.class, next).setup();
        // The adapter's static filepath list must hold exactly the one saved file.
        assertEquals(Collections.singletonList(saved[0].getAbsolutePath()), CreationAdpter.filepath);
    }

    @Test
    public void savedPhotosShowNewestFirstShareAndDelete() throws Exception {
        File folder = new File(storage, Utils.Edit_Folder_name);
        folder.mkdirs();
        // The names sort so that the newer file comes first in reverse order, which ShareActivity
        // uses.
        File older = writePhoto(Utils.Edit_Folder_name + "/20260101_120000.jpeg");
        File newer = writePhoto(Utils.Edit_Folder_name + "/20260102_120000.jpeg");
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class).setup().get();
        // Lets the grid lay out its cells before they are counted.
        idle();
        ViewGroup content = share.findViewById(android.R.id.content);
        // ShareActivity's only content view is the grid.
        GridView grid = (GridView) content.getChildAt(0);
        // One cell per .jpeg file in the folder.
        assertEquals(2, grid.getChildCount());

        grid.getChildAt(0).findViewById(R.id.imgIcon).performClick();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.imgDisplay));
        // Cell 0 holds the newer file, so its share button must send that file's file Uri inside a
        // chooser.
        grid.getChildAt(0).findViewById(R.id.imgShare).performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.fromFile(newer), send.getParcelableExtra(Intent.EXTRA_STREAM));

        grid.getChildAt(0).findViewById(R.id.imgDelete).performClick();
        // Confirms the delete dialog with its positive button.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(newer.exists());
        // The deleted file is gone, and the grid drops its cell.
        assertEquals(1, grid.getChildCount());
        grid.getChildAt(0).findViewById(R.id.imgDelete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(older.exists());
        // Deleting the last picture shows this toast.
        assertEquals("No Image Found..", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Adds one sticker the way a user would and returns it. It opens the sticker screen from the
     * toolbar, builds StickerDialog from the started intent, clicks the cell at the index and
     * returns the dialog's result to the editor. The new sticker is the last child of main_frm.
     */
    private StickerImageView addSticker(int index) {
        editor.llSticker.performClick();
        Intent start = shadow.getNextStartedActivity();
        StickerDialog dialog = Robolectric.buildActivity(StickerDialog.class, start).setup().get();
        GridView grid = (GridView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        // The index is passed as both position and id, as FrameAdapter ids equal positions.
        grid.performItemClick(grid.getChildAt(index), index, index);
        assertTrue(dialog.isFinishing());
        shadow.receiveResult(start, shadowOf(dialog).getResultCode(), shadowOf(dialog).getResultIntent());
        List<View> stickers = stickers();
        StickerImageView added = (StickerImageView) stickers.get(stickers.size() - 1);
        assertFalse(added.getChildAt(1).isShown());
        return added;
    }

    private List<View> stickers() {
        List<View> stickers = new ArrayList<>();
        // Skips main_frm's first two children and treats every later child as a sticker, in the
        // order they were added.
        for (int i = 2; i < editor.main_frm.getChildCount(); i++) {
            stickers.add(editor.main_frm.getChildAt(i));
        }
        return stickers;
    }

    /** Answers the gallery picker with a MediaStore row for a new photo; it lands in ivImg. */
    private void pickPhoto() throws Exception {
        // The gallery tool must have started an ACTION_PICK intent.
        Intent pick = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Inserts an empty row first; the DATA column is set below to a real file path, where a
        // lookup of that column will find it.
        Uri uri = editor.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        ContentValues row = new ContentValues();
        row.put(MediaStore.Images.Media.DATA, writePhoto("picked.png").getPath());
        editor.getContentResolver().update(uri, row, null, null);
        // Returns the row's content Uri as the picked image, as a gallery app would.
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        awaitPhoto();
    }

    private void awaitPhoto() throws InterruptedException {
        await(() -> editor.ivImg.getDrawable() != null);
        // Repeats the check so that a 10 s timeout in await fails the test here.
        assertNotNull(editor.ivImg.getDrawable());
    }

    /** Lets background work (Glide, the filter strip's AsyncTask) post to the main looper until done. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Drains the main looper every 20 ms until the condition holds or 10 s pass. It returns
        // quietly on timeout, so each caller asserts afterwards.
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean()
                && System.currentTimeMillis() < end; Thread.sleep(20)) {
            idle();
        }
    }

    private File writePhoto(String name) throws Exception {
        // The 40 × 30 size is what the saved-height check in the save test relies on.
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        // A solid, opaque colour, so the photo has no transparent pixels.
        photo.eraseColor(Color.rgb(200, 120, 40));
        File file = new File(storage, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Answers the permission request that the editor just made with the same result for each permission. */
    private void answerRequested(int result) {
        Intent ask = shadow.getNextStartedActivity();
        assertEquals(REQUEST_PERMISSIONS, ask.getAction());
        // The permission request must be the only screen started.
        assertNull(shadow.getNextStartedActivity());
        String[] permissions = shadow.getLastRequestedPermission().requestedPermissions;
        if (result == PackageManager.PERMISSION_GRANTED) {
            // Grants the permissions in the shadow application before the callback runs, so a
            // permission check made then agrees with the result.
            grant(permissions);
        }
        int[] results = new int[permissions.length];
        // Every permission requested gets the same result.
        Arrays.fill(results, result);
        // The extras use the framework's request-permissions keys, from which Activity reads the
        // names and results for onRequestPermissionsResult.
        shadow.receiveResult(ask, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", permissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
    }

    private void grant(String... permissions) {
        // Grants at the application level, so later permission checks from the editor pass without
        // any request.
        shadowOf(editor.getApplication()).grantPermissions(permissions);
    }

    private static void idle() {
        // Runs every task queued on the main looper so far.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds a MotionEvent from x, y pairs; pointer p gets id p and the coordinates at 2p and 2p +
     * 1.
     */
    private static MotionEvent touch(int action, float... xy) {
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int p = 0; p < count; p++) {
            properties[p] = new MotionEvent.PointerProperties();
            properties[p].id = p;
            coords[p] = new MotionEvent.PointerCoords();
            coords[p].x = xy[2 * p];
            coords[p].y = xy[2 * p + 1];
        }
        // Both times are 0, and the remaining arguments are meta state, buttons, x and y precision
        // (both 1), device, edge flags, source and flags.
        return MotionEvent.obtain(0, 0, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }
}
