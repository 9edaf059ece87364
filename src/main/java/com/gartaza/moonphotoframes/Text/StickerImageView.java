package com.gartaza.moonphotoframes.Text;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

/** A picture sticker. */
public class StickerImageView extends StickerView {
    private final ImageView image;

    public StickerImageView(Context context, StickerClickListner listener) {
        this(context, listener, new ImageView(context));
    }

    private StickerImageView(Context context, StickerClickListner listener, ImageView image) {
        super(context, listener, image);
        this.image = image;
    }

    public void setImageBitmap(Bitmap bitmap) {
        image.setImageBitmap(bitmap);
    }
}
