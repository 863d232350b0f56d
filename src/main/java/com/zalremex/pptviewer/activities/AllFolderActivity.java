/*
 * Shows the files stored under one folder, read from the app database by the folder id passed in
 * the launching Intent, in a list that can be searched, sorted, added to and managed. setBinding
 * loads the folder's rows into allList and the saved favourite and recent lists from AppPref;
 * initMethod then builds the adapter over allList and wires the dialogs. Taps open a file, the
 * overflow icon opens a popup with open, rename, delete, info and share, and the star toggles a
 * favourite. Each rename or favourite change is written to the database row and, where an entry
 * matches, to favList and recentList, which are then saved back to AppPref.
 */
package com.zalremex.pptviewer.activities;

import android.app.Activity;
import android.app.Dialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalremex.pptviewer.R;
import com.zalremex.pptviewer.adapter.SelectFolderAdapter;
import com.zalremex.pptviewer.baseClass.BaseActivity;
import com.zalremex.pptviewer.database.AppDatabase;
import com.zalremex.pptviewer.databinding.ActivityAllFolderBinding;
import com.zalremex.pptviewer.databinding.DialogDeleteBinding;
import com.zalremex.pptviewer.databinding.FolderInfoBinding;
import com.zalremex.pptviewer.databinding.RenameFolderBinding;
import com.zalremex.pptviewer.databinding.SortDilogBinding;
import com.zalremex.pptviewer.model.AllFiles;
import com.zalremex.pptviewer.model.AllFolder;
import com.zalremex.pptviewer.model.FolderModel;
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

public class AllFolderActivity extends BaseActivity implements View.OnClickListener
{
    /**
     * Assigned in setBinding; every view lookup in this class goes through it, so nothing here can
     * run before setBinding.
     */
    ActivityAllFolderBinding binding;
    Context context;
    AppDatabase database;
    SelectFolderAdapter adapter;
    /**
     * Full contents of the folder as read from the database. Search always filters from this list,
     * and the empty-state check reads its size.
     */
    List<AllFolder> allList = new ArrayList<>();
    /**
     * Replaced in setBinding by the list saved in AppPref. Entries are AllFiles snapshots built by
     * getOldData, so contains and indexOf on these lists match through AllFiles.equals.
     */
    List<AllFiles> recentList = new ArrayList<>();
    List<AllFiles> favList = new ArrayList<>();
    List<AllFolder> pptList = new ArrayList<>();



    /**
     * True while the search box holds non-blank text; the delete handler reads it to decide
     * whether allList is trimmed too.
     */
    boolean isSearch = false;
    /**
     * 0 means ascending, 1 descending. It is set together with isAsc but only drives which radio
     * icon checkSelection turns on; the comparators read isAsc.
     */
    int typeAsc = 1;
    /**
     * Sort key chosen in the sort dialog: 1 name, 2 size, 3 modified date, 4 the datetime value.
     * Starts at 4 with descending order.
     */
    int type = 4;
    /**
     * Inflated afresh each time the sort dialog opens. The sort cases in onClick dereference it,
     * so those clicks must come from a dialog that has been opened.
     */
    SortDilogBinding sortBinding;

    boolean isAsc = false;
    Dialog dialog;
    Menu itemMenu;
    MenuItem search;
    SearchView searchView;
    MenuItem sort;
    boolean isFromMain = false;

    DialogDeleteBinding deleteBinding;
    Dialog deleteDialog;

    /**
     * Created as a bottom sheet in declarations; the popup menu actions dismiss it before acting.
     */
    Dialog dialogShare;


    /**
     * Parcelable extra "folder". Its id selects the rows, its name is the title, and it is passed
     * on to SelectActivity, so the launching Intent must carry it or setBinding fails on getId.
     */
    FolderModel folderModel;

    Dialog renameDialog;
    RenameFolderBinding renameBinding;
    /**
     * Read from the "pos" extra, defaulting to 0, and handed to the adapter in setAdapter.
     */
    int listPos;


