/*
 * Callback that receives a clicked row's position in the list.
 */
package com.zalremex.pptviewer.utils;

public interface RecyclerItemClick {
    void onRecyclerClick(int position);
}
