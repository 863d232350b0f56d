/*
 * Shows the favourite documents saved in AppPref and lets the user open, share, rename, delete,
 * unfavourite, search and sort them. After each change it updates AppPref, the database DAO, the
 * recent list and MainActivity's ppt list to match. The adapter is built on favList, but a search
 * hands it a filtered list, so favList and the adapter's list may be one object or two; the
 * removal handlers compare the references before removing. Sort choices live in type, typeAsc and
 * isAsc, which the dialog's row clicks set and OK reads. Rename copies the entry into oldData
 * before changing anything, and that copy is used to find the same entry in the other lists by
 * equality.
 */
package com.zalremex.pptviewer.activities;

import android.app.Dialog;
import android.app.SearchManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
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
import com.zalremex.pptviewer.databinding.ActivityFavouriteBinding;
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

public class FavouriteActivity extends BaseActivity implements View.OnClickListener {
    ActivityFavouriteBinding binding;
    DocsAdapter adapter;
    /**
     * Recently opened files read from AppPref; entries are matched against favourites by AllFiles
     * equality and saved back when a favourite is removed, renamed or deleted.
     */
    List<AllFiles> recentList = new ArrayList<>();
    /**
     * Favourite entries; getFAvList and getPrefs replace this reference with the list read from
     * AppPref, so it may or may not be the object the adapter holds.
     */
    List<AllFiles> favList = new ArrayList<>();
    Context context;

    //dialog
    DialogDeleteBinding deleteBinding;
    DialogRenameBinding renameBinding;
    DilogInfoBinding dilogInfoBinding;

    /**
     * dialog is rebuilt for each sort and infoDialog for each info request, while deleteDialog and
     * renameDialog are created once in declarations and get new content each time they open.
     */
    Dialog dialog, dialogShare, deleteDialog, renameDialog, infoDialog;

    //Menu
    Menu itemMenu;
    MenuItem search, sort;
    SearchView searchView;
    SortDilogBinding sortBinding;

    AppDatabase database;
    /**
     * newPos is the renamed entry's index in favList during a search; delPos is the unfavourited
     * entry's index in favList when the adapter holds another list.
     */
    int newPos, delPos;
    String fileName, extension;
    /**
     * Copy of an entry taken before a rename changes it, so the old name and path can still be
     * matched in favList, recentList, the database and MainActivity's ppt list.
     */
    AllFiles oldData;
    /**
     * True while a non-blank query filters the list; rename uses it to decide whether favList must
     * be updated apart from the adapter's list.
     */
    boolean isSearch;

