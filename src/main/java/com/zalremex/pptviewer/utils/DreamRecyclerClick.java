/*
 * Callback that receives the position of a tapped list item.
 */
package com.zalremex.pptviewer.utils;

public interface DreamRecyclerClick {
    void onDreamsCLick(int position);
}
