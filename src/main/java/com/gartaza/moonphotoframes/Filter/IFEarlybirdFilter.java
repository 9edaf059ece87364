/*
 * Sets the shared IFImageFilter shader to 0.7 saturation, red gain 1.15, blue gain 0.8, contrast
 * 0.9 and a 0.5 vignette.
 */
package com.gartaza.moonphotoframes.Filter;

import android.content.Context;

/** Sepia-warm and soft, darkened edges. */
public class IFEarlybirdFilter extends IFImageFilter {
    public IFEarlybirdFilter(Context context) {
        super(0.7f, 1.15f, 1.0f, 0.8f, 0.05f, 0.9f, 0.5f);
    }
}
