package com.zalremex.pptviewer.utils;

public interface OnItemClick {

    /**
     * Implementers must provide both overloads; the second also carries a position.
     */
    void onClick(int content);
    void onClick(int content, int position);

}
