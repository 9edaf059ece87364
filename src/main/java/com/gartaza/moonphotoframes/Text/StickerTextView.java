package com.gartaza.moonphotoframes.Text;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

/** A text on the picture, in its own colour and font. */
public class StickerTextView extends StickerView<TextView> {

    public StickerTextView(Context context, StickerClickListner listener) {
        super(context, listener, new TextView(context));
        // setTextSize(float) takes scaled-pixel units, so the text grows with the user's font-size
        // setting.
        content.setTextSize(32);
    }

    public void setText(String value) {
        content.setText(value);
    }

    public void setColor(int color) {
        content.setTextColor(color);
    }

    public void setFont(Typeface font) {
        content.setTypeface(font);
    }
}
