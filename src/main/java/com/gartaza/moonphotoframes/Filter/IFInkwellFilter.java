/*
 * A saturation of 0 makes the shader's mix return only the grey luminance, equal 1.0 gains keep it
 * grey, and contrast is 1.1.
 */
package com.gartaza.moonphotoframes.Filter;

import android.content.Context;

/** Black and white. */
public class IFInkwellFilter extends IFImageFilter {
    public IFInkwellFilter(Context context) {
        super(0f, 1.0f, 1.0f, 1.0f, 0f, 1.1f, 0f);
    }
}
