package com.gartaza.moonphotoframes.Filter;

import android.content.Context;

/** Strong colours, high contrast, dark corners. */
public class IFLomoFilter extends IFImageFilter {
    /**
     * Vignette 0.8 leaves corners at about 1−0.8×0.707 ≈ 0.43 of their value.
     */
    public IFLomoFilter(Context context) {
        super(1.4f, 1.0f, 1.05f, 0.9f, 0f, 1.35f, 0.8f);
    }
}
