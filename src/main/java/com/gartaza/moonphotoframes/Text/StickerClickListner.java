package com.gartaza.moonphotoframes.Text;

import android.view.View;

/** Told when a sticker or a text on the picture is tapped. */
public interface StickerClickListner {
    /**
     * view is the tapped sticker; id is its view id.
     */
    void onStickerClick(View view, int id);
}