    /**
     * The theme has to be applied before setContentView inflates the layout. For "Light" the
     * light-status-bar flag is OR-ed in for dark status icons; for any other value it is masked
     * out with &~, leaving the other visibility bits unchanged.
     */
    @Override
    public void setBinding()
    {
        if (AppPref.getDayNightTheme(this).equals("Light"))
        {
            setTheme(R.style.Default);
            View decorView = getWindow().getDecorView();
            int uiOptions = decorView.getSystemUiVisibility();
            uiOptions |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(uiOptions);

        } else
        {
            setTheme(R.style.Dark);

            View decorView = getWindow().getDecorView();
            int uiOptions = decorView.getSystemUiVisibility();
            uiOptions &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(uiOptions);

        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_all_folder);
        binding.addFiles.setOnClickListener(this::onClick);

        context = this;
        database = AppDatabase.getInstance(this);

        folderModel = getIntent().getParcelableExtra("folder");

        // Rows are loaded synchronously here, so allList is already filled when initMethod builds
        // the adapter.
        allList.addAll(database.fileDao().getAllFile(folderModel.getId()));

        // These assignments replace the empty lists created at declaration with whatever AppPref
        // returns.
        favList = AppPref.getFavouriteList(context);
        recentList = AppPref.getRecentList(context);



    }

