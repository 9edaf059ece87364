package com.gartaza.moonphotoframes.Text;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

/** A text on the picture, in its own colour and font. */
public class StickerTextView extends StickerView {
    private final TextView text;

    public StickerTextView(Context context, StickerClickListner listener) {
        this(context, listener, new TextView(context));
    }

    private StickerTextView(Context context, StickerClickListner listener, TextView text) {
        super(context, listener, text);
        this.text = text;
        text.setTextSize(32);
    }

    public void setText(String value) {
        text.setText(value);
    }

    public void setColor(int color) {
        text.setTextColor(color);
    }

    public void setFont(Typeface font) {
        text.setTypeface(font);
    }
}
