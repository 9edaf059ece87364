/*
 * Sets the shared IFImageFilter shader to red 1.3 and blue 0.75 gains, 1.15 contrast and a 0.6
 * vignette, so a corner pixel, about 0.707 from the centre, keeps 1 − 0.6 × 0.707 ≈ 0.58 of its
 * value.
 */
package com.gartaza.moonphotoframes.Filter;

import android.content.Context;

/** Warm, burnt centre glow. */
public class IFToasterFilter extends IFImageFilter {
    public IFToasterFilter(Context context) {
        super(1.1f, 1.3f, 1.0f, 0.75f, 0.05f, 1.15f, 0.6f);
    }
}
