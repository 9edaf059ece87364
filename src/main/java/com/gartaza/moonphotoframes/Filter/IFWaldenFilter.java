/*
 * Sets the shared IFImageFilter shader to 0.8 saturation, red and green gains of 1.05, blue 0.95,
 * a 0.1 lift, 0.85 contrast and a 0.2 vignette.
 */
package com.gartaza.moonphotoframes.Filter;

import android.content.Context;

/** Washed out, yellow-blue. */
public class IFWaldenFilter extends IFImageFilter {
    public IFWaldenFilter(Context context) {
        super(0.8f, 1.05f, 1.05f, 0.95f, 0.1f, 0.85f, 0.2f);
    }
}
