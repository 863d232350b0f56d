/*
 * Lets the user tick presentations and add them to the folder passed in the "folder" extra.
 * DocumentFetcher fills allList, which AllFileAdapter shows. A row tap flips a file's select flag.
 * The Add text then writes one AllFolder row per newly picked file through FileDao and returns
 * RESULT_OK with "added" true. The folder and database are read in setBinding, before initMethod
 * or any click can use them.
 */
package com.zalremex.pptviewer.activities;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalremex.pptviewer.R;
import com.zalremex.pptviewer.adapter.AllFileAdapter;
import com.zalremex.pptviewer.baseClass.BaseActivity;
import com.zalremex.pptviewer.constant.Constant;
import com.zalremex.pptviewer.database.AppDatabase;
import com.zalremex.pptviewer.databinding.ActivityAllFile2Binding;
import com.zalremex.pptviewer.model.AllFiles;
import com.zalremex.pptviewer.model.AllFolder;
import com.zalremex.pptviewer.model.FolderModel;
import com.zalremex.pptviewer.utils.AppPref;
import com.zalremex.pptviewer.utils.DocumentFetcher;
import com.zalremex.pptviewer.utils.FileRoot;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the presentations so the user can pick some for the folder of the "folder" extra. Add
 * stores each picked file in that folder once and returns RESULT_OK with "added" true.
 */
public class SelectActivity extends BaseActivity {

    ActivityAllFile2Binding binding;
    AppDatabase database;
    FolderModel folderModel;
    /**
     * The same list instance is handed to the adapter, so the fetch callback refills it in place
     * instead of replacing it.
     */
    List<AllFiles> allList = new ArrayList<>();
    AllFileAdapter adapter;

    @Override
    public void setBinding() {
        applySavedTheme();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_all_file2);
        database = AppDatabase.getInstance(this);
        // Must not be null: addSelected reads its id for every picked file.
        folderModel = getIntent().getParcelableExtra("folder");
    }

    @Override
    public void setToolBar() {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle("");
        binding.imgBack.setOnClickListener(view -> onBackPressed());
        binding.txtAdd.setOnClickListener(view -> addSelected());
    }

    @Override
    public void initMethod() {
        binding.rvFiles.setLayoutManager(new LinearLayoutManager(this));
        // A tap only toggles the select flag and redraws that row; nothing is saved until Add.
        adapter = new AllFileAdapter(this, allList, 0, position -> {
            AllFiles file = adapter.getList().get(position);
            file.setSelect(!file.isSelect());
            adapter.notifyItemChanged(position);
        });
        binding.rvFiles.setAdapter(adapter);

        // The arguments ask for PPT files sorted A to Z. The callback replaces allList's contents
        // and shows txtNoData when none are found.
        new DocumentFetcher(this, 4, FileRoot.PPT, "", DocumentFetcher.ORDER_AZ, fileList -> {
            allList.clear();
            allList.addAll(fileList);
            adapter.notifyDataSetChanged();
            binding.txtNoData.setVisibility(allList.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }

    /**
     * A file already in the folder (same path) is skipped, so picking it again adds no second row.
     */
    private void addSelected() {
        List<AllFiles> favList = AppPref.getFavouriteList(this);
        for (AllFiles file : allList) {
            // Files that are not ticked are skipped. So is any file whose path already has a row
            // for this folder (count above zero). For example, re-adding a file already in the
            // folder inserts nothing.
            if (!file.isSelect() || database.fileDao().isContainFile(file.getPath(), folderModel.getId()) > 0) {
                continue;
            }
            AllFolder row = new AllFolder();
            // Every inserted row gets a fresh fid, so the same file may appear in different
            // folders as separate rows.
            row.fid = Constant.getUniqueId();
            row.folderId = folderModel.getId();
            row.mimeType = file.getMimeType();
            row.imageName = file.getImageName();
            row.setFname(file.getName());
            row.setFpath(file.getPath());
            // The favourite state is copied from preferences at the moment of adding. Later
            // changes to the favourite list do not update this row.
            row.setFavourite(favList != null && favList.contains(file));
            row.setDatetime(file.getDateTime());
            row.setModifiedate(file.getModifiedDate());
            row.setSize(file.getSize());
            database.fileDao().insertFile(row);
        }
        // RESULT_OK with "added" true is sent even when every pick was skipped or nothing was
        // ticked.
        setResult(RESULT_OK, new Intent().putExtra("added", true));
        finish();
    }
}
