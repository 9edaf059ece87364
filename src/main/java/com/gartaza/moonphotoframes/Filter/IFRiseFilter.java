/*
 * Sets the shared IFImageFilter shader to 0.9 saturation, red 1.1 and blue 0.9 gains, a 0.08 lift,
 * 0.9 contrast and a 0.1 vignette.
 */
package com.gartaza.moonphotoframes.Filter;

import android.content.Context;

/** Golden, soft light. */
public class IFRiseFilter extends IFImageFilter {
    public IFRiseFilter(Context context) {
        super(0.9f, 1.1f, 1.05f, 0.9f, 0.08f, 0.9f, 0.1f);
    }
}
