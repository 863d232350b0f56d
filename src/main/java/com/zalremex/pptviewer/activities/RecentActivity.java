/*
 * Shows the recently opened files saved in AppPref, with search, sort and per-item actions: open,
 * rename, delete, info, share and favourite. recentList holds the full loaded list. The adapter's
 * list is what is on screen, either that full list or a filtered copy, and isSearch tells which.
 * Delete and rename keep both lists in step, then write the change to the database through fileDao
 * and to the favourite and recent lists in AppPref; a rename also updates MainActivity's pptList.
 * The sort choice lives in type and isAsc, stays between dialog openings, and is applied only when
 * OK is pressed.
 */
package com.zalremex.pptviewer.activities;

import android.app.Dialog;
import android.app.SearchManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalremex.pptviewer.R;
import com.zalremex.pptviewer.adapter.DocsAdapter;
import com.zalremex.pptviewer.baseClass.BaseActivity;
import com.zalremex.pptviewer.constant.Constant;
import com.zalremex.pptviewer.database.AppDatabase;
import com.zalremex.pptviewer.databinding.ActivityRecentBinding;
import com.zalremex.pptviewer.databinding.DialogDeleteBinding;
import com.zalremex.pptviewer.databinding.DialogRenameBinding;
import com.zalremex.pptviewer.databinding.DilogInfoBinding;
import com.zalremex.pptviewer.databinding.SortDilogBinding;
import com.zalremex.pptviewer.model.AllFiles;
import com.zalremex.pptviewer.utils.AppConstant;
import com.zalremex.pptviewer.utils.AppPref;
import com.zalremex.pptviewer.utils.FavouriteAddRemove;
import com.zalremex.pptviewer.utils.RecyclerItemClick;
import com.zalremex.pptviewer.utils.clickPositions;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Implements OnClickListener so the sort dialog's option cards can all route to onClick.
 */
public class RecentActivity extends BaseActivity implements View.OnClickListener {

    ActivityRecentBinding binding;
    Context context;
    /**
     * Positions in the adapter's list are not positions here while a filter is showing.
     */
    List<AllFiles> recentList;
    DocsAdapter adapter;
    /**
     * dialog and infoDialog are rebuilt on each opening. dialogShare, deleteDialog and
     * renameDialog are created once in declarations and reused, which lets isShowing guard against
     * opening them twice.
     */
    Dialog dialog, dialogShare, infoDialog, deleteDialog, renameDialog;
    SortDilogBinding sortBinding;
    DilogInfoBinding dilogInfoBinding;
    DialogDeleteBinding deleteBinding;
    DialogRenameBinding renameBinding;
    /**
     * Replaced by getPrefs before each favourite, delete and rename action rather than kept in
     * step.
     */
    List<AllFiles> favList;
    /**
     * type picks the sort key: 1 name, 2 size, 3 modified date, 4 date time. typeAsc only drives
     * the direction radios (0 ascending, 1 descending). The defaults select date time descending,
     * but nothing is sorted until OK. delPos holds a deletion index in recentList.
     */
    int typeAsc = 1, type = 4, delPos;
    /**
     * isSearch is true while a non-empty query filters the adapter's list; delete and rename then
     * also edit recentList directly.
     */
    boolean isAsc = false, isSearch;
    Menu itemMenu;
    MenuItem sort, search;
    SearchView searchView;
    String fileName, extension;


    /**
     * Copy of an item taken before rename changes it, used as the lookup key in favList and the
     * main list.
     */
    AllFiles oldData;

    @Override
    public void setBinding() {
        // The theme is set before setContentView so it applies. The light theme ORs in the
        // light-status-bar flag; the dark theme masks only that flag off, keeping the other flags.
        if (AppPref.getDayNightTheme(RecentActivity.this).equals("Light")) {
            setTheme(R.style.Default);
            View decor = getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            setTheme(R.style.Dark);
            View decor = getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recent);
        context = RecentActivity.this;
        // Used by the favourite, delete and rename handlers.
        database = AppDatabase.getInstance(this);
    }

