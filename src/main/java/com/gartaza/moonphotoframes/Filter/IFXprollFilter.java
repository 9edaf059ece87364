/*
 * Sets the shared IFImageFilter shader to 1.3 saturation, green gain 1.1, blue gain 0.85, contrast
 * 1.4 and a 0.5 vignette.
 */
package com.gartaza.moonphotoframes.Filter;

import android.content.Context;

/** Cross-processed: vivid, high contrast. */
public class IFXprollFilter extends IFImageFilter {
    public IFXprollFilter(Context context) {
        super(1.3f, 1.05f, 1.1f, 0.85f, 0f, 1.4f, 0.5f);
    }
}
