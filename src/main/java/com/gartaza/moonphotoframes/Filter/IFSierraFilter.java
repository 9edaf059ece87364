/*
 * Sets the shared IFImageFilter shader to 0.75 saturation, a 0.1 lift with 0.8 contrast, and a 0.3
 * vignette.
 */
package com.gartaza.moonphotoframes.Filter;

import android.content.Context;

/** Faded and warm. */
public class IFSierraFilter extends IFImageFilter {
    public IFSierraFilter(Context context) {
        super(0.75f, 1.05f, 1.0f, 0.95f, 0.1f, 0.8f, 0.3f);
    }
}
