/*
 * Carries two mutable byte counts with no behaviour of its own.
 */
package com.zalremex.pptviewer.model;

/**
 * Storage sizes in bytes, filled by StorageUtils.
 */
public class SDCardInfoModel {
    public long total;
    public long free;
}
