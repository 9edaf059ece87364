/*
 * Sets the shared IFImageFilter shader to red gain 1.25, blue gain 0.7, saturation 1.1, a 0.05
 * lift and a 0.2 vignette.
 */
package com.gartaza.moonphotoframes.Filter;

import android.content.Context;

/** Burnt orange. */
public class IFLordKelvinFilter extends IFImageFilter {
    public IFLordKelvinFilter(Context context) {
        super(1.1f, 1.25f, 1.0f, 0.7f, 0.05f, 1.1f, 0.2f);
    }
}
