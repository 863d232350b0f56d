/*
 * Integer codes for file categories; ALL, at 99, sits apart from the others, which run 1 to 8.
 */
package com.zalremex.pptviewer.utils;

public class FileRoot {

    public final static int ALL = 99;
    public static int TXT = 1, PDF = 2, WORD = 3, PPT = 4, XL = 5, HTML = 6, XML = 7, RTF = 8;
}
