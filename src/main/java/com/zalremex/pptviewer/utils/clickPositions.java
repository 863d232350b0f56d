/*
 * Callback that receives a clicked position together with the clicked view.
 */
package com.zalremex.pptviewer.utils;

import android.view.View;

public interface clickPositions {
    void clickPos(int pos, View view);
}
