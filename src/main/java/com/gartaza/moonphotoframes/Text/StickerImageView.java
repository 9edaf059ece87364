/*
 * Puts an ImageView inside StickerView, so a picture sticker gets the same border, delete control
 * and touch handling as a text sticker. setImageBitmap changes only the inner image.
 */
package com.gartaza.moonphotoframes.Text;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

/** A picture sticker. */
public class StickerImageView extends StickerView<ImageView> {

    public StickerImageView(Context context, StickerClickListner listener) {
        super(context, listener, new ImageView(context));
    }

    public void setImageBitmap(Bitmap bitmap) {
        content.setImageBitmap(bitmap);
    }
}