    @Override
    public void setBinding() {
        // The stored theme name picks the style; the light-status-bar flag is set with OR for
        // "Light" and cleared with AND NOT otherwise, so the other system UI flags keep their
        // values.
        if (AppPref.getDayNightTheme(this).equals("Light")) {
            setTheme(R.style.Default);
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            setTheme(R.style.Dark);
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // context and database are assigned before getFAvList because that load reads preferences
        // through the context field.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_favourite);
        context = FavouriteActivity.this;
        database = AppDatabase.getInstance(this);
        getFAvList();
    }


    @Override
    public void setToolBar() {
        setSupportActionBar(binding.favToolbar);
        // The title is blanked and the FavBack view takes the back role by calling onBackPressed.
        getSupportActionBar().setTitle("");
        binding.FavBack.setOnClickListener(new View.OnClickListener() {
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
        search = menu.findItem(R.id.search);
        sort = itemMenu.findItem(R.id.sort);
        search.setVisible(true);
        sort.setVisible(true);

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchView = (SearchView) search.getActionView();
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        // setIconified(false) shows the search field expanded at once instead of as a collapsed
        // icon.
        searchView.setIconified(false);
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.search:
                // Selecting search only recolours the search view and installs its listeners;
                // filtering then happens as the text changes.
                search(searchView);
                break;
            case R.id.sort:
                openSortDialog();
                break;
        }

        // Every item returns true, marking the selection as handled, including ids the switch does
        // not list.
        return true;
    }


    @Override
    public void initMethod() {
        // declarations must run before setAdapter because getPrefs inside it replaces favList, and
        // the adapter has to be built on that final object; checkSize comes last because it reads
        // the adapter's list.
        declarations();
        setAdapter();
        checkSize();
    }

    //Sorting
    private void openSortDialog() {
        // Bindings and dialog are created fresh on each open, and checkSelection then redraws the
        // radio images from the current type and typeAsc so the last choice appears selected.
        sortBinding = DataBindingUtil.inflate(LayoutInflater.from(FavouriteActivity.this), R.layout.sort_dilog, null, false);
        dialog = new Dialog(context);
        dialog.setContentView(sortBinding.getRoot());
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        checkSelection();
        // Row clicks go to this activity's onClick, which only records the choice in the sort
        // fields; nothing is sorted until OK. Because the fields change at once, a choice followed
        // by Cancel is still shown as selected next time, though the list keeps its order.
        sortBinding.cardName.setOnClickListener(this::onClick);
        sortBinding.cardSize.setOnClickListener(this::onClick);
        sortBinding.cardModified.setOnClickListener(this::onClick);
        sortBinding.cardCreateDate.setOnClickListener(this::onClick);
        sortBinding.cardAsc.setOnClickListener(this::onClick);
        sortBinding.cardDes.setOnClickListener(this::onClick);

        sortBinding.SortCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        sortBinding.SortOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // type 1 sorts by name, 2 by size, 3 by modified date and 4 by date time; setSort
                // then sorts again by the same type, with any other value falling to date time.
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

    //    Searchview
    private void search(SearchView searchView) {
        // The query text and close button are looked up by the support library's ids to recolour
        // them for the theme; only text and icon colours differ, the hint colour is the same in
        // both.
        SearchView.SearchAutoComplete searchAutoComplete = searchView.findViewById(R.id.search_src_text);
        searchAutoComplete.setHint("Search files");
        ImageView img = searchView.findViewById(R.id.search_close_btn);
        if (AppPref.getDayNightTheme(this).equals("Light")) {
            searchAutoComplete.setHintTextColor(getResources().getColor(R.color.grey_500));
            searchAutoComplete.setTextColor(getResources().getColor(R.color.black));
            img.setColorFilter(getResources().getColor(R.color.black));
        } else {
            searchAutoComplete.setHintTextColor(getResources().getColor(R.color.grey_500));
            searchAutoComplete.setTextColor(getResources().getColor(R.color.white));
            img.setColorFilter(getResources().getColor(R.color.white));
        }
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                // A blank or whitespace-only query puts the whole favList back in the adapter and
                // refreshes the empty-state view.
                if (newText.trim().isEmpty()) {
                    adapter.setfilterlist(favList);
                    checkSize();
                    isSearch = false;

                } else {
                    isSearch = true;
                    // favList is reloaded from AppPref before each filter, so the search always
                    // runs over the saved favourites; the reload also makes favList a different
                    // reference from the list the adapter was showing.
                    getFAvList();
                    // Lower-casing the query here pairs with the lower-cased names in
                    // search(String), making the match case-insensitive; for example "DECK"
                    // matches "Quarterly deck.pptx".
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
                // Only the flag is cleared; the adapter keeps whatever list it was last given.
                isSearch = false;
                return false;
            }
        });
    }

    // filter favourites by name
    public void search(String search) {
        // A new list is built for each query, so favList itself is never filtered; an entry
        // matches when its lower-cased name contains the query anywhere, so "ck" matches
        // "Deck.ppt".
        List<AllFiles> filterList = new ArrayList<>();
        for (AllFiles items : favList) {
            if (items.getName().toLowerCase().contains(search)) {
                filterList.add(items);
            }
        }
        // The filtered list goes to the adapter while favList stays whole, which is why later
        // handlers look up favList indexes separately during a search.
        adapter.setfilterlist(filterList);
    }

    // sort
    int typeAsc = 1, type = 4;
    /**
     * type holds the sort key (1 name, 2 size, 3 modified date, 4 date time) and starts at 4;
     * typeAsc (0 ascending, 1 descending) drives the order images and isAsc the comparators, and
     * onClick sets both together, so the default is date time, descending.
     */
    boolean isAsc = false;

    /**
     * Each type value lights one of the four key images through setImages, the first argument
     * being the one switched on; typeAsc does the same for the order pair.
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
     * img1 gets the selected drawable and the other three the unselected one, so callers pass the
     * chosen image first.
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
     * Sorts the adapter's current list in place, which is the filtered list during a search, and
     * writes nothing to AppPref. String.compareTo is case-sensitive, so ascending puts "Zeta.ppt"
     * before "alpha.ppt" since 'Z' (90) is below 'a' (97).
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
            public int compare(AllFiles o1, AllFiles o2) {
                if (isAsc) {
                    // Long.compare avoids the overflow that subtracting two long times could give;
                    // descending order just swaps the arguments.
                    return Long.compare(o1.getDateTime(), o2.getDateTime());
                } else {
                    return Long.compare(o2.getDateTime(), o1.getDateTime());
                }
            }
        });
        adapter.notifyDataSetChanged();
    }

    private void sortListByModifiesDate() {
        Collections.sort(adapter.getList(), new Comparator<AllFiles>() {
            @Override
            public int compare(AllFiles o1, AllFiles o2) {
                if (isAsc) {
                    return Long.compare(o1.getModifiedDate(), o2.getModifiedDate());
                } else {
                    return Long.compare(o2.getModifiedDate(), o1.getModifiedDate());
                }
            }
        });
        adapter.notifyDataSetChanged();
    }

    private void sortListBySize() {
        Collections.sort(adapter.getList(), new Comparator<AllFiles>() {
            @Override
            public int compare(AllFiles o1, AllFiles o2) {
                if (isAsc) {
                    return Long.compare(o1.getSize(), o2.getSize());
                } else {
                    return Long.compare(o2.getSize(), o1.getSize());
                }

            }
        });
        adapter.notifyDataSetChanged();
    }

    /**
     * Records the key or order picked in the sort dialog and redraws its radio images at once;
     * each key case uses the same image order as the matching branch of checkSelection.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cardName:
                type = 1;
                setImages(sortBinding.imgNameAsc, sortBinding.imgNameDsc, sortBinding.imgDateAsc, sortBinding.imgDateDsc);
                break;
            case R.id.cardSize:
                type = 2;
                setImages(sortBinding.imgNameDsc, sortBinding.imgNameAsc, sortBinding.imgDateAsc, sortBinding.imgDateDsc);
                break;
            case R.id.cardCreateDate:
                type = 4;
                setImages(sortBinding.imgDateDsc, sortBinding.imgNameAsc, sortBinding.imgNameDsc, sortBinding.imgDateAsc);
                break;
            case R.id.cardModified:
                type = 3;
                setImages(sortBinding.imgDateAsc, sortBinding.imgNameAsc, sortBinding.imgNameDsc, sortBinding.imgDateDsc);
                break;
            // The order cards set typeAsc and isAsc together so the radio images and the
            // comparators agree.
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
     * Reapplies the current sort; any type other than 1, 2 or 3 sorts by date time.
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


    //Recycler adapter
    private void declarations() {
        // getPrefs replaces favList here, and setAdapter then passes that object to the adapter,
        // so at start both refer to one list.
        getPrefs();
        // dialogShare is dismissed before most popup actions; deleteDialog and renameDialog are
        // reused by their open methods, whose isShowing checks depend on these single instances.
        dialogShare = new BottomSheetDialog(context);
        deleteDialog = new Dialog(context);
        renameDialog = new Dialog(context);

    }

    private void setAdapter() {
        binding.recyclerFavourite.setLayoutManager(new LinearLayoutManager(context));
        // setHasFixedSize tells the RecyclerView that item changes do not alter its own size, so
        // it can skip a full layout pass.
        binding.recyclerFavourite.setHasFixedSize(true);
        // The first callback opens the entry by name and path, the second does nothing, the third
        // shows the popup anchored on the passed view and the fourth handles favourite taps; each
        // pos indexes adapter.getList(), which may be the filtered list.
        adapter = new DocsAdapter(context, favList, 0, new RecyclerItemClick() {
            @Override
            public void onRecyclerClick(int pos) {
                AppConstant.openFile(context, adapter.getList().get(pos).getName(), adapter.getList().get(pos).getPath());
            }
        }, new RecyclerItemClick() {
            @Override
            public void onRecyclerClick(int pos) {

            }
        }, new clickPositions() {
            @Override
            public void clickPos(int post, View v) {
                OpenPopupPos(post, v);
            }
        }, new FavouriteAddRemove() {
            @Override
            public void onCLickFav(int pos) {
                // Sets SplashActivity's static isRate flag each time a favourite is tapped here.
                SplashActivity.isRate = true;
                // Only unfavouriting is handled; tapping an entry not marked favourite changes
                // nothing but still resaves favList below.
                if (adapter.getList().get(pos).isFavourite()) {
                    // The database flag is cleared through the entry's path, so the row is reached
                    // even if no in-memory copy matches.
                    database.fileDao().setFavouriteUsingPath(adapter.getList().get(pos).getPath(), false);

                    if (recentList.size()>0){
                        // The recent copy is found by AllFiles equality and its flag cleared;
                        // recentList is saved only when it held a match.
                        if (recentList.contains(adapter.getList().get(pos))) {
                            int indexOf=recentList.indexOf(adapter.getList().get(pos));
                            recentList.get(indexOf).setFavourite(false);
                            AppPref.saveRecentList(context, recentList);
                        }
                    }

                    // During a search, or after getPrefs reloaded favList, the adapter shows
                    // another list. The favList index is found by equality before the adapter
                    // entry is removed, because after removal there is nothing left to match.
                    if(favList != adapter.getList()){
                        delPos=favList.indexOf(adapter.getList().get(pos));
                    }

                    // indexOf of the entry at pos returns pos itself unless an equal entry comes
                    // earlier in the list.
                    int indexof=adapter.getList().indexOf(adapter.getList().get(pos));
                    adapter.getList().remove(indexof);

                    // When favList is the adapter's list, the remove above has already taken the
                    // entry out of favList, so a second remove is skipped.
                    if(favList != adapter.getList()) {
                        favList.remove(delPos);
                    }
                    // notifyItemRemoved updates just this row rather than rebinding all of them,
                    // and checkSize brings up the empty view when the last entry goes.
                    adapter.notifyItemRemoved(indexof);
                    checkSize();

                }
                // favList is written on every tap, so a tap during a search saves the whole
                // favourite list, not the filtered one.
                AppPref.saveFavouriteList(context, favList);
            }
        });
        binding.recyclerFavourite.setAdapter(adapter);
    }

    private void getFAvList() {
        // clear() empties whatever list favList points at, which can be the adapter's list, before
        // the reference is replaced by the list from AppPref; if AppPref returns null the cleared
        // list stays.
        favList.clear();
        if (AppPref.getFavouriteList(context) != null) {
            favList = AppPref.getFavouriteList(context);
        }
        // recentList is reloaded as well, so later handlers work on the saved recent list.
        if (AppPref.getRecentList(context) != null) {
            recentList = AppPref.getRecentList(context);
        }
    }

    /**
     * The no-data image is loaded with Glide on every call, chosen by theme; recycler and empty
     * view are then toggled on the adapter's list size, so an empty search result also shows the
     * no-data view.
     */
    private void checkSize() {
        if (AppPref.getDayNightTheme(this).equals("Light")) {
            Glide.with(context).load(R.drawable.file_no_data).into(binding.imgNoData);
        } else {
            Glide.with(context).load(R.drawable.no_data_black).into(binding.imgNoData);
        }
        if (adapter.getList().size() > 0) {
            binding.FavNoData.setVisibility(View.GONE);
            binding.recyclerFavourite.setVisibility(View.VISIBLE);
        } else {
            binding.FavNoData.setVisibility(View.VISIBLE);
            binding.recyclerFavourite.setVisibility(View.GONE);
        }
    }

    private void getPrefs() {
        // Replaces the favList reference with an empty list or the list AppPref returns; unlike
        // getFAvList it leaves the previous object untouched, so the adapter's list is not
        // emptied.
        favList = new ArrayList<>();
        if (AppPref.getFavouriteList(context) != null) {
            favList = AppPref.getFavouriteList(context);
        }
    }

    private void OpenPopupPos(int post, View v) {
        // The popup is anchored on the row view passed in, and post indexes adapter.getList() as
        // it was when the menu opened.
        PopupMenu popupMenu = new PopupMenu(context, v);
        popupMenu.getMenuInflater().inflate(R.menu.popop_menu, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                if (item.getItemId() == R.id.open_file) {

                    // dialogShare is dismissed first for every action except info.
                    dialogShare.dismiss();
                    AppConstant.openFile(context, adapter.getList().get(post).getName(), adapter.getList().get(post).getPath());


                } else if (item.getItemId() == R.id.Rename) {
                    dialogShare.dismiss();
                    // The isShowing check keeps a repeated tap from reopening the shared dialog
                    // over itself.
                    if (!renameDialog.isShowing()) {
                        openRenameDialog(post);
                    }
                } else if (item.getItemId() == R.id.Delete_file) {
                    dialogShare.dismiss();
                    if (!deleteDialog.isShowing()) {
                        openDeleteDialog(post);
                    }
                } else if (item.getItemId() == R.id.info_file) {

                    openInfoDialog(post);
                } else if (item.getItemId() == R.id.ShareFile) {
                    dialogShare.dismiss();
                    AppConstant.shareFile(context, adapter.getList().get(post).getPath());
                }
                // checkSize runs right after the menu choice, before any rename or delete dialog
                // is confirmed, so the delete handler calls it again once the list has changed.
                checkSize();
                return true;
            }
        });
        popupMenu.show();
    }
    //File Functions

    private void openInfoDialog(int pos) {
        // The info dialog is rebuilt each time and bound to the entry at pos, so its fields come
        // from that entry through data binding.
        dilogInfoBinding = DataBindingUtil.inflate(LayoutInflater.from(FavouriteActivity.this), R.layout.dilog_info, null, false);
        infoDialog = new Dialog(this);
        infoDialog.setContentView(dilogInfoBinding.getRoot());
        infoDialog.setCancelable(true);
        infoDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        infoDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        infoDialog.show();
        dilogInfoBinding.setRowModel(adapter.getList().get(pos));

        dilogInfoBinding.CloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                infoDialog.dismiss();
            }
        });

    }

    private void openDeleteDialog(int pos) {
        deleteBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_delete, null, false);
        // The shared dialog's content and listeners are replaced on each open, so its buttons act
        // on the latest pos.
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
                // getPrefs reloads favList, so the favourite is found in the saved list by
                // equality, then removed and saved apart from the adapter's list.
                getPrefs();
                // Any exception in these steps ends the handler with a printed stack trace; steps
                // finished before it, such as saving favList, are kept.
                try {
                    if (adapter.getList().get(pos).isFavourite()) {
                        int indexofFav = favList.indexOf(adapter.getList().get(pos));
                        favList.remove(indexofFav);
                        AppPref.saveFavouriteList(context, favList);
                    }
                    // As in the favourite toggle, indexof equals pos unless an equal entry comes
                    // earlier.
                    int indexof=adapter.getList().indexOf(adapter.getList().get(pos));

                    // The database row is removed by path before the list entry, while that path
                    // can still be read at pos.
                    database.fileDao().deleteFileByPath(adapter.getList().get(pos).getPath());
                    // The entry taken from the adapter's list is passed to List.remove(Object),
                    // which drops the first equal recent entry and does nothing when none matches.
                    recentList.remove(adapter.getList().remove(indexof));
                    adapter.notifyItemRemoved(indexof);
                    AppPref.saveRecentList(context, recentList);

                    checkSize();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void openRenameDialog(int post) {
        renameBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_rename, null, false);
        renameDialog.setContentView(renameBinding.getRoot());
        renameDialog.setCancelable(true);
        renameDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        renameDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        renameDialog.show();
        renameBinding.setRowModel(adapter.getList().get(post));
        fileName = adapter.getList().get(post).getName();
        // Expects the name to contain a dot; extension keeps the last dot and what follows, for
        // example ".pptx" from "deck.v2.pptx".
        extension = fileName.substring(fileName.lastIndexOf("."));
        renameBinding.cardSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    renameDialog.dismiss();
                    String changedName = renameBinding.etName.getText().toString();

                    // During a search the favList index is looked up before anything changes, for
                    // storing the renamed adapter entry back into favList later.
                    if (isSearch) {
                        newPos = favList.indexOf(adapter.getList().get(post));
                    }

                    // A typed name ending in the extension has it stripped so it is added back
                    // only once: "report.pptx" becomes "report". The check is case-sensitive, so
                    // "report.PPTX" keeps its suffix and the file becomes "report.PPTX.pptx".
                    if (changedName.endsWith(extension)) {
                        String newExt = changedName.substring(changedName.lastIndexOf("."));
                        changedName = changedName.replace(newExt, "");
                    }

                    // A name equal to the current one ignoring case leaves the file alone, so
                    // typing "Deck" for "deck.pptx" does nothing.
                    if (fileName.equalsIgnoreCase(changedName + extension)) {

                    } else {
                        String parent = new File(adapter.getList().get(post).getPath()).getParent();
                        File oldFile = new File(adapter.getList().get(post).getPath());

                        // The new file stays in the old file's folder; an existing file of that
                        // name stops the rename with a toast.
                        File newFile = new File(parent, changedName + extension);
                        if (!newFile.exists()) {

                            // The snapshot must be taken before renameTo and the field updates
                            // below, because those updates change the same AllFiles object the
                            // lists hold.
                            getOldModelsData(post);
                            // File.renameTo reports failure by returning false rather than
                            // throwing; the handler then stops with a toast, before any list or
                            // database change.
                            if (!oldFile.renameTo(newFile)) {
                                Toast.makeText(context, "File can't be renamed", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // The new file is passed to AppConstant.refreshFiles only after the
                            // rename on disk has succeeded.
                            AppConstant.refreshFiles(context, newFile);
                            // Index of the renamed entry in the adapter's list, equal to post
                            // unless an equal entry comes earlier.
                            int positionOfFav = adapter.getList().indexOf(adapter.getList().get(post));

                            // renaming in lists
                            long currentMiili = System.currentTimeMillis();

                            // During a search favList is separate, so its copy is found by
                            // equality with the snapshot and given the new path, name, time and
                            // favourite flag.
                            if (isSearch) {
                                int getFavPosIndex = favList.indexOf(oldData);
                                if (getFavPosIndex != -1) {
                                    favList.get(getFavPosIndex).setPath(newFile.getPath());
                                    favList.get(getFavPosIndex).setName(changedName + extension);
                                    favList.get(getFavPosIndex).setDateTime(currentMiili);
                                    favList.get(getFavPosIndex).setFavourite(true);
                                    favList.set(getFavPosIndex, favList.get(getFavPosIndex));
                                }

                                //recent updation
                                if (recentList.size() > 0) {

                                    // The recent copy gets the same path, name and time, its
                                    // favourite flag is copied from the favList entry, and
                                    // recentList is saved.
                                    if (recentList.contains(oldData)) {
                                        int recentIndex = recentList.indexOf(oldData);
                                        recentList.get(recentIndex).setPath(newFile.getPath());
                                        recentList.get(recentIndex).setName(changedName + extension);
                                        recentList.get(recentIndex).setDateTime(currentMiili);
                                        // keep the recent entry's favourite flag in line with the favourite list
                                        if (favList.get(getFavPosIndex).isFavourite()) {
                                            recentList.get(recentIndex).setFavourite(true);

                                        } else {
                                            recentList.get(recentIndex).setFavourite(false);
                                        }
                                        AppPref.saveRecentList(context, recentList);

                                    }
                                }

                            }

                            // Updates the entry the adapter shows and marks it favourite; during a
                            // search that same object is also stored into favList at newPos.
                            if (positionOfFav != -1) {
                                adapter.getList().get(positionOfFav).setPath(newFile.getPath());
                                adapter.getList().get(positionOfFav).setName(changedName + extension);
                                adapter.getList().get(positionOfFav).setDateTime(currentMiili);
                                adapter.getList().get(positionOfFav).setFavourite(true);
                                if (isSearch) {
                                    favList.set(newPos, adapter.getList().get(post));
                                }
                                adapter.notifyItemChanged(positionOfFav);

                                //recent updation
                                if (recentList.size() > 0) {

                                    // The recent copy is looked up again by the snapshot, here
                                    // reading the flag from favList at the adapter index
                                    // positionOfFav.
                                    if (recentList.contains(oldData)) {
                                        int recentIndex = recentList.indexOf(oldData);
                                        recentList.get(recentIndex).setPath(newFile.getPath());
                                        recentList.get(recentIndex).setName(changedName + extension);
                                        recentList.get(recentIndex).setDateTime(currentMiili);
                                        if (favList.get(positionOfFav).isFavourite()) {
                                            recentList.get(recentIndex).setFavourite(true);
                                        } else {
                                            recentList.get(recentIndex).setFavourite(false);
                                        }
                                        AppPref.saveRecentList(context, recentList);

                                    }
                                }

                            }

                            // The row is found by its old path and is given the new name with its
                            // extension, as the lists store it.
                            database.fileDao().renameFile(oldData.getPath(), changedName + extension, newFile.getPath());

                            // During a search favList holds every favourite and is saved;
                            // otherwise the adapter's list is the full list and is saved instead.
                            if (isSearch) {
                                AppPref.saveFavouriteList(context, favList);
                            } else {
                                AppPref.saveFavouriteList(context, adapter.getList());
                            }
                            // getPrefs reloads favList from what was just saved, and the snapshot
                            // goes on so MainActivity's ppt list can find its copy.
                            getPrefs();
                            renameFromMain(changedName + extension, newFile.getPath(), currentMiili, oldData);

                        } else {
                            Toast.makeText(context, "Name already available", Toast.LENGTH_SHORT).show();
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
     * Copies favourite flag, date time, name, path, size, image name and mime type into a new
     * AllFiles, so later changes to the listed entry do not reach the snapshot.
     */
    private void getOldModelsData(int post) {
        AllFiles allFiles = adapter.getList().get(post);
        oldData = new AllFiles();
        oldData.setFavourite(allFiles.isFavourite());
        oldData.setDateTime(allFiles.getDateTime());
        oldData.setName(allFiles.getName());
        oldData.setPath(allFiles.getPath());
        oldData.setSize(allFiles.getSize());
        oldData.setImageName(allFiles.getImageName());
        oldData.setMimeType(allFiles.getMimeType());
    }

    private void renameFromMain(String changedName, String path, long currentMiili, AllFiles oldData) {


        // Only entries whose lower-cased path ends with either Constant pattern are updated in
        // MainActivity's ppt list, reached through its static getInstance.
        if (path.toLowerCase().endsWith(Constant.pptPattern) || path.toLowerCase().endsWith(Constant.pptxPattern)) {
            renameList(MainActivity.getInstance().pptList, path, changedName, currentMiili, oldData);
        }
    }

    /**
     * Finds the entry equal to the snapshot and gives it the new path, name, time and favourite
     * flag; with no match the list is left unchanged.
     */
    private void renameList(List<AllFiles> pptList, String path, String changedName, Long currentMiili, AllFiles models) {
        int oldIndex = pptList.indexOf(models);
        if (oldIndex != -1) {
            pptList.get(oldIndex).setPath(path);
            pptList.get(oldIndex).setName(changedName);
            pptList.get(oldIndex).setDateTime(currentMiili);
            pptList.get(oldIndex).setFavourite(true);
        }
    }

    private void removeFromMain(AllFiles allFiles) {
        int index = ((MainActivity) context).favList.indexOf(allFiles);
        ((MainActivity) context).favList.get(index).setFavourite(false);

        if (allFiles.getPath().toLowerCase().endsWith(Constant.pptPattern) || allFiles.getPath().toLowerCase().endsWith(Constant.pptxPattern)) {
            removed(((MainActivity) context).pptList, allFiles);
        }
    }

    private void removed(List<AllFiles> pptList, AllFiles allFiles) {
        int oldIndex = pptList.indexOf(allFiles);
        if (oldIndex != -1) {
            pptList.get(oldIndex).setFavourite(false);
        }

    }

}