    @Override
    public void setToolBar() {

        // Toolbar...
        setSupportActionBar(binding.rrToolbar);
        getSupportActionBar().setTitle("");

        binding.resBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.filter_menu, menu);
        itemMenu = menu;
        search = menu.findItem(R.id.search);
        sort = itemMenu.findItem(R.id.sort);
        search.setVisible(true);
        sort.setVisible(true);

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchView = (SearchView) search.getActionView();
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        // Shows the search field expanded instead of as an icon.
        searchView.setIconified(false);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Always returns true. A tap on search reinstalls the search listeners; a tap on sort
        // opens a fresh sort dialog.
        switch (item.getItemId()) {
            case R.id.search:

                search(searchView);
                break;

            case R.id.sort:

                openSortDialog();
                break;
        }
        return true;
    }

    private void search(SearchView searchView) {

        // Each call looks up the SearchView's inner text field and close button and reapplies the
        // hint, colours and listeners, so repeated taps just replace the listeners.
        SearchView.SearchAutoComplete searchAutoComplete = searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        searchAutoComplete.setHint("Search files");
        ImageView closeButton = searchView.findViewById(R.id.search_close_btn);

        // Only the text and close-button colours differ by theme; the hint is grey in both.
        if (AppPref.getDayNightTheme(RecentActivity.this).equals("Light")) {
            searchAutoComplete.setHintTextColor(getResources().getColor(R.color.grey_500));
            searchAutoComplete.setTextColor(getResources().getColor(R.color.black));
            closeButton.setColorFilter(getResources().getColor(R.color.black));
        } else {
            searchAutoComplete.setHintTextColor(getResources().getColor(R.color.grey_500));
            searchAutoComplete.setTextColor(getResources().getColor(R.color.white));
            closeButton.setColorFilter(getResources().getColor(R.color.white));
        }

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                // A whitespace-only query counts as empty: "  " trims to "", so the full
                // recentList is restored and search mode ends.
                if (newText.trim().isEmpty()) {
                    adapter.setfilterlist(recentList);
                    isSearch = false;
                } else {
                    isSearch = true;
                    // Lowercased here so search(String) compares lowercase with lowercase.
                    search(newText.toLowerCase());
                }
                return false;
            }
        });

        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Closing only clears the flag; the list on screen stays as the last query change
                // left it.
                isSearch = false;
                return false;
            }
        });
    }

    /**
     * Builds a new list of the recentList items whose lowercased name contains text, so text must
     * already be lowercase. For example, "deck" matches "MyDeck.pptx". checkSize isn't called, so
     * filtering never toggles the no-data view.
     */
    public void search(String text) {
        List<AllFiles> filterdName = new ArrayList<>();
        for (AllFiles s : recentList) {
            if (s.getName().toLowerCase().contains(text)) {
                filterdName.add(s);
            }
        }
        adapter.setfilterlist(filterdName);
    }

    /**
     * A new dialog and binding each time; the sortBinding field is replaced, so onClick and
     * checkSelection always address the open dialog's views.
     */
    private void openSortDialog() {

        sortBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.sort_dilog, null, false);
        dialog = new Dialog(context);
        dialog.setContentView(sortBinding.getRoot());
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();

        // The fresh binding starts with layout defaults, so the radios are restored from type and
        // typeAsc after inflating.
        checkSelection();

        // These cards only record the choice in onClick; nothing is sorted until OK.
        sortBinding.cardName.setOnClickListener(this::onClick);
        sortBinding.cardSize.setOnClickListener(this::onClick);
        sortBinding.cardModified.setOnClickListener(this::onClick);
        sortBinding.cardCreateDate.setOnClickListener(this::onClick);
        sortBinding.cardAsc.setOnClickListener(this::onClick);
        sortBinding.cardDes.setOnClickListener(this::onClick);

        // Cancel does not revert choices made in onClick; they stay in type and isAsc and show the
        // next time the dialog opens.
        sortBinding.SortCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        sortBinding.SortOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Sorts the list the adapter currently shows, then setSort runs the same dispatch
                // on type again.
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
     * Turns on one of the four key radios for type and one direction radio for typeAsc. The image
     * names don't match the keys: type 2 (size) lights imgNameDsc, and imgSizeAsc/imgSizeDsc are
     * the direction pair.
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

        if (typeAsc == 0) {
            setImagesSort(sortBinding.imgSizeAsc, sortBinding.imgSizeDsc);
        } else if (typeAsc == 1) {
            setImagesSort(sortBinding.imgSizeDsc, sortBinding.imgSizeAsc);
        }
    }

    /**
     * The caller passes the selected image first; it gets the checked drawable and the other three
     * get the unchecked one.
     */
    private void setImages(ImageView image1, ImageView image2, ImageView image3, ImageView image4) {
        image1.setImageResource(R.drawable.radio_on);
        image2.setImageResource(R.drawable.redio);
        image3.setImageResource(R.drawable.redio);
        image4.setImageResource(R.drawable.redio);
    }

    private void setImagesSort(ImageView image1, ImageView image2) {
        image1.setImageResource(R.drawable.radio_on);
        image2.setImageResource(R.drawable.redio);
    }

    /**
     * Records a choice and updates the radios; any other id is ignored. Needs sortBinding from an
     * open sort dialog.
     */
    public void onClick(View view) {
        int id = view.getId();

        switch (id) {

            case R.id.cardName:
                type = 1;
                setImages(sortBinding.imgNameAsc, sortBinding.imgNameDsc, sortBinding.imgDateAsc, sortBinding.imgDateDsc);

                break;

            case R.id.cardSize:
                type = 2;
                setImages(sortBinding.imgNameDsc, sortBinding.imgNameAsc, sortBinding.imgDateAsc, sortBinding.imgDateDsc);
                break;

            case R.id.cardModified:
                type = 3;
                setImages(sortBinding.imgDateAsc, sortBinding.imgNameAsc, sortBinding.imgNameDsc, sortBinding.imgDateDsc);
                break;

            case R.id.cardCreateDate:
                type = 4;
                setImages(sortBinding.imgDateDsc, sortBinding.imgNameAsc, sortBinding.imgNameDsc, sortBinding.imgDateAsc);
                break;

            // isAsc drives the comparators and typeAsc only the images, so both are set together.
            case R.id.cardAsc:
                typeAsc = 0;
                isAsc = true;
                setImagesSort(sortBinding.imgSizeAsc, sortBinding.imgSizeDsc);
                break;

            case R.id.cardDes:
                typeAsc = 1;
                isAsc = false;
                setImagesSort(sortBinding.imgSizeDsc, sortBinding.imgSizeAsc);
                break;
        }
    }

    /**
     * Sorts adapter.getList() in place and redraws the whole list. String.compareTo is
     * case-sensitive by character code, so ascending puts "Zeta" before "alpha" ('Z' is 90, 'a' is
     * 97). Descending swaps the arguments.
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

    /**
     * Long.compare returns the sign without the overflow that subtracting two longs and narrowing
     * to int could cause.
     */
    private void sortListByDate() {
        Collections.sort(adapter.getList(), new Comparator<AllFiles>() {
            @Override
            public int compare(AllFiles t1, AllFiles t2) {
                if (isAsc) {
                    return Long.compare(t1.getDateTime(), t2.getDateTime());
                } else {
                    return Long.compare(t2.getDateTime(), t1.getDateTime());
                }
            }
        });
        adapter.notifyDataSetChanged();
    }

    /**
     * Uses getModifiedDate, a different field from the getDateTime used by sortListByDate. Rename
     * sets dateTime to the current time, not the modified date.
     */
    private void sortListByModifiesDate() {
        Collections.sort(adapter.getList(), new Comparator<AllFiles>() {
            @Override
            public int compare(AllFiles t1, AllFiles t2) {
                if (isAsc) {
                    return Long.compare(t1.getModifiedDate(), t2.getModifiedDate());
                } else {
                    return Long.compare(t2.getModifiedDate(), t1.getModifiedDate());
                }
            }
        });
        adapter.notifyDataSetChanged();
    }

    /**
     * Sizes are compared as longs, ascending or descending by isAsc.
     */
    private void sortListBySize() {
        Collections.sort(adapter.getList(), new Comparator<AllFiles>() {
            @Override
            public int compare(AllFiles t1, AllFiles t2) {
                if (isAsc) {
                    return Long.compare(t1.getSize(), t2.getSize());
                } else {
                    return Long.compare(t2.getSize(), t1.getSize());
                }
            }
        });
        adapter.notifyDataSetChanged();
    }

    /**
     * Any type other than 1 to 3 falls back to the date-time sort.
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

    /**
     * The order matters: setAdapter needs recentList from declarations, and checkSize reads the
     * adapter's list.
     */
    @Override
    public void initMethod() {
        declarations();
        setAdapter();
        checkSize();
    }

    /**
     * recentList starts empty, so a null from AppPref leaves an empty list; getRecentList is
     * called once for the check and again for the value.
     */
    private void declarations() {
        recentList = new ArrayList<>();
        getPrefs();
        if (AppPref.getRecentList(context) != null) {
            recentList = AppPref.getRecentList(context);
        }
        // Created once here and reused by the popup, delete and rename flows; content is set on
        // each opening.
        dialogShare = new BottomSheetDialog(context);
        deleteDialog = new Dialog(context);
        renameDialog = new Dialog(context);
    }

    /**
     * Shows the item at pos in the adapter's list, which may be filtered, in a new dialog each
     * time.
     */
    private void openInfoDialog(int pos) {
        dilogInfoBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dilog_info, null, false);
        infoDialog = new Dialog(this);
        infoDialog.setContentView(dilogInfoBinding.getRoot());
        infoDialog.setCancelable(true);
        infoDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        infoDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        infoDialog.show();

        dilogInfoBinding.setRowModel(adapter.getList().get(pos));

        dilogInfoBinding.CloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                infoDialog.dismiss();
            }
        });
    }

    AppDatabase database;

    /**
     * setHasFixedSize(true) tells RecyclerView that item changes don't change its own size.
     */
    private void setAdapter() {

        binding.recyclerRecetn.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerRecetn.setHasFixedSize(true);

        adapter = new DocsAdapter(this, recentList, 0, new RecyclerItemClick() {
            @Override
            public void onRecyclerClick(int pos) {
                // Positions index adapter.getList(), so the tapped item is found even while
                // filtered.
                AppConstant.openFile(context, adapter.getList().get(pos).getName(), adapter.getList().get(pos).getPath());
            }
        }, new RecyclerItemClick() {
            @Override
            public void onRecyclerClick(int pos) {

            }
        }, new clickPositions() {
            @Override
            public void clickPos(int post, View view) {
                // No popup opens while dialogShare is showing.
                if (!dialogShare.isShowing()) {
                    OpenPopupPos(post, view);
                }
            }
        }, new FavouriteAddRemove() {
            @Override
            public void onCLickFav(int pos) {

                // Reloads favList so the toggle applies to the latest saved favourites.
                getPrefs();
                // indexOf returns the first element equal to the one at pos. That index drives the
                // flag change and the redraw, while pos supplies the database path.
                int position = adapter.getList().indexOf(adapter.getList().get(pos));

                try {

                    // Flips the item's flag, the database row by path and the favList entry. If
                    // favList has no equal entry, remove(-1) throws and the catch skips the saves,
                    // though the item flag and database row are already changed.
                    if (adapter.getList().get(position).isFavourite()) {

                        adapter.getList().get(position).setFavourite(false);
                        database.fileDao().setFavouriteUsingPath(adapter.getList().get(pos).getPath(), false);

                        int pos2 = favList.indexOf(adapter.getList().get(position));
                        favList.remove(pos2);

                    } else {
                        adapter.getList().get(position).setFavourite(true);
                        database.fileDao().setFavouriteUsingPath(adapter.getList().get(pos).getPath(), true);
                        favList.add(adapter.getList().get(position));

                    }

                    adapter.notifyItemChanged(position);
                    // Both lists are written back; recentList is saved even when the toggled item
                    // came from the filtered view.
                    AppPref.saveFavouriteList(context, favList);
                    AppPref.saveRecentList(context, recentList);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        binding.recyclerRecetn.setAdapter(adapter);
    }

    private void checkSize() {

        if (AppPref.getDayNightTheme(RecentActivity.this).equals("Light")) {
            // The placeholder image is picked per theme on every call.
            Glide.with(context).load(R.drawable.file_no_data).into(binding.imgNoData);
        } else {
            Glide.with(context).load(R.drawable.no_data_black).into(binding.imgNoData);
        }

        // Toggles on the displayed list. For example, deleting the last matching item while
        // filtering shows the empty state even if recentList still has items.
        if (adapter.getList().size() > 0) {
            binding.relNoData.setVisibility(View.GONE);
            binding.recyclerRecetn.setVisibility(View.VISIBLE);
        } else {
            binding.relNoData.setVisibility(View.VISIBLE);
            binding.recyclerRecetn.setVisibility(View.GONE);
        }
    }

    /**
     * Starts a new list each call and swaps in the saved one when AppPref returns non-null; older
     * references keep the previous list.
     */
    private void getPrefs() {
        favList = new ArrayList<>();
        if (AppPref.getFavouriteList(RecentActivity.this) != null) {
            favList = AppPref.getFavouriteList(RecentActivity.this);
        }
    }

    /**
     * post is captured when the popup is built and indexes the adapter's list for every action.
     * All actions but info dismiss dialogShare first.
     */
    private void OpenPopupPos(int post, View v) {

        PopupMenu popup = new PopupMenu(context, v);
        popup.getMenuInflater().inflate(R.menu.popop_menu, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {

                if (menuItem.getItemId() == R.id.open_file) {

                    dialogShare.dismiss();
                    AppConstant.openFile(context, adapter.getList().get(post).getName(), adapter.getList().get(post).getPath());

                } else if (menuItem.getItemId() == R.id.Rename) {

                    dialogShare.dismiss();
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
                    AppConstant.shareFile(context, adapter.getList().get(post).getPath());
                }
                return true;
            }
        });
        popup.show();
    }

    /**
     * deleteDialog is reused, but the binding is inflated again so the listeners capture this pos.
     */
    private void openDeleteDialog(int pos) {
        deleteBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_delete, null, false);
        deleteDialog.setContentView(deleteBinding.getRoot());
        deleteDialog.setCancelable(true);
        deleteDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        deleteDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        deleteDialog.show();

        deleteBinding.cardCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteDialog.dismiss();
            }
        });

        deleteBinding.cardDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                deleteDialog.dismiss();
                getPrefs();

                // While filtering, pos indexes the filtered list, so the item's recentList index
                // is found before anything is removed. For example, recentList [A,B,C] filtered to
                // [C] gives pos 0 and delPos 2.
                if (isSearch) {
                    delPos = recentList.indexOf(adapter.getList().get(pos));
                }

                try {

                    // The favourite entry is removed and saved only when an equal entry is found.
                    if (adapter.getList().get(pos).isFavourite()) {

                        int index = favList.indexOf(adapter.getList().get(pos));
                        if (index != -1) {
                            favList.remove(index);
                            AppPref.saveFavouriteList(context, favList);
                        }
                    }

                    int position = adapter.getList().indexOf(adapter.getList().get(pos));
                    // The database row is removed by path; no File method is called here, so the
                    // file stays on disk.
                    database.fileDao().deleteFileByPath(adapter.getList().get(pos).getPath());
                    adapter.getList().remove(position);
                    // When not searching, only the adapter's list is edited before recentList is
                    // saved.
                    if (isSearch) {
                        recentList.remove(delPos);
                    }

                    // Animates one removal; checkSize then shows the empty state if nothing is
                    // left on screen.
                    adapter.notifyItemRemoved(position);

                    AppPref.saveRecentList(context, recentList);
                    checkSize();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * renameDialog is reused; fileName and extension are set on each opening and read by the save
     * listener.
     */
    private void openRenameDialog(int post) {

        renameBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_rename, null, false);
        renameDialog.setContentView(renameBinding.getRoot());
        renameDialog.setCancelable(true);
        renameDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        renameDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        renameDialog.show();

        renameBinding.setRowModel(adapter.getList().get(post));
        fileName = adapter.getList().get(post).getName();
        // The extension keeps its dot: "deck.pptx" gives ".pptx". A name with no dot makes
        // lastIndexOf return -1 and substring throw, outside the try.
        extension = fileName.substring(fileName.lastIndexOf("."));


        renameBinding.cardSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPrefs();
                try {

                    // The dialog closes before any check, so unchanged and failed renames also
                    // close it.
                    renameDialog.dismiss();
                    String newFileName = renameBinding.etName.getText().toString();

                    // Strips a typed extension that matches the original, case-sensitively:
                    // "report.pptx" becomes "report", while "report.PPTX" keeps its suffix and
                    // ends as "report.PPTX.pptx". replace removes every occurrence, so
                    // "a.pptx.pptx" becomes "a".
                    if (newFileName.endsWith(extension)) {
                        String typedExtension = newFileName.substring(newFileName.lastIndexOf("."));
                        newFileName = newFileName.replace(typedExtension, "");
                    }

                    // Compared ignoring case, so typing "deck" for "Deck.pptx" counts as unchanged
                    // and nothing more happens.
                    if (!fileName.equalsIgnoreCase(newFileName + extension)) {

                        // The new file stays in the old file's directory.
                        String path = new File(adapter.getList().get(post).getPath()).getParent();
                        File oldFile;
                        oldFile = new File(adapter.getList().get(post).getPath());
                        File newFile = new File(path, newFileName + extension);
                        String name = newFileName + extension;

                        // An existing target, or a file that can't be moved on disk, leaves disk,
                        // lists, database and prefs untouched and only shows the toast.
                        if (!newFile.exists()) {
                            if (!oldFile.renameTo(newFile)) {
                                Toast.makeText(context, "File can't be renamed", Toast.LENGTH_SHORT).show();
                                return;
                            }

                            // Snapshot taken before the live item changes, so oldData keeps the
                            // old path and name as a lookup key.
                            getOldModelsData(post);
                            // The renamed file's dateTime becomes the current time in every list
                            // it updates.
                            long timeStamp = System.currentTimeMillis();

                            if (adapter.getList().get(post).isFavourite()) {
                                checkFavouriteOrnot(oldData, newFileName + extension, newFile.getPath(), timeStamp);
                            }

                            // While filtering, the full-list entry is looked up and updated on its
                            // own.
                            if (isSearch) {
                                int recentPos = recentList.indexOf(adapter.getList().get(post));
                                if (recentPos != -1) {
                                    recentList.get(recentPos).setPath(newFile.getPath());
                                    recentList.get(recentPos).setDateTime(timeStamp);
                                    recentList.get(recentPos).setName(newFileName + extension);

                                    if (oldData.isFavourite()) {
                                        recentList.get(recentPos).setFavourite(true);
                                    }
                                }
                            }

                            AppConstant.refreshFiles(context, newFile);
                            // The database row is found by the old path and given the new name and
                            // path.
                            database.fileDao().renameFile(oldData.getPath(),name,newFile.getPath());

                            int pos = adapter.getList().indexOf(adapter.getList().get(post));

                            if (pos != -1) {
                                adapter.getList().get(pos).setPath(newFile.getPath());
                                adapter.getList().get(pos).setName(newFileName + extension);
                                adapter.getList().get(pos).setDateTime(timeStamp);

                                if (oldData.isFavourite()) {
                                    adapter.getList().get(pos).setFavourite(true);
                                }
                                adapter.notifyItemChanged(pos);
                            }

                            // Reloading picks up what checkFavouriteOrnot saved; this block then
                            // updates any entry still equal to oldData.
                            getPrefs();
                            if (favList.contains(oldData)) {
                                int position = favList.indexOf(oldData);
                                if (position != -1) {
                                    favList.get(position).setPath(newFile.getPath());
                                    favList.get(position).setName(newFileName + extension);
                                    favList.get(position).setDateTime(timeStamp);
                                    if (oldData.isFavourite()) {
                                        favList.get(position).setFavourite(true);
                                    }
                                    AppPref.saveFavouriteList(context, favList);
                                }
                            }

                            // Saves the full list: recentList while filtering, otherwise the
                            // adapter's list.
                            if (isSearch) {
                                AppPref.saveRecentList(context, recentList);
                            } else {
                                AppPref.saveRecentList(context, adapter.getList());
                            }
                            // Keeps MainActivity's list in step with the new name and path.
                            renameFromMain(newFileName + extension, newFile.getPath(), timeStamp, oldData);
                        } else {
                            Toast.makeText(context, "Name already available", Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (
                        Exception e) {
                    e.printStackTrace();
                }
            }
        });

        renameBinding.txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                renameDialog.dismiss();
            }
        });
    }

    /**
     * Copies favourite, date time, name, path, size, image name and mime type into a new object;
     * the modified date is not copied.
     */
    private void getOldModelsData(int pos) {
        AllFiles allFiles = adapter.getList().get(pos);
        oldData = new AllFiles();
        oldData.setFavourite(allFiles.isFavourite());
        oldData.setDateTime(allFiles.getDateTime());
        oldData.setName(allFiles.getName());
        oldData.setPath(allFiles.getPath());
        oldData.setSize(allFiles.getSize());
        oldData.setImageName(allFiles.getImageName());
        oldData.setMimeType(allFiles.getMimeType());
    }

    /**
     * Finds the entry equal to the pre-rename snapshot, gives it the new path, name and time,
     * restores the other fields from the snapshot, and saves favList at once.
     */
    private void checkFavouriteOrnot(AllFiles oldFile, String newFileName, String path, long timeStamp) {
        int position = favList.indexOf(oldFile);
        if (position != -1) {
            favList.get(position).setPath(path);
            favList.get(position).setName(newFileName);
            favList.get(position).setDateTime(timeStamp);

            favList.get(position).setSize(oldFile.getSize());
            favList.get(position).setImageName(oldFile.getImageName());
            favList.get(position).setMimeType(oldFile.getMimeType());

            favList.get(position).setFavourite(oldFile.isFavourite());
            AppPref.saveFavouriteList(context, favList);
        }
    }

    /**
     * Only paths whose lowercased form ends with the ppt or pptx pattern reach
     * MainActivity.getInstance().pptList; other files are left alone.
     */
    private void renameFromMain(String name, String path, long modifiedDate, AllFiles oldModel) {
        if (path.toLowerCase().endsWith(Constant.pptPattern) || path.toLowerCase().endsWith(Constant.pptxPattern)) {
            renameList(MainActivity.getInstance().pptList, path, name, modifiedDate, oldModel);
        }
    }

    /**
     * Updates the first element equal to oldModel in place and sets its favourite flag to match
     * the snapshot; nothing changes if no equal element is found.
     */
    private void renameList(List<AllFiles> list, String path, String name, Long modifiedDate, AllFiles oldModel) {
        int position = list.indexOf(oldModel);
        if (position != -1) {
            list.get(position).setPath(path);
            list.get(position).setName(name);
            list.get(position).setDateTime(modifiedDate);
            if (oldModel.isFavourite()) {
                list.get(position).setFavourite(true);
            } else {
                list.get(position).setFavourite(false);
            }
        }
    }
}
