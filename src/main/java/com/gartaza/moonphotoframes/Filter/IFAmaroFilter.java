package com.gartaza.moonphotoframes.Filter;

import android.content.Context;

/** Bright, airy and a little cool. */
public class IFAmaroFilter extends IFImageFilter {
    /**
     * Mid grey red and blue: 0.5×1.1+0.05 = 0.6, then 0.605 after contrast 1.05.
     */
    public IFAmaroFilter(Context context) {
        super(1.1f, 1.0f, 1.05f, 1.1f, 0.05f, 1.05f, 0.2f);
    }
}
