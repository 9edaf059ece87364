/*
 * Wraps one content view in a FrameLayout that carries its edit controls: a white border drawn as
 * the content's background and a red "X" view that removes the whole sticker from its parent.
 * MultiTouchListener handles all touches. A tap that does not move makes it call performClick,
 * which reaches the click listener and so the StickerClickListner. setInEdit and
 * setControlItemsHidden switch the border and delete control together; a new sticker starts with
 * both hidden.
 */
package com.gartaza.moonphotoframes.Text;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.gartaza.moonphotoframes.Utils.MultiTouchListener;

/**
 * A view laid on the picture: touch moves, scales and rotates it, a tap tells its listener. Its
 * controls are a border round the content and a delete control that takes it off the picture.
 */
public abstract class StickerView<T extends View> extends FrameLayout {
    /**
     * Added first, so it is child 0. The delete control is child 1, which callers such as the
     * tests reach with getChildAt(1).
     */
    protected final T content;
    /**
     * Has no gravity, so FrameLayout puts it in the top-left corner, over the content's margin.
     */
    private final TextView delete;
    private final GradientDrawable border = new GradientDrawable();

    StickerView(Context context, final StickerClickListner listener, T content) {
        super(context);
        this.content = content;
        // This is 12 dp in pixels. At density 2 it is 24 px, which gives a 24 px margin, 12 px
        // inner padding, a 4 px border and a 48 × 48 px delete control.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        LayoutParams contentParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The margin leaves room round the content for the delete control and the border, so they
        // do not hide the content.
        contentParams.setMargins(pad, pad, pad, pad);
        content.setPadding(pad / 2, pad / 2, pad / 2, pad / 2);
        addView(content, contentParams);
        // Only the stroke is set, so the inside of the border stays transparent and the content
        // shows through.
        border.setStroke(pad / 6, Color.WHITE);
        delete = new TextView(context);
        delete.setText("X");
        delete.setTextColor(Color.WHITE);
        delete.setGravity(Gravity.CENTER);
        delete.setBackgroundColor(Color.RED);
        delete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ViewGroup) getParent()).removeView(StickerView.this);
            }
        });
        addView(delete, new LayoutParams(pad * 2, pad * 2));
        // The listener consumes every touch on the sticker. The click listener below therefore
        // fires only through its performClick on a tap that does not move.
        setOnTouchListener(new MultiTouchListener());
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes this view's id, which is View.NO_ID unless the code that creates the
                // sticker sets one.
                listener.onStickerClick(StickerView.this, getId());
            }
        });
        // Every new sticker starts with its border and delete control hidden.
        setControlItemsHidden(true);
    }

    public void setControlItemsHidden(boolean hidden) {
        // The border is the content's background, so showing it replaces any background the
        // content had, and hiding it sets the background to null.
        content.setBackground(hidden ? null : border);
        delete.setVisibility(hidden ? GONE : VISIBLE);
    }

    public void setInEdit(boolean inEdit) {
        // Being in edit mode is the reverse of having the controls hidden.
        setControlItemsHidden(!inEdit);
    }
}
