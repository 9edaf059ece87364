package com.gartaza.moonphotoframes.Utils;

/** A frame: its thumbnail for the strip and the full frame laid over the photo. */
public class FrameModel {
    /**
     * The id of the thumbnail drawable shown in the strip.
     */
    private final int thumbId;
    private final int frmId;

    public FrameModel(int thumbId, int frmId) {
        this.thumbId = thumbId;
        this.frmId = frmId;
    }

    public int getThumbId() {
        return thumbId;
    }

    public int getFrmId() {
        return frmId;
    }
}
