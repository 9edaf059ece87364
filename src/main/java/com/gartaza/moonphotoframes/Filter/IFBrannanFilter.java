/*
 * Sets the shared IFImageFilter shader to 0.6 saturation, contrast 1.3 around mid grey, no lift
 * and a 0.2 vignette.
 */
package com.gartaza.moonphotoframes.Filter;

import android.content.Context;

/** Metallic: low saturation, hard contrast. */
public class IFBrannanFilter extends IFImageFilter {
    public IFBrannanFilter(Context context) {
        super(0.6f, 1.05f, 1.0f, 0.9f, 0f, 1.3f, 0.2f);
    }
}
