package com.zalremex.pptviewer.constant;

/**
 * @description some constant values
 */
public class PDFConstant {
    /**
     * SETTING RELATED
     * parameters relate to show progress dialog and size
     */
    public static final int PROGRESS_DIALOG_DELAY = 200;
    public static final int BUSY_SIZE = 60;

    /**
     * VIRUALIZER RELATED
     * color value define here
     */
    public static final int BACKGROUND_COLOR = 0xFFFFFFFF;
    /**
     * ARGB values: the 0x80 alpha (128 of 255) makes the link and highlight colors about half
     * transparent over the opaque white background.
     */
    public static final int LINK_COLOR = 0x80FFCC88;
    public static final int HIGHLIGHT_COLOR = 0x805555FF;
}
