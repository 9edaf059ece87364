package com.gartaza.moonphotoframes.Filter;

import android.content.Context;

/** Warm and saturated with deep shadows. */
public class IFHefeFilter extends IFImageFilter {
    /**
     * Lift −0.05 darkens every channel, so near-black ends below zero and clamps to 0.
     */
    public IFHefeFilter(Context context) {
        super(1.3f, 1.1f, 1.0f, 0.85f, -0.05f, 1.2f, 0.4f);
    }
}
