/*
 * Holds app-wide static values shared by other classes: action type codes, file-extension
 * suffixes, intent extra keys, URLs, date and time patterns, database settings and a random ID
 * generator. Fields marked final are compile-time constants, and the others can be reassigned at
 * run time.
 */
package com.zalremex.pptviewer.constant;

import java.util.UUID;

public class Constant {


    /**
     * No initializer, so Java sets this to 0, which keeps the three type codes distinct at 0, 1
     * and 2.
     */
    public static int TYPE_EDIT;
    public static int TYPE_DELETE = 1;
    public static int TYPE_SHARE = 2;
    public static String htmlPattern = ".html";
    /**
     * Ends with "id=", so a package name must be appended to form a full store link.
     */
    public static String playStoreUrl = "https://play.google.com/store/apps/details?id=";
    public static final String KEY_SELECTED_FILE_NAME = "KEY_SELECTED_FILE_NAME";
    public static final String KEY_SELECTED_FILE_URI = "KEY_SELECTED_FILE_URI";
    public static final int YAXIS = 0;
    public static final int XAXIS = 5;


    public static String PRIVACY_POLICY_URL = "https://policies.example/privacy/" ;
    public static String TERMS_OF_SERVICE_URL = "https://policies.example/terms/" ;
    public static final String DARK_MODE="Dark";
    public static final String LIGHT_MODE="Light";
    public static String LIST="list";
    public static String APP_EMAIL_ID="support@mail.example";
    /**
     * In SimpleDateFormat-style patterns, "hh" is the 12-hour clock hour (01 to 12) and "mm" is
     * minutes.
     */
    public static String TIME_FORMAT="hh:mm";
    public static String DATES_FORMAT="d MMM yyyy";
    public static final int TYPE_DRAWN_APPLICATION = 40;
    public static final int FLAG_CLEAR_TOP = 1025;
    public static final int CENTER = 53;
    public static final int LEFT_RIGHT = 21;
    public static String DISCLOSURE_DIALOG_DESC="We would like to inform you regarding the 'Consent to Collection and Use Of Data'\n\n" +
            "To listing all PPT files, allow files permission." +
            "\n\nWe store your data on your device only, we don’t store them on our server.";
    public static final int REQUEST_CODE = 1009;
    public static String pdfPattern = ".pdf";
    public static String xlsPattern = ".xls";
    public static String xlsxPattern = ".xlsx";
    public static String docxPattern = ".docx";
    public static String docPattern = ".doc";
    public static String txtPattern = ".txt";
    public static String xmlPattern = ".xml";
    public static String pptPattern = ".ppt";
    public static String rtfPattern = ".rtf";
    public static String pptxPattern = ".pptx";
    public static String strPrivacyUri="https://www.google.com/";
    public static final int DBVERSION = 1;
    public static final String DBNAME = "appdatabase.db";
    public static final int AXIS_PULL_BEFORE = 19;
    /**
     * Each call returns a new random UUID as a 36-character string with hyphens, so repeated calls
     * give different values.
     */
    public static String getUniqueId() {
        return UUID.randomUUID().toString();
    }

}
