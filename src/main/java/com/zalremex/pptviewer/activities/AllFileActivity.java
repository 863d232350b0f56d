/*
 * Lists the device's presentation files and lets the user open, share, rename, delete, favourite,
 * sort and search them. initMethod builds the adapter over allList and starts the DocumentFetcher.
 * The fetch callback fills allList and marks entries that are in the saved favourite list. It then
 * loads the saved favourite and recent lists and creates the reusable dialogs. A search gives the
 * adapter a filtered list while allList keeps the full set, so delete and rename also update
 * allList when isSearch is set. Each file change is written to the file DAO and the AppPref lists.
 * The launching intent goes back with the size of allList.
 */
package com.zalremex.pptviewer.activities;

import android.app.Dialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalremex.pptviewer.R;
import com.zalremex.pptviewer.adapter.DocsAdapter;
import com.zalremex.pptviewer.baseClass.BaseActivity;
import com.zalremex.pptviewer.constant.Constant;
import com.zalremex.pptviewer.database.AppDatabase;
import com.zalremex.pptviewer.databinding.ActivityAllFileBinding;
import com.zalremex.pptviewer.databinding.DialogDeleteBinding;
import com.zalremex.pptviewer.databinding.DialogRenameBinding;
import com.zalremex.pptviewer.databinding.DilogInfoBinding;
import com.zalremex.pptviewer.databinding.SortDilogBinding;
import com.zalremex.pptviewer.model.AllFiles;
import com.zalremex.pptviewer.utils.AppConstant;
import com.zalremex.pptviewer.utils.AppPref;
import com.zalremex.pptviewer.utils.DocumentFetcher;
import com.zalremex.pptviewer.utils.FavouriteAddRemove;
import com.zalremex.pptviewer.utils.FileRoot;
import com.zalremex.pptviewer.utils.RecyclerItemClick;
import com.zalremex.pptviewer.utils.clickPositions;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AllFileActivity extends BaseActivity implements View.OnClickListener {

    ActivityAllFileBinding binding;
    Context context;
    /**
     * Set by checkPrefPos before a rename: the model's position in each list, or -1.
     */
    int favPos, recentPos;
    /**
     * Set by openRenameDialog. extension keeps the leading dot, so "deck.pptx" gives ".pptx".
     */
    String extension, fileName;
    private AllFiles newModel;
    private String path;
    /**
     * The full fetched list. It is passed to the adapter when the adapter is built. Search filters
     * from this list, so it must keep every file even while a filter is shown.
     */
    List<AllFiles> allList = new ArrayList<>();
    /**
     * Items picked in action mode. setMultiSelection toggles entries here, and onDestroyActionMode
     * empties it.
     */
    List<AllFiles> maltyselectlist = new ArrayList<>();
    DocsAdapter adapter;
    boolean isMultiSelect = false;
    ActionMode actionMode;
    Menu itemMenu;
    /**
     * Nothing in this class assigns it, so the adapter always receives 0.
     */
    int listPos;
    MenuItem search,sort;
    SearchView searchView;
    Dialog renameDialog, deleteDialog, dialog, infoDialog, dialogShare;
    DialogRenameBinding renameBinding;
    DialogDeleteBinding deleteBinding;
    SortDilogBinding sortBinding;
    DilogInfoBinding dilogInfoBinding;
    AppDatabase database;
    List<AllFiles> favList = new ArrayList<>(), recentList = new ArrayList<>();
    AllFiles oldModel;
    private boolean isSearch = false;
    /**
     * type picks the sort key: 1 name, 2 size, 3 modified date, and 4 creation date, which is the
     * default. typeAsc is 0 for ascending and 1 for descending. It only drives the radio images,
     * while isAsc drives the comparators.
     */
    int typeAsc = 1, type = 4;
    /**
     * Starts as false, so the first sort is descending.
     */
    boolean isAsc = false;
    /**
     * Only checkList reads this, and nothing shown here sets it to true.
     */
    boolean isFromMain = false;

    @Override
    public void setBinding() {
        // The theme is applied before setContentView, so the inflated layout picks up the Light or
        // Dark style.
        if (AppPref.getDayNightTheme(this).equals("Light")){
            this.setTheme(R.style.Default);
            // OR-ing the flag turns on dark status bar icons. The AND with its complement below
            // clears only that flag and keeps the other visibility flags.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR| getWindow().getDecorView().getSystemUiVisibility());
        }else {
            this.setTheme(R.style.Dark);
            getWindow().getDecorView().setSystemUiVisibility(~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR & getWindow().getDecorView().getSystemUiVisibility());
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_all_file);
        context = this;
        // Gives the shared database used for every favourite, rename and delete update below.
        database = AppDatabase.getInstance(this);
    }

    @Override
    public void setToolBar() {
        // The title is cleared. The layout's AllBack button goes through onBackPressed, so the
        // count result is set the same way as with the system back key.
        setSupportActionBar(binding.rrToolbar);
        getSupportActionBar().setTitle("");
        binding.AllBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.filter_menu, menu);
        itemMenu = menu;
        // search and sort are kept in fields. searchView is needed later, when the search item is
        // selected.
        search = menu.findItem(R.id.search);
        sort = itemMenu.findItem(R.id.sort);
        search.setVisible(true);
        sort.setVisible(true);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchView = (SearchView) search.getActionView();
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        // Expands the search field instead of showing only the icon.
        searchView.setIconified(false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.sort:
                openSortDialog();
                return true;
            case R.id.search:
                // The query listener and hint styling are attached only here. Until the search
                // item has been selected once, typing does not filter the list.
                search(searchView);
                return true;
            default:
                return true;
        }
    }

    /**
     * A new dialog and binding are made on each open, so the radio images must be redrawn from
     * type and typeAsc by checkSelection.
     */
    private void openSortDialog() {
        sortBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.sort_dilog, null, false);
        dialog = new Dialog(context);
        dialog.setContentView(sortBinding.getRoot());
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        checkSelection();

        // These cards go to this activity's onClick. That updates type, isAsc and typeAsc at once,
        // so a choice stays even if the dialog is cancelled.
        sortBinding.cardName.setOnClickListener(this::onClick);
        sortBinding.cardSize.setOnClickListener(this::onClick);
        sortBinding.cardModified.setOnClickListener(this::onClick);
        sortBinding.cardCreateDate.setOnClickListener(this::onClick);

        sortBinding.cardAsc.setOnClickListener(this::onClick);
        sortBinding.cardDes.setOnClickListener(this::onClick);

        sortBinding.SortCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        sortBinding.SortOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The sort runs only on OK and uses whatever onClick last stored.
                if (type == 1) {
                    sortListByName();
                } else if (type == 2) {
                    sortListBySize();
                } else if (type == 3) {
                    sortListByModifiesDate();
                } else if (type == 4) {
                    sortListByDate();
                }
                setSort();

                dialog.dismiss();

            }
        });
    }

    /**
     * Four radio images stand for the four sort keys: name is imgNameAsc, size is imgNameDsc,
     * modified is imgDateAsc and creation date is imgDateDsc. The first image passed to setImages
     * is turned on. For example, type 3 turns on imgDateAsc and turns off the other three.
     */
    private void checkSelection() {
        if (type == 1) {
            setImages(sortBinding.imgNameAsc, sortBinding.imgNameDsc, sortBinding.imgDateAsc, sortBinding.imgDateDsc);
        } else if (type == 2) {
            setImages(sortBinding.imgNameDsc, sortBinding.imgNameAsc, sortBinding.imgDateAsc, sortBinding.imgDateDsc);
        } else if (type == 3) {
            setImages(sortBinding.imgDateAsc, sortBinding.imgNameAsc, sortBinding.imgNameDsc, sortBinding.imgDateDsc);
        } else if (type == 4) {
            setImages(sortBinding.imgDateDsc, sortBinding.imgNameAsc, sortBinding.imgNameDsc, sortBinding.imgDateAsc);
        }

        // The order radios use imgSizeAsc for ascending and imgSizeDsc for descending.
        if (typeAsc==0){
            setImagesSort(sortBinding.imgSizeAsc,sortBinding.imgSizeDsc);
        }else if(typeAsc==1){
            setImagesSort(sortBinding.imgSizeDsc,sortBinding.imgSizeAsc);
        }

    }

    /**
     * Exactly one of the four images shows radio_on and the rest show redio, which makes them act
     * as a single-choice group.
     */
    private void setImages(ImageView img1, ImageView img2, ImageView img3, ImageView img4) {
        img1.setImageResource(R.drawable.radio_on);
        img2.setImageResource(R.drawable.redio);
        img3.setImageResource(R.drawable.redio);
        img4.setImageResource(R.drawable.redio);
    }

    private void setImagesSort(ImageView img1, ImageView img2) {
        img1.setImageResource(R.drawable.radio_on);
        img2.setImageResource(R.drawable.redio);
    }

    /**
     * Sorts the adapter's current list in place, so during a search only the filtered rows are
     * reordered. String.compareTo is case-sensitive, so in ascending order "Zeta.pptx" comes
     * before "alpha.pptx".
     */
    private void sortListByName() {
        Collections.sort(adapter.getList(), new Comparator<AllFiles>() {
            @Override
            public int compare(AllFiles t1, AllFiles t2) {
                if (isAsc) {
                    return t1.getName().compareTo(t2.getName());
                } else {
                    return t2.getName().compareTo(t1.getName());
                }
            }
        });
        adapter.notifyDataSetChanged();
    }

    private void sortListByDate() {
        Collections.sort(adapter.getList(), new Comparator<AllFiles>() {
            @Override
            public int compare(AllFiles t1, AllFiles t2) {
                if (isAsc) {
                    // Long.compare avoids the overflow that subtracting two long timestamps could
                    // cause. Descending order swaps the arguments.
                    return Long.compare(t1.getDateTime(), t2.getDateTime());
                } else {
                    return Long.compare(t2.getDateTime(), t1.getDateTime());
                }
            }
        });
        adapter.notifyDataSetChanged();
    }

    private void sortListByModifiesDate() {
        Collections.sort(adapter.getList(), new Comparator<AllFiles>() {
            @Override
            public int compare(AllFiles t1, AllFiles t2) {
                if (isAsc) {
                    // Orders by getModifiedDate. A rename sets this to the current time, so
                    // renamed files move to the top in descending order.
                    return Long.compare(t1.getModifiedDate(), t2.getModifiedDate());
                } else {
                    return Long.compare(t2.getModifiedDate(), t1.getModifiedDate());
                }
            }
        });
        adapter.notifyDataSetChanged();

    }

    private void sortListBySize() {
        Collections.sort(adapter.getList(), new Comparator<AllFiles>() {
            @Override
            public int compare(AllFiles t1, AllFiles t2) {
                if (isAsc) {
                    // Orders by file size, comparing longs in the same way as the date sorts.
                    return Long.compare(t1.getSize(), t2.getSize());
                } else {
                    return Long.compare(t2.getSize(), t1.getSize());
                }
            }
        });
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // Each card sets one value and redraws its radio group at once. For example, cardSize sets
        // type to 2 and lights imgNameDsc.
        switch (v.getId()) {
            case R.id.cardAsc:
                typeAsc = 0;
                isAsc = true;
                setImagesSort(sortBinding.imgSizeAsc, sortBinding.imgSizeDsc);
                break;
            case R.id.cardCreateDate:
                type = 4;
                setImages(sortBinding.imgDateDsc, sortBinding.imgNameAsc, sortBinding.imgNameDsc, sortBinding.imgDateAsc);
                break;
            case R.id.cardDes:
                typeAsc = 1;
                isAsc = false;
                setImagesSort(sortBinding.imgSizeDsc, sortBinding.imgSizeAsc);
                break;
            case R.id.cardModified:
                type = 3;
                setImages(sortBinding.imgDateAsc, sortBinding.imgNameAsc, sortBinding.imgNameDsc, sortBinding.imgDateDsc);
                break;
            case R.id.cardName:
                type = 1;
                setImages(sortBinding.imgNameAsc, sortBinding.imgNameDsc, sortBinding.imgDateAsc, sortBinding.imgDateDsc);
                break;
            case R.id.cardSize:
                type = 2;
                setImages(sortBinding.imgNameDsc, sortBinding.imgNameAsc, sortBinding.imgDateAsc, sortBinding.imgDateDsc);
                break;
        }
    }

    /**
     * Any type other than 1, 2 or 3 falls to the creation-date sort, the same as type 4.
     */
    public void setSort() {
        if (type == 1) {
            sortListByName();
        } else if (type == 2) {
            sortListBySize();
        } else if (type == 3) {
            sortListByModifiesDate();
        } else {
            sortListByDate();
        }
    }

    private void search(SearchView searchView) {
        // Uses the androidx SearchView's own view ids to reach the text field and the close
        // button, then styles them for the current theme.
        SearchView.SearchAutoComplete search = searchView.findViewById(R.id.search_src_text);
        search.setHint("Search here");
        ImageView closeIcon = searchView.findViewById(R.id.search_close_btn);
        if (AppPref.getDayNightTheme(this).equals("Light")){
            search.setHintTextColor(getResources().getColor(R.color.grey_500));
            search.setTextColor(getResources().getColor(R.color.black));
            closeIcon.setColorFilter(getResources().getColor(R.color.black));
        }else {
            search.setHintTextColor(getResources().getColor(R.color.grey_500));
            search.setTextColor(getResources().getColor(R.color.white));
            closeIcon.setColorFilter(getResources().getColor(R.color.white));
        }
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                // This can fire before initMethod has built the adapter, so nothing is filtered
                // then.
                if (adapter == null){
                    return false;
                }
                // A blank or whitespace-only query puts allList back into the adapter and ends
                // search mode. Delete and rename then stop mirroring changes into allList.
                if (newText.trim().isEmpty()) {
                    adapter.setfilterlist(allList);
                    isSearch = false;
                } else {
                    isSearch = true;
                    // The query is lowercased here and each name is lowercased in search(String),
                    // so matching ignores case. For example, "Q3" matches "report_q3.pptx".
                    search(newText.toLowerCase());
                }
                // Returning false leaves the SearchView's default handling in place.
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;

            }
        });
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Only the flag is reset here. The full list comes back when the query text is
                // cleared.
                isSearch = false;
                return false;
            }
        });
    }

    /**
     * A new list is built from allList on every keystroke, so one filter is never applied on top
     * of another. Matching is a substring test, not a prefix test.
     */
    public void search(String search) {
        List<AllFiles> filterd = new ArrayList<>();
        for (AllFiles file : allList) {
            if (file.getName().toLowerCase().contains(search)) {
                filterd.add(file);
            }
        }
        adapter.setfilterlist(filterd);
    }

    @Override
    public void initMethod() {
        // The adapter must exist before the fetch, because the fetch callback calls
        // notifyDataSetChanged and checkSize. declarations creates the dialogs that the row popup
        // menu needs.
        setAdepter();
        getFilesData();
        // Runs after the fetch has been started. The favourite marking in the fetch callback uses
        // whatever favList holds when that callback runs.
        checkPrefList();
        declarations();
    }

    private void getFilesData() {
        binding.progressBar.setVisibility(View.VISIBLE);
        new DocumentFetcher(this, 4, FileRoot.PPT, "", DocumentFetcher.ORDER_AZ, fileList -> {
            // Results are appended to allList, the list passed to the adapter, so
            // notifyDataSetChanged is enough to show them.
            allList.addAll(fileList);
            if (favList.size() > 0) {
                if (allList.size() > 0) {
                    for (int i = 0; i < favList.size(); i++) {
                        // indexOf uses AllFiles equality to find the fetched entry that matches
                        // each saved favourite and set its flag.
                        int pos = allList.indexOf(favList.get(i));
                        if (pos != -1) {
                            allList.get(pos).setFavourite(true);
                        }
                    }
                }
            }
            binding.progressBar.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
            checkSize();
            Log.d("TAG", "onFileFetched: " + allList.size());
        });
    }

    /**
     * Toggles one item: an item already in the selection is deselected and removed, and any other
     * item is selected and added.
     */
    private void setMultiSelection(AllFiles data) {

        if (maltyselectlist.contains(data)) {
            data.setSelect(false);
            maltyselectlist.remove(data);
        } else {
            data.setSelect(true);
            maltyselectlist.add(data);
        }
    }

    public void setAdepter() {
        Log.d("TAG", "s dfsdfsdsdfasf: " + allList.size());
        binding.rvAll.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets four callbacks: row tap, long press, overflow button and favourite
        // toggle. Each uses adapter.getList(), so positions refer to the list on screen, which may
        // be filtered.
        adapter = new DocsAdapter(this, allList, listPos, new RecyclerItemClick() {
            @Override
            public void onRecyclerClick(int pos) {
                // In action mode a tap toggles selection instead of opening the file. Deselecting
                // the last item ends action mode.
                if (isMultiSelect) {
                    setMultiSelection(adapter.getList().get(pos));
                    adapter.notifyItemChanged(pos);
                    actionMode.setTitle("Selected " + maltyselectlist.size());

                    if (maltyselectlist.size() == 0) {
                        isMultiSelect = false;
                        actionMode.finish();
                    }
                } else {
                    // The recent list holds each file once. A file is added and saved only on its
                    // first open from here.
                    if (!recentList.contains(adapter.getList().get(pos))) {
                        recentList.add(adapter.getList().get(pos));
                        AppPref.saveRecentList(context, recentList);
                    }

                    AppConstant.openFile(context, adapter.getList().get(pos).getName(), adapter.getList().get(pos).getPath());
                }
            }

        }, new RecyclerItemClick() {
            @Override
            public void onRecyclerClick(int pos) {
                // A long press starts action mode. setSelect(true) after the toggle keeps the
                // pressed row selected.
                isMultiSelect = true;
                setMultiSelection(adapter.getList().get(pos));
                adapter.getList().get(pos).setSelect(true);
                adapter.notifyItemChanged(pos);

                // startActionMode calls onCreateActionMode, which stores actionMode, so the field
                // is set before the title is written on the next line.
                startActionMode(callback);
                actionMode.setTitle("Selected " + maltyselectlist.size());
            }
        }, new clickPositions() {
            @Override
            public void clickPos(int post, View v) {
                OpenPopupPos(post, v);
            }
        }, new FavouriteAddRemove() {
            @Override
            public void onCLickFav(int pos) {
                // favList is reloaded from preferences before the change, so the list saved at the
                // end starts from the stored copy rather than a stale one.
                getPrefs();
                SplashActivity.isRate = true;
                if (adapter.getList().get(pos).isFavourite()) {
                    adapter.getList().get(pos).setFavourite(false);
                    database.fileDao().setFavouriteUsingPath(adapter.getList().get(pos).getPath(), false);

                    // Removal from favList and the recent-list lookup rely on AllFiles equality,
                    // because these lists hold copies loaded from preferences.
                    favList.remove(adapter.getList().get(pos));
                    if (recentList.size() > 0) {
                        if (recentList.contains(adapter.getList().get(pos))) {
                            int i2 = recentList.indexOf(adapter.getList().get(pos));
                            recentList.get(i2).setFavourite(false);
                            AppPref.saveRecentList(context, recentList);
                        }
                    }
                } else {
                    // The recent entry's favourite flag is kept in step with this list, so both
                    // screens show the same state.
                    database.fileDao().setFavouriteUsingPath(adapter.getList().get(pos).getPath(), true);
                    if (recentList.size() > 0) {
                        if (recentList.contains(adapter.getList().get(pos))) {
                            int i2 = recentList.indexOf(adapter.getList().get(pos));
                            recentList.get(i2).setFavourite(true);
                            AppPref.saveRecentList(context, recentList);
                        }
                    }
                    adapter.getList().get(pos).setFavourite(true);
                    adapter.getList().get(pos).setSelect(false);
                    favList.add(adapter.getList().get(pos));
                }

                // This save runs for both branches, after favList has been changed.
                AppPref.saveFavouriteList(context, favList);
                adapter.notifyItemChanged(pos);
            }
        });
        binding.rvAll.setAdapter(adapter);

    }

    /**
     * Builds a popup for one row. post is a position in adapter.getList() and is used by every
     * action.
     */
    private void OpenPopupPos(int post, View v) {
        PopupMenu popupMenu = new PopupMenu(context, v);
        popupMenu.getMenuInflater().inflate(R.menu.popop_menu, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                if (menuItem.getItemId() == R.id.open_file) {
                    dialogShare.dismiss();
                    AppConstant.openFile(AllFileActivity.this, adapter.getList().get(post).getName(), adapter.getList().get(post).getPath());
                } else if (menuItem.getItemId() == R.id.Rename) {
                    dialogShare.dismiss();
                    // The rename and delete dialogs are single instances created in declarations.
                    // The isShowing check keeps a second tap from opening one again while it is
                    // visible.
                    if (!renameDialog.isShowing()) {
                        openRenameDialog(post);
                    }
                } else if (menuItem.getItemId() == R.id.Delete_file) {
                    dialogShare.dismiss();
                    if (!deleteDialog.isShowing()) {
                        openDeleteDialog(post);
                    }
                } else if (menuItem.getItemId() == R.id.info_file) {
                    openInfoDialog(post);
                } else if (menuItem.getItemId() == R.id.ShareFile) {
                    dialogShare.dismiss();
                    AppConstant.shareFile(AllFileActivity.this, adapter.getList().get(post).getPath());
                }
                return true;
            }

        });
        popupMenu.show();
    }

    /**
     * Drives multi-select. onCreateActionMode stores the mode and switches taps to selection.
     * onDestroyActionMode clears every selection flag and empties the selection list.
     */
    ActionMode.Callback callback = new ActionMode.Callback() {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            isMultiSelect = true;
            mode.getMenuInflater().inflate(R.menu.folder_menu2, menu);
            actionMode = mode;
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false tells the framework the menu was not changed.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            if (item.getItemId() == R.id.card_delete) {
                if (maltyselectlist.isEmpty()) {
                    Toast.makeText(getApplicationContext(), "Select any one reminder for delete", Toast.LENGTH_SHORT).show();
                    mode.finish();
                } else {
                    // A separate confirm dialog is built for bulk delete, so the single-file
                    // deleteDialog is not touched.
                    DialogDeleteBinding dialogDeleteBinding =
                            DataBindingUtil.inflate(LayoutInflater.from(AllFileActivity.this), R.layout.dialog_delete, null, false);
                    Dialog dialog = new Dialog(AllFileActivity.this);
                    dialog.setContentView(dialogDeleteBinding.getRoot());
                    dialog.setCancelable(true);
                    Window window = dialog.getWindow();
                    if (window != null) {
                        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                        dialog.getWindow().setGravity(Gravity.CENTER);
                        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    }

                    dialog.show();

                    dialogDeleteBinding.cardDelete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            // For each selected file, the file, its database row and its favourite
                            // and recent entries are removed. The lists are saved on every pass,
                            // and the media store is told about the deleted path.
                            for (int i = 0; i < maltyselectlist.size(); i++) {
                                File file = new File(maltyselectlist.get(i).getPath());
                                file.delete();

                                database.fileDao().deleteFileByPath(maltyselectlist.get(i).getPath());
                                favList.remove(maltyselectlist.get(i));
                                recentList.remove(maltyselectlist.get(i));

                                AppPref.saveFavouriteList(context, favList);
                                AppPref.saveRecentList(context, recentList);

                                AppConstant.refreshFiles(context, file);
                                int pos = adapter.getList().indexOf(maltyselectlist.get(i));
                                int pos1 = allList.indexOf(maltyselectlist.get(i));
                                // While a search is active, the adapter shows a filtered list, so
                                // the item is also removed from allList. This keeps a later
                                // cleared query from bringing it back.
                                if (isSearch) {
                                    if (pos1 != -1) {
                                        allList.remove(pos1);
                                    }
                                }

                                if (pos1 != -1) {
                                    adapter.getList().remove(pos);
                                    adapter.notifyItemRemoved(pos);
                                }
                            }
                            // Ending the mode runs onDestroyActionMode, which empties
                            // maltyselectlist.
                            actionMode.finish();
                        }
                    });

                    dialogDeleteBinding.cardCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });

                }


            }
            if (item.getItemId() == R.id.Card_share) {

                if (maltyselectlist.isEmpty()) {
                    Toast.makeText(getApplicationContext(), "share", Toast.LENGTH_SHORT).show();
                    mode.finish();
                } else {
                    dialogShare.dismiss();
                    multipleShareFile();
                }

            }

            // Returning false means the action mode does not mark the menu click as consumed.
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            isMultiSelect = false;
            // Selection flags are cleared through allList, so items hidden by a filter are reset
            // too. Only then is the selection list emptied.
            for (int i = 0; i < maltyselectlist.size(); i++) {
                int pos = allList.indexOf(maltyselectlist.get(i));
                if (pos != -1) {
                    allList.get(pos).setSelect(false);
                    adapter.notifyDataSetChanged();
                }
            }
            maltyselectlist.clear();
        }
    };

    private void checkSize() {

        // The placeholder image follows the theme: file_no_data for Light and no_data_black
        // otherwise.
        if (AppPref.getDayNightTheme(this).equals("Light")){
            Glide.with(context)
                    .load(R.drawable.file_no_data).into(binding.imgNoData);
        }else {
            Glide.with(context)
                    .load(R.drawable.no_data_black).into(binding.imgNoData);
        }

        // The placeholder shows only when the list on screen is empty, which can include a search
        // with no match.
        if (adapter.getList().size() > 0) {
            binding.allFileNoData.setVisibility(View.GONE);
        } else {
            binding.allFileNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * When nothing is saved yet, an empty list is stored and the field keeps its own empty list.
     * Otherwise the field is replaced by the stored list.
     */
    private void checkPrefList() {
        if (AppPref.getFavouriteList(this) == null) {
            AppPref.saveFavouriteList(this, new ArrayList<>());
        } else {
            favList = AppPref.getFavouriteList(this);
        }
        if (AppPref.getRecentList(this) == null) {
            AppPref.saveRecentList(this, new ArrayList<>());
        } else {
            recentList = AppPref.getRecentList(this);
        }
    }

    /**
     * The rename, delete and share dialogs are created once here, so the popup actions work only
     * after initMethod has run.
     */
    private void declarations() {
        getPrefs();

        deleteDialog = new Dialog(this);
        renameDialog = new Dialog(this);
        dialogShare = new BottomSheetDialog(this);
    }

    /**
     * Updates the entry equal to oldModel in place and always sets its favourite flag to true.
     * Nothing happens when no entry matches.
     */
    private void renameList(List<AllFiles> docList, String path, String name, Long dateTime, AllFiles oldModel) {
        int pos = docList.indexOf(oldModel);
        if (pos != -1) {
            docList.get(pos).setPath(path);
            docList.get(pos).setName(name);
            docList.get(pos).setDateTime(dateTime);
            docList.get(pos).setFavourite(true);
        }
    }

    /**
     * post is a position in the list on screen. The row model is bound to the dialog so the
     * current name is shown.
     */
    private void openRenameDialog(int post) {
        renameBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_rename, null, false);
        renameDialog.setContentView(renameBinding.getRoot());
        renameDialog.setCancelable(true);
        renameDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        renameDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        renameDialog.show();
        renameBinding.setRowModel(adapter.getList().get(post));
        fileName = adapter.getList().get(post).getName();
        // The name must contain a dot. lastIndexOf finds the last one, so "notes.v2.pptx" gives
        // ".pptx". With no dot, lastIndexOf returns -1 and substring throws before the try block.
        extension = fileName.substring(fileName.lastIndexOf("."));
        renameBinding.cardSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (renameBinding.etName.getText().toString().isEmpty()) {
                        Toast.makeText(context, "File Name Shouldn't be Empty", Toast.LENGTH_SHORT).show();
                    } else {
                        renameDialog.dismiss();
                        String newFileName = renameBinding.etName.getText().toString();
                        // If the user typed the extension, it is removed, so "Plan.pptx" becomes
                        // "Plan" and the extension is added once.
                        if (newFileName.endsWith(extension)) {
                            newFileName = newFileName.replace(newFileName.substring(newFileName.lastIndexOf(".")), "");
                        }
                        // The comparison ignores case, so changing only letter case, such as
                        // "deck.pptx" to "Deck", does nothing.
                        if (!fileName.equalsIgnoreCase(newFileName + extension)) {
                            // Makes a separate copy before any list entry changes. The old path
                            // and name stay available for the database lookup and for equality
                            // matching in the lists.
                            getOldModel(post);
                            String fileDirectory = new File(oldModel.getPath()).getParent();
                            String fileOldPath = oldModel.getPath();
                            File fileFrom = new File(oldModel.getPath());
                            File fileTo = new File(fileDirectory, newFileName + extension);
                            String newFileNames = newFileName + extension;
                            // The rename is refused when a file with the target name already
                            // exists in the same folder, or when the file can't be moved on disk.
                            // Nothing is changed in either case.
                            if (!fileTo.exists()) {
                                if (!fileFrom.renameTo(fileTo)) {
                                    Toast.makeText(AllFileActivity.this, "File can't be renamed", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                // The favourite and recent positions are recorded while the
                                // entries still match oldModel, before the changes below.
                                checkPrefPos(oldModel);
                                long timeInMillis = System.currentTimeMillis();
                                int pos = adapter.getList().indexOf(oldModel);
                                // During a search, the matching allList entry is updated too. It
                                // keeps its creation date and size and gets the current time as
                                // its modified date.
                                if (isSearch) {
                                    int pos1 = allList.indexOf(oldModel);
                                    if (pos1 != -1) {
                                        allList.get(pos1).setPath(fileTo.getPath());
                                        allList.get(pos1).setName(newFileName + extension);
                                        allList.get(pos1).setDateTime(oldModel.getDateTime());
                                        allList.get(pos1).setModifiedDate(timeInMillis);
                                        allList.get(pos1).setSize(oldModel.getSize());
                                        if (oldModel.isFavourite()) {
                                            allList.get(pos1).setFavourite(true);
                                        } else {
                                            allList.get(pos1).setFavourite(false);
                                        }
                                        allList.set(pos1, allList.get(pos1));
                                    }
                                }
                                if (pos != -1) {
                                    adapter.getList().get(pos).setPath(fileTo.getPath());
                                    adapter.getList().get(pos).setName(newFileName + extension);
                                    adapter.getList().get(pos).setDateTime(oldModel.getDateTime());
                                    adapter.getList().get(pos).setModifiedDate(timeInMillis);
                                    if (oldModel.isFavourite()) {
                                        adapter.getList().get(pos).setFavourite(true);
                                    } else {
                                        adapter.getList().get(pos).setFavourite(false);
                                    }
                                    adapter.getList().set(pos, adapter.getList().get(pos));
                                    adapter.notifyItemChanged(pos);
                                }
                                // The database row is found by its old path and gets the new name
                                // and path.
                                database.fileDao().renameFile(fileOldPath, newFileNames,fileTo.getPath());
                                AppConstant.refreshFiles(AllFileActivity.this,fileTo);
                                    // The favourite and recent lists are replaced only when the
                                    // file was in at least one of them. The saved entry becomes
                                    // the renamed adapter item.
                                    if (recentPos !=-1 || favPos !=-1){
                                    checkRenameList(recentPos,favPos,adapter.getList().get(post),oldModel);
                                }
                                // The new path decides whether allList gets the new model as well.
                                renameFromMain(fileTo.getPath(),adapter.getList().get(post),oldModel);
                            } else {
                                Toast.makeText(AllFileActivity.this, "Name already available", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        renameBinding.txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                renameDialog.dismiss();
            }
        });
    }

    /**
     * When nothing is stored, favList becomes a new empty list.
     */
    private void getPrefs() {
        favList = new ArrayList<>();
        if (AppPref.getFavouriteList(context) != null) {
            favList = AppPref.getFavouriteList(context);
        }
    }

    /**
     * Copies six fields into a new AllFiles, so later setters on the list entry do not change the
     * snapshot.
     */
    private void getOldModel(int post) {
        oldModel = new AllFiles();
        oldModel.setPath(adapter.getList().get(post).getPath());
        oldModel.setName(adapter.getList().get(post).getName());
        oldModel.setDateTime(adapter.getList().get(post).getDateTime());
        oldModel.setModifiedDate(adapter.getList().get(post).getModifiedDate());
        oldModel.setSize(adapter.getList().get(post).getSize());
        oldModel.setFavourite(adapter.getList().get(post).isFavourite());
    }

    /**
     * A position is -1 unless the model is found in that list.
     */
    private void checkPrefPos(AllFiles oldModel) {
        recentPos = -1;
        favPos = -1;
        if (recentList.size() > 0) {
            if (recentList.contains(oldModel)) {
                recentPos = recentList.indexOf(oldModel);
            }
        }
        if (favList.size() > 0) {
            if (favList.contains(oldModel)) {
                favPos = favList.indexOf(oldModel);
            }
        }
    }

    /**
     * Entries are replaced by position, using the positions recorded by checkPrefPos before the
     * rename, as the entry may be the renamed object itself and no longer match oldModel. Each
     * changed list is saved.
     */
    private void checkRenameList(int recentPos, int favPos, AllFiles newModel, AllFiles oldModel) {
        if (recentList.size() > 0) {
            if (recentPos != -1) {
                recentList.set(recentPos, newModel);
                AppPref.saveRecentList(AllFileActivity.this, recentList);
            }
        }
        if (favList.size() > 0) {
            if (favPos != -1) {
                favList.set(favPos, newModel);
                AppPref.saveFavouriteList(AllFileActivity.this, favList);
            }
        }
    }
    /**
     * allList is changed only when the new path ends with one of the presentation patterns in
     * Constant.
     */
    private void renameFromMain(String newPath, AllFiles newModel, AllFiles oldModel) {
        if (newPath.endsWith(Constant.pptPattern) || newPath.endsWith(Constant.pptxPattern)){
            renameList(allList,newModel,oldModel);
        }
    }

    /**
     * Replaces the entry equal to oldModel with newModel at the same position. Nothing changes
     * when no entry matches.
     */
    private void renameList(List<AllFiles> docList, AllFiles newModel, AllFiles oldModel) {
        int pos = docList.indexOf(oldModel);
        if (pos!=-1){
            docList.set(pos,newModel);
        }

    }

    /**
     * pos is a position in adapter.getList(). The reused deleteDialog gets a new binding and new
     * listeners on each open.
     */
    private void openDeleteDialog(int pos) {
        deleteBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_delete, null, false);
        deleteDialog.setContentView(deleteBinding.getRoot());
        deleteDialog.setCancelable(true);
        deleteDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        deleteDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        deleteDialog.show();
        deleteBinding.cardCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteDialog.dismiss();
            }
        });
        deleteBinding.cardDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteDialog.dismiss();
                try {
                    File file = new File(adapter.getList().get(pos).getPath());
                    // The stored favourite and recent lists are reloaded first, so the removals
                    // below apply to the latest saved copies.
                    checkPrefLists(adapter.getList().get(pos));
                    // delete is called only when the file is still on disk. The database and list
                    // cleanup runs either way.
                    if (file.exists()) {
                        file.delete();
                    }
                    AppConstant.refreshFiles(context, file);

                    database.fileDao().deleteFileByPath(adapter.getList().get(pos).getPath());

                    favList.remove(adapter.getList().get(pos));
                    recentList.remove(adapter.getList().get(pos));
                    AppPref.saveFavouriteList(context, favList);
                    AppPref.saveRecentList(context, recentList);

                    AppConstant.refreshFiles(context, file);

                    int pos1 = adapter.getList().indexOf(adapter.getList().get(pos));
                    int pos2 = allList.indexOf(adapter.getList().get(pos));

                    // As in bulk delete, allList is trimmed only during a search, where the
                    // adapter shows a different, filtered list.
                    if (isSearch) {
                        if (pos2 != -1) {
                            allList.remove(pos2);
                        }
                    }

                    if (pos2 != -1) {
                        adapter.getList().remove(pos1);
                        adapter.notifyItemRemoved(pos1);
                    }

                    // Shows the empty placeholder when the last row was removed.
                    checkSize();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Each open builds a new dialog bound to the row model, so it always shows that row's current
     * name and path.
     */
    private void openInfoDialog(int pos) {
        dilogInfoBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dilog_info, null, false);
        infoDialog = new Dialog(this);
        infoDialog.setContentView(dilogInfoBinding.getRoot());
        infoDialog.setCancelable(true);
        infoDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        infoDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        infoDialog.show();
        dilogInfoBinding.setRowModel(adapter.getList().get(pos));
        dilogInfoBinding.CloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                infoDialog.dismiss();
            }
        });
    }

    /**
     * Does the same reload as checkPrefList: the stored lists replace the fields, or empty lists
     * are saved when none exist.
     */
    private void checkPrefLists(AllFiles allFiles) {
        if (AppPref.getFavouriteList(this) == null) {
            AppPref.saveFavouriteList(this, new ArrayList<>());
        } else {
            favList = AppPref.getFavouriteList(this);
        }
        if (AppPref.getRecentList(this) == null) {
            AppPref.saveRecentList(this, new ArrayList<>());
        } else {
            recentList = AppPref.getRecentList(this);
        }
    }

    /**
     * When isFromMain is set, the item is removed from the given list. The new size is then sent
     * to the MainActivity instance along with pos.
     */
    private void checkList(List<AllFiles> allList, AllFiles allFiles, int pos) {
        if (isFromMain){
            int pos1 = allList.indexOf(allFiles);
            if (pos1!=-1){
                allList.remove(pos1);
            }
        }
        MainActivity.getInstance().setCountAndRefreshAdapter(pos, allList.size());
    }

    List<String> listOfFilePath = new ArrayList<>();

    private void multipleShareFile() {
        // only the current selection is shared
        listOfFilePath.clear();
        for (int i = 0; i < maltyselectlist.size(); i++) {
            listOfFilePath.add(maltyselectlist.get(i).getPath());
        }
        Intent sendIntent = new Intent();

        sendIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
        sendIntent.setType("file/*");
        ArrayList<Uri> uris = new ArrayList<>();
        if (listOfFilePath != null) {

            // Each selected path becomes a content Uri. The extra subject is added only when the
            // list exists.
            for (String filePath : listOfFilePath) {
                File fileIn = new File(filePath);

                Uri u;
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    u = Uri.fromFile(fileIn);
                } else {
                    u = FileProvider.getUriForFile(context,
                            context.getPackageName() + ".provider",
                            new File(fileIn.getPath()));
                }
                uris.add(u);
            }
            sendIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "PPT Reader -  Document, Officer Reader");
            // The intent is started directly without a chooser, so the system decides how to pick
            // the target app.
            context.startActivity(sendIntent);
        }
    }

    @Override
    public void onBackPressed() {
        // The launching intent is sent back with the current size of allList as "count", so the
        // caller can update its total after deletes.
        Intent in = getIntent();
        in.putExtra("count",allList.size());
        setResult(RESULT_OK,in);
        finish();
    }

}
