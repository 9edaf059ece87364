/*
 * Sets the shared IFImageFilter shader to a 0.12 lift with 0.85 contrast, 0.8 saturation, red gain
 * 1.1 and no vignette.
 */
package com.gartaza.moonphotoframes.Filter;

import android.content.Context;

/** Pastel pink and cream. */
public class IFNashvilleFilter extends IFImageFilter {
    public IFNashvilleFilter(Context context) {
        super(0.8f, 1.1f, 1.0f, 0.9f, 0.12f, 0.85f, 0f);
    }
}
