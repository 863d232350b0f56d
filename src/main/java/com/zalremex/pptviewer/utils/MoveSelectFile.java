/*
 * Callback that receives the list position of a clicked item.
 */
package com.zalremex.pptviewer.utils;

public interface MoveSelectFile {
    void onSelectClick(int position);
}
