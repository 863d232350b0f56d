package com.zalremex.pptviewer.constant;

/**
 * @description some constant values
 */
public final class PGConstant {
    /**
     * VIRUALIZER RELATED
     * parameter define spacing between slide
     */
    public static final int SLIDE_SPACE = 10;


    /**
     * PG RELATED
     * ADD ZOOM VALUE PARAMS
     */
    public static final float ZOOM_MIN_RATE = 1f;
}
