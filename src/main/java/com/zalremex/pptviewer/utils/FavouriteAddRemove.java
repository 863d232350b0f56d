/*
 * Single-method callback that receives a clicked item's list position.
 */
package com.zalremex.pptviewer.utils;

public interface FavouriteAddRemove {
    void onCLickFav(int position);
}
