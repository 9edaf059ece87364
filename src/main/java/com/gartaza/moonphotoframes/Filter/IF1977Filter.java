/*
 * Sets the shared IFImageFilter shader to 0.8 saturation, red gain 1.1, a 0.08 lift, 0.9 contrast
 * and no vignette.
 */
package com.gartaza.moonphotoframes.Filter;

import android.content.Context;

/** Faded and pink. */
public class IF1977Filter extends IFImageFilter {
    public IF1977Filter(Context context) {
        super(0.8f, 1.1f, 0.95f, 1.0f, 0.08f, 0.9f, 0f);
    }
}
