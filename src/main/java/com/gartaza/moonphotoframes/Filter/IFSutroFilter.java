package com.gartaza.moonphotoframes.Filter;

import android.content.Context;

/** Purple-brown and dark at the edges. */
public class IFSutroFilter extends IFImageFilter {
    /**
     * Green ×0.9 under red and blue gives the purple tint.
     */
    public IFSutroFilter(Context context) {
        super(0.6f, 1.05f, 0.9f, 1.0f, -0.05f, 1.1f, 0.7f);
    }
}
