package com.gartaza.moonphotoframes.Utils;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

public class Utils {
    /** The folder under external storage that saved pictures go to. */
    public static final String Edit_Folder_name = "MoonPhotoFrames";
    public static int filterIndex;
    public static Bitmap tempbitmap;
    public static Bitmap rotbitmap;

    /** The file path of a picked image: the MediaStore DATA column, or the path of a file Uri. */
    public static String getRealPathFromUri(Context context, Uri uri) {
        // A file Uri already holds the path, so no query is made.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Reads the DATA column of the first row the resolver returns.
        Cursor cursor = context.getContentResolver().query(uri,
                new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        try {
            cursor.moveToFirst();
            return cursor.getString(0);
        } finally {
            cursor.close();
        }
    }
}