    @Override
    public void setToolBar()
    {
        setSupportActionBar(binding.rrToolbar);
        getSupportActionBar().setTitle("");
        binding.textTitle.setText(folderModel.getName());
        binding.AllBack.setOnClickListener(this::onClick);

        // setAdapter passes listPos to the adapter, so this read has to happen before initMethod.
        listPos = getIntent().getIntExtra("pos", 0);

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.filter_menu, menu);
        itemMenu = menu;
        search = menu.findItem(R.id.search);
        sort = itemMenu.findItem(R.id.sort);
        search.setVisible(true);
        sort.setVisible(true);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);

        searchView = (SearchView) search.getActionView();
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        // Expanding the SearchView at once shows the text field instead of only the search icon.
        searchView.setIconified(false);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Returns true for every item, so the event is treated as handled, including for ids other
     * than search and sort.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item)
    {

        switch (item.getItemId())
        {
            case R.id.search:
                search(searchView);
                break;
            case R.id.sort:
                openSortDialog();
                break;
        }
        return true;
    }




    /**
     * Styles the hint, text and close icon for the current theme, then attaches the query and
     * close listeners. These are installed only when the search item is selected, and are replaced
     * on each later selection.
     */
    private void search(SearchView searchView)
    {
        SearchView.SearchAutoComplete searchViewTextView =searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        searchViewTextView.setHint("Search files");

        ImageView searchcross = searchView.findViewById(androidx.appcompat.R.id.search_close_btn);
        if (AppPref.getDayNightTheme(this).equals("Light"))
        {
            searchViewTextView.setHintTextColor(getResources().getColor(R.color.grey_500));
            searchViewTextView.setTextColor(getResources().getColor(R.color.black));
            searchcross.setColorFilter(getResources().getColor(R.color.black));
        } else
        {
            searchViewTextView.setHintTextColor(getResources().getColor(R.color.grey_500));
            searchViewTextView.setTextColor(getResources().getColor(R.color.white));
            searchcross.setColorFilter(getResources().getColor(R.color.white));

        }

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener()
        {
            @Override
            public boolean onQueryTextSubmit(String query)
            {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText)
            {

                // A blank or whitespace-only query, e.g. "  ", trims to empty and restores the
                // full allList instead of filtering.
                if (newText.trim().isEmpty())
                {
                    adapter.setFilterList(allList);
                    isSearch = false;

                } else
                {
                    isSearch = true;
                    // Only the query is lowercased here; search(String) lowercases each name, so
                    // "Deck" matches "MyDECK.pptx".
                    search(newText.toLowerCase());
                }

                // Returning false leaves the SearchView's default handling of the text change in
                // place.
                return false;
            }
        });

        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {

                // Returning false lets the SearchView clear and collapse as usual; only the flag
                // is reset here.
                isSearch = false;
                return false;
            }
        });
    }

    /**
     * Builds a new list from allList on every call, so typing more characters never filters an
     * already-filtered result. Expects a lowercased query.
     */
    public void search(String search)
    {
        List<AllFolder> filterList = new ArrayList<>();

        for (AllFolder file : allList) {

            if (file.getFname().toLowerCase().contains(search)) {
                filterList.add(file);
            }
        }

        adapter.setFilterList(filterList);
    }



    /**
     * One listener serves the back arrow, the add button and the cards of the sort dialog. The
     * sort cards only record the choice and update radio icons; nothing is sorted until OK is
     * pressed.
     */
    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.AllBack:
                onBackPressed();
                break;

            case R.id.cardName:
                type = 1;
                setImages(sortBinding.imgNameAsc,sortBinding.imgNameDsc,sortBinding.imgDateAsc,sortBinding.imgDateDsc);
                break;
            case R.id.cardSize:
                type = 2;
                setImages(sortBinding.imgNameDsc,sortBinding.imgNameAsc,sortBinding.imgDateAsc,sortBinding.imgDateDsc);
                break;
            case R.id.cardModified:
                type = 3;
                setImages(sortBinding.imgDateAsc,sortBinding.imgNameAsc,sortBinding.imgNameDsc,sortBinding.imgDateDsc);
                break;
            case R.id.cardCreateDate:
                type = 4;

                setImages(sortBinding.imgDateDsc,sortBinding.imgNameAsc,sortBinding.imgNameDsc,sortBinding.imgDateAsc);
                break;


            // typeAsc and isAsc are kept in step: the comparators read isAsc, while checkSelection
            // reads typeAsc to restore the radio state.
            case R.id.cardAsc:
                typeAsc = 0;
                isAsc = true;
                setImagesSort(sortBinding.imgSizeAsc,sortBinding.imgSizeDsc);
                break;
            case R.id.cardDes:
                typeAsc = 1;
                isAsc = false;
                setImagesSort(sortBinding.imgSizeDsc,sortBinding.imgSizeAsc);
                break;

            case R.id.addFiles:

                // The callback reloads only when the result is RESULT_OK and carries "added" as
                // true. allList is cleared and refilled in place rather than replaced, so any
                // holder of that list reference sees the new rows. The reloaded rows are neither
                // re-sorted nor re-filtered.
                activityLauncher.launch(new Intent(this,SelectActivity.class).putExtra("folder",folderModel), new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result)
                    {
                        if (result.getResultCode() == Activity.RESULT_OK)
                        {
                            Intent data = result.getData();
                            if (data !=null)
                            {
                                if (data.getBooleanExtra("added",false))
                                {
                                    Log.d("ADDED", "onClick: ");
                                    allList.clear();
                                    allList.addAll(database.fileDao().getAllFile(folderModel.getId()));
                                    adapter.notifyDataSetChanged();
                                    checkSize();

                                }
                            }
                        }
                    }
                });
        }
    }


    /**
     * A new binding and Dialog are built on each open, and checkSelection restores the radio icons
     * from type and typeAsc. Cancel only dismisses; a card tapped before cancelling has already
     * changed type or isAsc, so that choice shows on the next open and applies to the next sort.
     */
    private void openSortDialog()
    {
        sortBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.sort_dilog, null, false);
        dialog = new Dialog(context);
        dialog.setContentView(sortBinding.getRoot());
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();

        checkSelection();
        sortBinding.cardName.setOnClickListener(this::onClick);
        sortBinding.cardSize.setOnClickListener(this::onClick);
        sortBinding.cardModified.setOnClickListener(this::onClick);
        sortBinding.cardCreateDate.setOnClickListener(this::onClick);

        sortBinding.cardAsc.setOnClickListener(this::onClick);
        sortBinding.cardDes.setOnClickListener(this::onClick);

        sortBinding.SortCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                dialog.dismiss();
            }
        });

        sortBinding.SortOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
              if (type == 1)
              {
                  sortListByName();
              }else  if (type == 2)
              {
                  sortListBySize();

              }else  if (type == 3)
              {
                  sortListByModifiesDate();

              }else  if (type == 4)
              {
                  sortListByDate();

              }
              setSort();
                dialog.dismiss();

            }
        });

    }



    /**
     * Maps the stored choice back to radio icons. A type outside 1 to 4 leaves all four key icons
     * as the layout inflated them.
     */
    private void checkSelection()
    {
        if (type == 1)
        {
            setImages(sortBinding.imgNameAsc,sortBinding.imgNameDsc,sortBinding.imgDateAsc,sortBinding.imgDateDsc);
        }else if (type == 2)
        {
            setImages(sortBinding.imgNameDsc,sortBinding.imgNameAsc,sortBinding.imgDateAsc,sortBinding.imgDateDsc);

        }
        else if (type == 3)
        {
            setImages(sortBinding.imgDateAsc,sortBinding.imgNameAsc,sortBinding.imgNameDsc,sortBinding.imgDateDsc);

        }
        else if (type == 4)
        {
            setImages(sortBinding.imgDateDsc,sortBinding.imgNameAsc,sortBinding.imgNameDsc,sortBinding.imgDateAsc);

        }

        if (typeAsc == 0)
        {
            setImagesSort(sortBinding.imgSizeAsc,sortBinding.imgSizeDsc);
        }else   if (typeAsc == 1)
        {
            setImagesSort(sortBinding.imgSizeDsc,sortBinding.imgSizeAsc);
        }

    }

    /**
     * Any type other than 1, 2 or 3 falls through to the datetime sort.
     */
    public void setSort()
    {
        if (type==1)
        {
            sortListByName();
        }else if (type==2)
        {
            sortListBySize();
        }else if (type==3)
        {
            sortListByModifiesDate();
        }else
        {
            sortListByDate();
        }
    }


    /**
     * The first view gets the selected drawable and the other three the unselected one, so callers
     * pick the selected item by argument order.
     */
    private void setImages(ImageView img1,ImageView img2,ImageView img3,ImageView img4)
    {
        img1.setImageResource(R.drawable.radio_on);
        img2.setImageResource(R.drawable.redio);
        img3.setImageResource(R.drawable.redio);
        img4.setImageResource(R.drawable.redio);
    }

    private void setImagesSort(ImageView img1,ImageView img2)
    {
        img1.setImageResource(R.drawable.radio_on);
        img2.setImageResource(R.drawable.redio);
    }

    /**
     * Sorts in place whatever list adapter.getList returns, then refreshes every row.
     * String.compareTo is case-sensitive and compares by character code, so ascending puts "Zeta"
     * before "alpha". Descending swaps the arguments instead of negating the result.
     */
    private void sortListByName()
    {
        Collections.sort(adapter.getList(), new Comparator<AllFolder>()
        {
            @Override
            public int compare(AllFolder lhs, AllFolder rhs)
            {
                if (isAsc)
                {
                    return lhs.getFname().compareTo(rhs.getFname());

                } else
                {
                    return rhs.getFname().compareTo(lhs.getFname());

                }
            }

        });
        adapter.notifyDataSetChanged();
    }

    /**
     * Long.compare is used rather than subtracting, which could overflow for far-apart long values
     * and flip the sign.
     */
    private void sortListByDate()
    {
        Collections.sort(adapter.getList(), new Comparator<AllFolder>() {
            @Override
            public int compare(AllFolder lhs, AllFolder rhs)
            {
                if (isAsc)
                {
                    return Long.compare(lhs.getDatetime(), rhs.getDatetime());

                } else
                {
                    return Long.compare( rhs.getDatetime(),lhs.getDatetime());

                }

            }

        });
        adapter.notifyDataSetChanged();
    }

    /**
     * Same pattern as the datetime sort, keyed on the modified date.
     */
    private void sortListByModifiesDate()
    {
        Collections.sort(adapter.getList(), new Comparator<AllFolder>() {
            @Override
            public int compare(AllFolder lhs, AllFolder rhs)
            {
                if (isAsc)
                {
                    return Long.compare(lhs.getModifiedate(), rhs.getModifiedate());

                } else
                {
                    return Long.compare( rhs.getModifiedate(),lhs.getModifiedate());

                }

            }

        });
        adapter.notifyDataSetChanged();
    }

    /**
     * Same pattern, keyed on file size in the model's long size field.
     */
    private void sortListBySize()
    {
        Collections.sort(adapter.getList(), new Comparator<AllFolder>()
        {
            @Override
            public int compare(AllFolder lhs, AllFolder rhs)
            {
                if (isAsc)
                {
                    return Long.compare(lhs.getSize(), rhs.getSize());

                } else
                {
                    return Long.compare( rhs.getSize(),lhs.getSize());

                }

            }

        });
        adapter.notifyDataSetChanged();
    }

    /**
     * setAdapter must come first, because the popup, rename and delete paths all reach the
     * adapter; declarations creates the dialogs those paths reuse.
     */
    @Override
    public void initMethod()
    {
        setAdapter();
        checkPrefList();
        declarations();
        setNestedScroll();
    }


    private void getFilesData()
    {
        new DocumentFetcher(this,
                4,
                FileRoot.PPT,
                "",
                DocumentFetcher.ORDER_AZ,
                new DocumentFetcher.OnFileFetchListnear() {
                    @Override
                    public void onFileFetched(List ls) {
                        allList.addAll(ls);
                        if (favList.size() > 0 && allList.size()>0)
                        {
                            for (int i = 0; i < favList.size(); i++)
                            {
                                int pos = allList.indexOf(favList.get(i));
                                if (pos !=-1)
                                {
                                    allList.get(pos).setFavourite(true);
                                }

                            }

                        }


                        adapter.notifyDataSetChanged();
                        Log.d("TAG", "onFileFetched: " + allList.size());

                    }
                });


    }

    private void getPrefs()
    {
    }

    private void declarations()
    {
        getPrefs();
        deleteDialog = new Dialog(this);
        renameDialog = new Dialog(this);
        dialogShare = new BottomSheetDialog(this);
    }

    /**
     * Creates the adapter over allList with three callbacks: row tap, overflow-icon tap and
     * favourite toggle. It then shows or hides the empty-state view.
     */
    public void setAdapter()
    {
        Log.d("TAG", "sdfsdfsdsdfasf: " + allList.size());
        binding.AddList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SelectFolderAdapter(this, allList, listPos,
                new RecyclerItemClick()
                {
                    @Override
                    public void onRecyclerClick(int pos)
                    {

                        // A tapped file is added to recentList only if it is not already there,
                        // and the list is saved so other screens see it.
                        if (!recentList.contains(getOldData(pos))) {


                            recentList.add(getOldData(pos));
                            AppPref.saveRecentList(context, recentList);
                        }

                        // Name and path are read from the adapter's list at the tapped position.
                        AppConstant.openFile(context, adapter.getList().get(pos).getFname(), adapter.getList().get(pos).getFpath());

                    }
                },
                new clickPositions()
                {
                    @Override
                    public void clickPos(int post, View v)
                    {
                        OpenPopupPos(post, v);

                    }
                },

                new FavouriteAddRemove()
                {
                    // Flips the favourite flag on the row, in the database row found by path, in
                    // favList and in any matching recentList entry. Both lists are then saved and
                    // only that row is redrawn.
                    @Override
                    public void onCLickFav(int pos)
                    {

                        getPrefs();

                        SplashActivity.isRate = true;

                        if (adapter.getList().get(pos).isFavourite())
                        {
                            adapter.getList().get(pos).setFavourite(false);

                            favList.remove(getOldData(pos));

                            // The database row is matched by path, so the row's current path must
                            // still be the stored one.
                            database.fileDao().setFavourite(adapter.getList().get(pos).getFpath(), false);

                            if (recentList.size() > 0) {
                                if (recentList.contains(getOldData(pos)))
                                {
                                    int recentpos = recentList.indexOf(getOldData(pos));
                                    recentList.get(recentpos).setFavourite(false);
                                }
                            }

                        } else
                        {

                            database.fileDao().setFavourite(adapter.getList().get(pos).getFpath(), true);

                            if (recentList.size() > 0) {
                                if (recentList.contains(getOldData(pos)))
                                {
                                    int recentpos = recentList.indexOf(getOldData(pos));
                                    recentList.get(recentpos).setFavourite(true);
                                }
                            }
                            adapter.getList().get(pos).setFavourite(true);

                            // Checked before adding so the same file is never listed twice in
                            // favList.
                            if (!favList.contains(getOldData(pos))) {

                                favList.add(getOldData(pos));
                            }

                        }


                        AppPref.saveFavouriteList(context, favList);
                        AppPref.saveRecentList(context, recentList);


                        adapter.notifyItemChanged(pos);

                    }
                });


        binding.AddList.setAdapter(adapter);

        checkSize();
    }

    /**
     * post is the adapter position at the time of the tap. Every action reads
     * adapter.getList().get(post) when chosen, so the list must not have shrunk in between.
     */
    private void OpenPopupPos(int post, View v)
    {
        PopupMenu popupMenu = new PopupMenu(context, v);
        popupMenu.getMenuInflater().inflate(R.menu.popop_menu, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                if (item.getItemId() == R.id.open_file)
                {
                    dialogShare.dismiss();
                    AppConstant.openFile(AllFolderActivity.this, adapter.getList().get(post).getFname(), adapter.getList().get(post).getFpath());
                }

                else if (item.getItemId() == R.id.Rename)
                {
                    dialogShare.dismiss();
                    // Guarding on isShowing keeps a second tap from rebuilding a dialog that is
                    // already open.
                    if (!renameDialog.isShowing())
                    {
                        openRenameDialog(adapter.getList().get(post), post);
                    }

                }

                else if (item.getItemId() == R.id.Delete_file)
                {
                    dialogShare.dismiss();
                    if (!deleteDialog.isShowing()) {
                        openDeleteDialog(adapter.getList().get(post), post);
                    }
                }

                else if (item.getItemId() == R.id.info_file)
                {
                    // The info action opens its own dialog and does not dismiss dialogShare.
                    openInfoDialog(adapter.getList().get(post),post);

                }

                else if (item.getItemId() == R.id.ShareFile)
                {
                    dialogShare.dismiss();
                    AppConstant.shareFile(AllFolderActivity.this, adapter.getList().get(post).getFpath());
                }
                return true;
            }
        });
        popupMenu.show();
    }


    AllFolder oldModel;
    String fileName;
    String extension;
    AllFiles oldFileData;

    /**
     * Pre-fills the current name and keeps the extension from the last dot, e.g. "deck.v2.pptx"
     * gives ".pptx". The name must contain a dot, since substring is called with the result of
     * lastIndexOf.
     */
    private void openRenameDialog(AllFolder allFiles, int post)
    {
        renameBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.rename_folder, null, false);

        renameDialog.setContentView(renameBinding.getRoot());
        renameDialog.setCancelable(true);
        renameDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        renameDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        renameDialog.show();

        renameBinding.etName.setText(allFiles.getFname());

        fileName = adapter.getList().get(post).getFname();
        extension = fileName.substring(fileName.lastIndexOf("."));

        renameBinding.cardSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                renameDialog.cancel();
                String newName = renameBinding.etName.getText().toString();
                // If the typed text ends with the kept extension it is stripped, so "report.pptx"
                // becomes "report" and the extension is never doubled.
                if (newName.endsWith(extension)) {
                    newName = newName.replace(newName.substring(newName.lastIndexOf(".")), "");
                }
                // The new file stays in the same directory and always gets the old extension, so a
                // rename can change only the base name.
                File dir = new File(new File(allFiles.getFpath()).getParent());
                File selectedFile = new File(allFiles.getFpath());
                File newFile = new File(dir, newName + extension);

                if (!newFile.exists()) {
                    // The snapshot must be taken before the model's name and path are rewritten,
                    // so it still holds the old path used to find entries in favList and
                    // recentList. A file that can't be moved on disk changes nothing.
                    oldFileData = getOldData(post);
                    if (!selectedFile.renameTo(newFile)) {
                        Toast.makeText(context, "File can't be renamed", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    AppConstant.refreshFiles(context, newFile);
                    // Both positions are read before the name and path on the model are changed.
                    int listPos = allList.indexOf(allFiles);
                    int filterPos = adapter.getFilterList().indexOf(allFiles);
                    allFiles.setFname(newName + extension);
                    allFiles.setFpath(newFile.getPath());
                    allList.set(listPos, allFiles);
                    // The filtered list may not contain the item, for example when no search has
                    // run, and is updated only when indexOf finds it.
                    if (filterPos != -1)
                    {
                        adapter.getFilterList().set(filterPos, allFiles);
                        adapter.notifyItemChanged(filterPos);

                    }
                    adapter.notifyItemChanged(listPos);
                    // The database row is found by its old path, from the snapshot, and given the
                    // new name and path.
                    database.fileDao().renameFile(oldFileData.getPath(), newName + extension, newFile.getPath());
                    if (favList.contains(oldFileData))
                    {
                        int favPos = favList.indexOf(oldFileData);
                        if (favPos != -1)
                        {
                            favList.get(favPos).setPath(newFile.getPath());
                            favList.get(favPos).setName(newName + extension);
                            // Matching favourite and recent entries get the new path and name, and
                            // their dateTime is reset to the current time.
                            favList.get(favPos).setDateTime(System.currentTimeMillis());

                            if (oldFileData.isFavourite())
                            {
                                favList.get(favPos).setFavourite(true);
                            }
                            AppPref.saveFavouriteList(context, favList);
                        }
                    }
                    if (recentList.contains(oldFileData)) {
                        int recentPos = recentList.indexOf(oldFileData);
                        if (recentPos != -1)
                        {
                            recentList.get(recentPos).setPath(newFile.getPath());
                            recentList.get(recentPos).setName(newName + extension);
                            recentList.get(recentPos).setDateTime(System.currentTimeMillis());

                            if (oldFileData.isFavourite())
                            {
                                recentList.get(recentPos).setFavourite(true);

                            }
                            AppPref.saveRecentList(context, recentList);
                        }
                    }
                }
                else {
                    Toast.makeText(context, "Name Already Available", Toast.LENGTH_SHORT).show();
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
     * Removes the database row and the adapter's filtered entry; no File operation is made here,
     * so the file in storage stays, and favList and recentList are left as they are.
     */
    private void openDeleteDialog(AllFolder allFiles, int pos) {

        deleteBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_delete, null, false);

        deleteDialog.setContentView(deleteBinding.getRoot());
        deleteDialog.setCancelable(true);
        deleteDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        deleteDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        deleteDialog.show();

        getPrefs();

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
                database.fileDao().DeleteFile(allFiles);

                // The position is read before the removal, because removing shifts later items
                // and indexOf would then return a different index or -1.
                int filterPos = adapter.getFilterList().indexOf(allFiles);

                adapter.getFilterList().remove(allFiles);
                adapter.notifyItemRemoved(filterPos);
                if (isSearch) {
                    // allList is trimmed only while a search is active. The list shown is the
                    // filtered one, so its removal above is the only one the adapter is told of.
                    allList.remove(allFiles);
                }


                // checkSize reads allList, so the empty view reflects the folder's full list
                // rather than the filtered one.
                checkSize();
                Toast.makeText(AllFolderActivity.this, "Delete Folder...", Toast.LENGTH_SHORT).show();

            }
        });


    }

    /**
     * Copies an adapter row into a new AllFiles, mapping datetime to dateTime and modifiedate to
     * modifiedDate, so it can be compared with entries in the AppPref lists. Each call also
     * overwrites the oldFileData field.
     */
    private AllFiles getOldData(int pos)
    {
        AllFolder allFiles = adapter.getList().get(pos);

        oldFileData = new AllFiles();
        oldFileData.setFavourite(allFiles.isFavourite());
        oldFileData.setDateTime(allFiles.getDatetime());
        oldFileData.setModifiedDate(allFiles.getModifiedate());
        oldFileData.setName(allFiles.getFname());
        oldFileData.setPath(allFiles.getFpath());
        oldFileData.setMimeType(allFiles.getMimeType());
        oldFileData.setImageName(allFiles.getImageName());
        oldFileData.setSize(allFiles.getSize());


        return oldFileData;
    }

    private void checkPrefLists(AllFolder allFolder)
    {
        if (AppPref.getFavouriteList(this) == null)
        {
            AppPref.saveFavouriteList(this, new ArrayList<>());
        }

        if (AppPref.getRecentList(this) == null)
        {
            AppPref.saveRecentList(this, new ArrayList<>());
        }

    }

    private void checkPrefList()
    {
    }

    private void renameList(List<AllFolder> list, AllFolder newData, AllFolder oldData)
    {
        int pos = list.indexOf(oldData);

        if (pos != -1)
        {
            list.set(pos, newData);
        }
    }

    private void checkList(List<AllFolder> list, AllFolder allFiles, int pos)
    {
        if (isFromMain)
        {
            int mainPos = list.indexOf(allFiles);
            if (mainPos != -1)
            {
                list.remove(mainPos);

            }
        }

        MainActivity.getInstance().setCountAndRefreshAdapter(pos, list.size());
    }

    /**
     * Loads the empty-state picture for the current theme, then shows the empty view only when
     * allList has no rows.
     */
    private void checkSize() {

        if (AppPref.getDayNightTheme(this).equals("Light"))
        {
            Glide.with(context)
                    .load(R.drawable.file_no_data)
                    .into(binding.imgNoData);
        }else
        {
            Glide.with(context)
                    .load(R.drawable.no_data_black)
                    .into(binding.imgNoData);

        }


        if (allList.size() > 0) {
            binding.relnodata.setVisibility(View.GONE);

        } else {
            binding.relnodata.setVisibility(View.VISIBLE);
        }
    }

    Dialog infoDialog;
    FolderInfoBinding folderInfoBinding;

    /**
     * A new Dialog is built on every call. Size and modified time are formatted by the model's
     * FileSize and ModifiedTime.
     */
    private void openInfoDialog(AllFolder allFiles, int post)
    {
        folderInfoBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.folder_info, null, false);

        infoDialog = new Dialog(this);
        infoDialog.setContentView(folderInfoBinding.getRoot());
        infoDialog.setCancelable(true);
        infoDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        infoDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        infoDialog.show();
        folderInfoBinding.filePath.setText(allFiles.getFpath());

        folderInfoBinding.fileSize.setText(allFiles.FileSize());
        folderInfoBinding.lastModify.setText(allFiles.ModifiedTime());


        folderInfoBinding.CloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                infoDialog.dismiss();
            }
        });

    }

    private void setNestedScroll()
    {
        binding.AddList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

                // Hide the add button while scrolling down, show it again otherwise
                if (dy > 0)
                {
                    binding.addFiles.setVisibility(View.GONE);
                }else
                {
                    // A dy of 0, which RecyclerView reports after a layout pass, counts as not
                    // scrolling down, so the button reappears.
                    binding.addFiles.setVisibility(View.VISIBLE);
                }

                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }


}
