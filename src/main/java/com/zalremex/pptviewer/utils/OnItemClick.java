package com.zalremex.pptviewer.utils;

public interface OnItemClick {

    /**
     * Implementers must provide both overloads; the second also carries the action type.
     */
    void onClick(int position);
    void onClick(int position, int type);

}
