package com.zalremex.pptviewer.utils;

import android.content.Context;
import android.os.StatFs;

import com.zalremex.pptviewer.model.SDCardInfoModel;

public class StorageUtils {

    /**
     * Sizes are block counts times block size, in bytes: 1000 blocks of 4096 give 4,096,000. free
     * counts only blocks available to the app.
     */
    public static SDCardInfoModel getSystemSpaceinfo(Context context, String path)
    {
        SDCardInfoModel info = null;



        //getting the stat object of the path
        StatFs stat = new StatFs(path);

        //getting the block size
        long blocksize = stat.getBlockSizeLong();

        //getting total number of blocks
        long totalsize = stat.getBlockCountLong();

        //getting available blocks
        long availablesize = stat.getAvailableBlocksLong();

        info = new SDCardInfoModel();
        //total size
        info.total = totalsize * blocksize;
        //available size in bytes
        info.free = availablesize * blocksize;


        return info;
    }
}
