/*
 * Sets the shared IFImageFilter shader to 0.9 saturation, red 1.1, green 1.05 and blue 0.85 gains,
 * a 0.06 lift, 0.9 contrast and no vignette.
 */
package com.gartaza.moonphotoframes.Filter;

import android.content.Context;

/** Warm yellow, faded. */
public class IFValenciaFilter extends IFImageFilter {
    public IFValenciaFilter(Context context) {
        super(0.9f, 1.1f, 1.05f, 0.85f, 0.06f, 0.9f, 0f);
    }
}
