/*
 * Pairs a name with an icon; both fields are set only by the constructor and have no setters, so a
 * row never changes after it is built.
 */
package com.zalremex.pptviewer.model;

/**
 * A row of FilesAdapter and FilesLinearAdapter: a name and an icon, the icon being an asset name
 * under AppConstant.ASSEST_PATH.
 */
public class FilesModel {

    private String name;
    private String icon;

    public FilesModel(String name, String icon) {
        this.name = name;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }
}
