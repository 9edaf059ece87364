package com.gartaza.moonphotoframes.Filter;

import android.content.Context;

/** Icy blue with a cool glow. */
public class IFHudsonFilter extends IFImageFilter {
    /**
     * Blue ×1.2 over red and green ×0.9 gives the cool cast; bright blue clamps at 1.0.
     */
    public IFHudsonFilter(Context context) {
        super(0.9f, 0.9f, 1.0f, 1.2f, 0.05f, 1.1f, 0.3f);
    }
}
