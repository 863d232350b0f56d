/*
 * Home screen that lists the user's saved folders from AppDatabase, shows counts of all, favourite
 * and recent files, and offers a side menu with theme, storage picker, sharing and legal links.
 * setBinding applies the stored theme and language, inflates the layout and starts a background
 * folder query whose result builds the FolderAdapter; search, rename and delete all work through
 * that adapter, so they depend on the query having finished. initMethod wires the clicks and gates
 * file loading on storage permission: above Android Q through an all-files-access dialog,
 * otherwise through an EasyPermissions request. Both paths end in openDisposal, which fetches the
 * file list and reads the favourite and recent lists from AppPref. Child screens are opened
 * through activityLauncher, and their result callbacks refresh the counts and folder rows.
 */
package com.zalremex.pptviewer.activities;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalremex.pptviewer.R;
import com.zalremex.pptviewer.adapter.FolderAdapter;
import com.zalremex.pptviewer.baseClass.BaseActivity;
import com.zalremex.pptviewer.constant.Constant;
import com.zalremex.pptviewer.database.AppDatabase;
import com.zalremex.pptviewer.databinding.ActivityMainBinding;
import com.zalremex.pptviewer.databinding.DialogAddBinding;
import com.zalremex.pptviewer.databinding.DialogDeleteBinding;
import com.zalremex.pptviewer.databinding.DialogPermissionsBinding;
import com.zalremex.pptviewer.databinding.RenameFolderBinding;
import com.zalremex.pptviewer.model.AllFiles;
import com.zalremex.pptviewer.model.FolderModel;
import com.zalremex.pptviewer.model.SDCardInfoModel;
import com.zalremex.pptviewer.utils.AppConstant;
import com.zalremex.pptviewer.utils.AppPref;
import com.zalremex.pptviewer.utils.BetterActivityResult;
import com.zalremex.pptviewer.utils.DocumentFetcher;
import com.zalremex.pptviewer.utils.FileRoot;
import com.zalremex.pptviewer.utils.FileUtils;
import com.zalremex.pptviewer.utils.OnItemClick;
import com.zalremex.pptviewer.utils.RecyclerItemClick;
import com.zalremex.pptviewer.utils.StorageUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class MainActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    ActivityMainBinding binding;
    Context context;
    List<AllFiles> favList;
    List<AllFiles> recentList;
    Uri uri;
    String path;
    FolderAdapter adapter;
    List<FolderModel> folderModelList;
    Dialog renameDialog;
    Dialog deleteDialog;
    DialogDeleteBinding deleteBinding;
    BottomSheetDialog rateDialog;
    Dialog dialogPermission;
    DialogPermissionsBinding permissionsBinding;
    /**
     * Both are set in setBinding, so they hold the most recently created instance of this screen.
     */
    private static MainActivity instance, activity;
    CompositeDisposable disposable;

    Dialog openDialog;
    BottomSheetDialog dialog;
    DialogAddBinding addBinding;
    AppDatabase database;
    RenameFolderBinding folderRenameBinding;

    /**
     * Created while the activity is constructed, before any lifecycle callback. Every child
     * screen, picker and settings page in this class is launched through it, and each launch
     * passes its own result callback.
     */
    protected BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(MainActivity.this);
    /**
     * Filled by getFilesData; its size is what the all-files counter shows.
     */
    public List<AllFiles> pptList = new ArrayList<>();
    /**
     * Becomes true once files were loaded from readWritePermission or checkVersion.
     * onPermissionsDenied checks it before offering the app-settings dialog.
     */
    boolean isPErm = false;
    /**
     * True until the first denial, so onPermissionsDenied re-requests the permissions at most
     * once.
     */
    boolean isPermissionGiven = true;
    boolean isPermission = false;
    int type = 4, favType = 4;
    List<FolderModel> filterList;
    /**
     * True while the search box holds text; the delete dialog reads it to decide which lists to
     * remove the folder from.
     */
    boolean isSearch = false;

    /**
     * Returns null until setBinding has run for the first time.
     */
    public static MainActivity getInstance() {
        return instance;
    }

    {
        // The lists exist before any lifecycle method runs, so noData and the adapter never see
        // null, even before the folder query replaces folderModelList.
        favList = new ArrayList<>();
        recentList = new ArrayList<>();
        folderModelList = new ArrayList<>();
        filterList = new ArrayList<>();
    }


    @Override
    public void setBinding() {
        // The theme must be chosen before setContentView inflates the layout, or the views would
        // not pick up its attributes. The light status-bar bit is ORed in for Light and masked out
        // for Dark.
        if (AppPref.getDayNightTheme(MainActivity.this).equals("Light")) {
            setTheme(R.style.Default);
            getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);


        } else {
            setTheme(R.style.Dark);
            getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        database = AppDatabase.getInstance(this);
        instance = this;
        activity = this;
        context = this;
        Resources res = getResources(); //resource handle
        DisplayMetrics dm = res.getDisplayMetrics(); //display metrics handle
        Configuration conf = res.getConfiguration(); //configuration handle
        // The language code comes from AppPref and is applied to this activity's resource
        // configuration.
        conf.setLocale(new Locale(AppPref.getAppLanguage(this))); //apply the app language from preferences
        res.updateConfiguration(conf, dm);//update
        // Created before getAllFolder, which adds its subscription to it; onDestroy disposes it.
        disposable = new CompositeDisposable();
        getAllFolder();
        setSearchView();
        getSize();
        // The switch image follows the stored theme: off for Light, on for Dark. The Theme click
        // flips both.
        if (AppPref.getDayNightTheme(MainActivity.this).equals("Light")) {
            binding.Switch.setImageResource(R.drawable.off);
        } else {
            binding.Switch.setImageResource(R.drawable.on);
        }

    }


    private void setSearchView() {

        // Swaps the header for the search bar. The close button below reverses this.
        binding.includeMain.btnSearch.setOnClickListener(view -> {
            binding.includeMain.Rsearch.setVisibility(View.VISIBLE);
            binding.includeMain.txtHeader.setVisibility(View.GONE);
            binding.includeMain.btnSearch.setVisibility(View.GONE);
        });
        binding.includeMain.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filtering only starts once the folder query has built the adapter; text typed
                // earlier is not applied to the list.
                if (adapter != null) {
                    adapter.getFilter().filter(s.toString());
                    if (s.length() > 0) {
                        isSearch = true;
                    } else {
                        isSearch = false;
                    }
                }


            }

            @Override
            public void afterTextChanged(android.text.Editable editable) {
            }
        });
        binding.includeMain.btnClose.setOnClickListener(view -> {
            // Clearing the text fires onTextChanged with an empty string first; setfilterlist then
            // puts the full folder list back into the adapter.
            binding.includeMain.etSearch.setText("");
            binding.includeMain.Rsearch.setVisibility(View.GONE);
            binding.includeMain.txtHeader.setVisibility(View.VISIBLE);
            binding.includeMain.btnSearch.setVisibility(View.VISIBLE);
            adapter.setfilterlist(folderModelList);
            isSearch = false;
        });
        setNestedScroll();
    }

    private void setNestedScroll() {
        binding.includeMain.rvFolder.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Scrolling down (dy > 0) hides the add-folder button; scrolling up, or a zero
                // delta, shows it again.
                if (dy > 0) {
                    binding.includeMain.addFolder.setVisibility(View.GONE);
                } else {
                    binding.includeMain.addFolder.setVisibility(View.VISIBLE);
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    public void setToolBar() {
        setSupportActionBar(binding.includeMain.toolBar);
        // The title is blanked so that only the header views from the layout appear in the
        // toolbar.
        getSupportActionBar().setTitle("");
    }

    void getAllFolder() {
        binding.includeMain.progressBar.setVisibility(View.VISIBLE);

        // The database read runs on an io thread and replaces folderModelList. The callable
        // returns false only because RxJava 2 emits its value and does not accept null. setAdapter
        // and hiding the progress bar then run on the main thread.
        disposable.add(Observable.fromCallable(() -> {
            folderModelList = database.folderDao().getAllFolder();
            return false;
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(done -> {
                    setAdapter();
                    binding.includeMain.progressBar.setVisibility(View.GONE);
                }));


    }

    @Override
    public void initMethod() {
        // The dialogs are created up front because getData calls isShowing and dismiss on
        // dialogPermission even when it has never been shown.
        rateDialog = new BottomSheetDialog(this);
        dialogPermission = new Dialog(this);
        dialog = new BottomSheetDialog(this);
        renameDialog = new Dialog(this);
        clicks();


        // From Android 11 the app needs all-files access, which is granted in system settings;
        // older versions use the runtime storage permissions.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            getData();
        } else {
            readWritePermission();
        }
    }

    /**
     * Also called again when the user returns from the settings page. If access is now granted,
     * the dialog is closed and the files load. Otherwise the dialog is shown again, unless it is
     * already on screen, so repeated calls do not stack it.
     */
    private void getData() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            if (Environment.isExternalStorageManager()) {
                isPermission = true;
                dialogPermission.dismiss();
                openDisposal();
                isPermission = false;
            } else {
                if (!dialogPermission.isShowing()) {
                    openDialogPermission();
                }
            }
        }
    }

    private void openDialogPermission() {
        // A fresh binding is inflated on each show. The dialog is not cancelable, so only its two
        // cards can close it, and the cancel card ends the activity.
        permissionsBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_permissions, null, false);
        dialogPermission.setContentView(permissionsBinding.getRoot());
        dialogPermission.setCancelable(false);
        dialogPermission.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialogPermission.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialogPermission.show();

        Glide.with(this).load(R.drawable.ss).into(permissionsBinding.imgPermission);

        permissionsBinding.cardPermission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                // The result code is ignored; getData re-checks the actual access state, whatever
                // the settings page returns.
                activityLauncher.launch(Intent.createChooser(intent, "Get Permission"), result -> {
                    getData();
                });


            }
        });

        permissionsBinding.cardPermissionCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Every listener routes to the single onClick switch. openDialog is created here because the
     * add-folder click reuses it.
     */
    private void clicks() {
        binding.includeMain.allFile.setOnClickListener(this::onClick);
        binding.includeMain.recentFile.setOnClickListener(this::onClick);
        binding.includeMain.favouriteFile.setOnClickListener(this::onClick);
        binding.includeMain.imgdrawer.setOnClickListener(this::onClick);
        binding.srewithfrd.setOnClickListener(this::onClick);
        binding.rateus.setOnClickListener(this::onClick);
        binding.Theme.setOnClickListener(this::onClick);
        binding.privacypolicy.setOnClickListener(this::onClick);
        binding.termsofservice.setOnClickListener(this::onClick);
        binding.includeMain.addFolder.setOnClickListener(this::onClick);
        openDialog = new Dialog(this);
        binding.includeMain.Pro.setOnClickListener(this::onClick);
        binding.storage.setOnClickListener(this::onClick);
        binding.primium.setOnClickListener(this::onClick);

    }

    public void sendData() {

        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("application/*");
        activityLauncher.launch(intent, result -> {
            if (result.getResultCode() == RESULT_OK) {
                Intent intent1 = result.getData();
                if (intent1 != null) {
                    uri = intent1.getData();
                    path = FileUtils.getPath(MainActivity.this, uri);
                    if (path == null) {
                        path = uri.getPath();
                    }
                    // The extension is taken from the last dot, so "/docs/deck.pdf" gives ".pdf".
                    // A path without a dot gives "" and goes to ViewerActivity.
                    String subs = path.contains(".") ? path.substring(path.lastIndexOf(".")) : "";
                    File file = new File(path);
                    String fileName = file.getName();
                    if (subs.equalsIgnoreCase(".pdf") || subs.equalsIgnoreCase(".PDF")) {
                        // PdfViewActivity gets the URI string, while ViewerActivity below gets the
                        // resolved file path under the same extra key.
                        Intent intent2 = new Intent(context, PdfViewActivity.class);
                        intent2.putExtra("KEY_SELECTED_FILE_URI", uri.toString());
                        intent2.putExtra("KEY_SELECTED_FILE_NAME", fileName);
                        context.startActivity(intent2);
                    } else {
                        Intent intent2 = new Intent(MainActivity.this, ViewerActivity.class);
                        path = FileUtils.getPath(MainActivity.this, uri);
                        intent2.putExtra("KEY_SELECTED_FILE_URI", path);
                        intent2.putExtra("KEY_SELECTED_FILE_NAME", fileName);
                        startActivity(intent2);
                    }
                }
            }
        });
    }

    /**
     * Asks for storage read/write. Constant.REQUEST_CODE comes back through EasyPermissions to
     * onPermissionsGranted or onPermissionsDenied.
     */
    private void readWritePermission() {
        // On Android 11 and later, checkVersion still needs all-files access even when both
        // runtime permissions are held. Below that, the files load right away.
        String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                checkVersion();
            } else {
                openDisposal();
                isPErm = true;
            }
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, getString(R.string.camera_rationale), Constant.REQUEST_CODE, perms);
        }
    }

    /**
     * When all-files access is missing, the settings page is opened with a plain startActivity, so
     * no callback fires on return. The load happens only on a later call that finds access
     * granted.
     */
    private void checkVersion() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                openDisposal();
                isPErm = true;
            } else {

                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                Uri uri = Uri.fromParts("package", this.getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            }
        } else {
            sendData();
        }
    }


    /**
     * GRANT opens the all-files-access settings through the launcher. On return the activity
     * finishes if access is still missing, otherwise the files load. CANCEL always finishes the
     * activity.
     */
    public void permissionDialog() {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        View customLayout = getLayoutInflater().inflate(R.layout.dialog_info_permission, null);
        builder1.setMessage("To ensure proper use of the app, please grant the necessary permission.\n");
        builder1.setCustomTitle(customLayout);
        builder1.setCancelable(true);
        builder1.setPositiveButton("GRANT", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                activityLauncher.launch(intent, result1 -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        if (!Environment.isExternalStorageManager()) {
                            finish();
                        } else {
                            openDisposal();
                        }
                    }
                });

            }
        });

        builder1.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                finish();
            }
        });
        builder1.show();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions uses this to dispatch the result to onPermissionsGranted or
        // onPermissionsDenied below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        isPermission = true;
        // The runtime permissions alone are not enough on Android 11 and later, so checkVersion
        // still checks for all-files access.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            checkVersion();
        } else {
            openDisposal();
        }

    }

    /**
     * Asks once more after the first denial. If a permission is permanently denied, the system no
     * longer shows the prompt, so the app-settings dialog is offered instead.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (isPermissionGiven) {
            isPermissionGiven = false;
            readWritePermission();
            if (!(isPErm)) {
                if (EasyPermissions.somePermissionPermanentlyDenied
                        (this, perms)) {

                    new AppSettingsDialog.Builder(this).build().show();
                }
            }
        }
        isPermission = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The folder query may still be running; its result must not reach this screen's views.
        disposable.dispose();
        super.onDestroy();
    }


    public void onClick(View view) {
        // One handler serves every clickable view registered in clicks, chosen by view id.
        switch (view.getId()) {
            case R.id.Pro:
            case R.id.primium:
                startActivity(new Intent(this, PremiumVersionActivity.class));
                break;

            // Only the stored value and the switch image change here; restartApp recreates the
            // screen so that setBinding applies the new theme.
            case R.id.Theme:
                if (AppPref.getDayNightTheme(context).equals("Light")) {
                    binding.Switch.setImageResource(R.drawable.on);
                    AppPref.setDayNightTheme(context, "Dark");

                } else {
                    binding.Switch.setImageResource(R.drawable.off);
                    AppPref.setDayNightTheme(context, "Light");
                }
                restartApp();
                break;
            case R.id.addFolder:
                openDialog();
                break;

            case R.id.all_file:
                Intent intent = new Intent(this, AllFileActivity.class);
                // A missing "count" extra shows "(0)". The folder list is reloaded from the
                // database on the main thread and put back into the adapter, so any folder changes
                // made in the child screen appear here and any active filter is reset.
                activityLauncher.launch(intent, result1 -> {
                    Intent data = result1.getData();
                    if (data != null) {
                        int count = data.getIntExtra("count", 0);
                        binding.includeMain.txtTotalAllFile.setText("(" + count + ")");
                    }
                    folderModelList.clear();
                    folderModelList.addAll(database.folderDao().getAllFolder());
                    adapter.setfilterlist(folderModelList);
                    getFavRecentCount();
                });
                break;
            case R.id.favourite_file:
                Intent intent1 = new Intent(this, FavouriteActivity.class);
                activityLauncher.launch(intent1, result -> {

                    getFavRecentCount();
                });
                break;

            case R.id.imgdrawer:
                openCloseDrawer(true);
                break;


            case R.id.privacypolicy:
                rateDialog.dismiss();
                AppConstant.openUrl(this, Constant.PRIVACY_POLICY_URL);
                break;

            case R.id.rateus:
                rateDialog.dismiss();
                AppConstant.showRatingDialog(this);
                break;
            case R.id.recent_file:
                Intent intent2 = new Intent(this, RecentActivity.class);
                activityLauncher.launch(intent2, result -> {
                    getFavRecentCount();
                });
                break;
            case R.id.srewithfrd:
                rateDialog.dismiss();
                AppConstant.shareApp(this);
                break;

            case R.id.storage:
                // Every caller passes true, so this toggles the drawer state before the document
                // picker opens.
                openCloseDrawer(true);
                sendData();
                break;
            case R.id.termsofservice:
                rateDialog.dismiss();
                AppConstant.openUrl(this, Constant.TERMS_OF_SERVICE_URL);
                break;
        }
    }


    /**
     * Finishes this instance and starts a new MainActivity without animation, so setBinding runs
     * again with the stored theme and language.
     */
    public void restartApp() {
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        this.finish();
        startActivity(intent);
    }

    /**
     * With canOpen false nothing happens. With true it calls openDrawer on binding.dr when
     * isDrawerOpen(START) is false, and closeDrawers otherwise.
     */
    private void openCloseDrawer(boolean canOpen) {
        if (canOpen) {
            if (!binding.dr.isDrawerOpen(GravityCompat.START)) {
                binding.dr.openDrawer(GravityCompat.START);
            } else {
                binding.dr.isDrawerOpen(GravityCompat.START);
                binding.dr.closeDrawers();
            }
        }

    }

    /**
     * Finishes and relaunches this screen. Each setFlags call replaces the previous flags, so only
     * NO_ANIMATION reaches the intent.
     */
    public void restartpp() {
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);

        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        this.finish();
        startActivity(intent);

    }

    /**
     * Disables every view in rlContainer, loads the files and preference counts, then re-enables
     * them. When called on the main thread, runOnUiThread runs the block at once, so re-enabling
     * follows the synchronous part of the load.
     */
    private void openDisposal() {
        showProgressBar();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getFilesData();
                checkPrefs();
            }
        });
        hideProgressBar();
    }


    /**
     * Favourites whose file no longer exists on disk are dropped, and the pruned list is saved
     * back to AppPref after each removal.
     */
    private void checkPrefs() {
        favList = new ArrayList<>();
        if (AppPref.getFavouriteList(this) != null && AppPref.getFavouriteList(this).size() > 0) {
            favList = AppPref.getFavouriteList(this);
            for (int i = 0; i < favList.size(); i++) {
                File file = new File(favList.get(i).getPath());
                if (!file.exists()) {
                    // After a removal the next element shifts into slot i, so i is stepped back to
                    // check it. For [a, b (missing), c]: b is removed at i=1, i becomes 0, then 1,
                    // and c is checked.
                    favList.remove(i);
                    i--;
                    AppPref.saveFavouriteList(this, favList);
                }
            }
        }
        binding.includeMain.FavNum.setText(String.format("(%s)", favList.size()));

        recentList = new ArrayList<>();
        // The recent list is taken from AppPref as is, without the existence check applied to
        // favourites.
        recentList = AppPref.getRecentList(this);
        binding.includeMain.ResNum.setText("(" + recentList.size() + ")");
    }

    private void getFilesData() {
        // Requests FileRoot.PPT files sorted A to Z. Each onFileFetched call appends its list to
        // pptList and shows the running total.
        new DocumentFetcher(MainActivity.this, 4, FileRoot.PPT, "", DocumentFetcher.ORDER_AZ, new DocumentFetcher.OnFileFetchListnear() {
            @Override
            public void onFileFetched(List<AllFiles> list) {
                pptList.addAll(list);
                binding.includeMain.txtTotalAllFile.setText("(" + pptList.size() + ")");
            }
        });

    }

    /**
     * Recurses through every descendant, so a whole container can be turned on or off with one
     * call.
     */
    private void setViewInteract(View inputView, boolean s) {
        inputView.setEnabled(s);
        if (inputView instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) inputView).getChildCount(); i++)
                setViewInteract(((ViewGroup) inputView).getChildAt(i), s);
        }

    }

    private void showProgressBar() {
        setViewInteract(binding.rlContainer, false);
    }

    private void hideProgressBar() {
        setViewInteract(binding.rlContainer, true);
    }


    /**
     * A new binding is inflated on each open, so the name field always starts empty.
     */
    private void openDialog() {
        addBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_add, null, false);
        openDialog.setContentView(addBinding.getRoot());
        openDialog.setCancelable(true);
        openDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        openDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        openDialog.show();
        addBinding.cardCancal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDialog.dismiss();
            }
        });
        addBinding.cardOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes before validation, so an empty name shows a toast and nothing
                // is inserted.
                openDialog.dismiss();
                String name = addBinding.addfoldername.getText().toString();
                if (TextUtils.isEmpty(addBinding.addfoldername.getText().toString())) {
                    Toast.makeText(context, "Please enter the Folder Name", Toast.LENGTH_SHORT).show();
                } else {
                    // The folder is written to the database on the calling thread and then
                    // appended to folderModelList; noData hides the empty-state view.
                    FolderModel folderModel = new FolderModel(Constant.getUniqueId(), name);
                    database.folderDao().insertFolder(folderModel);
                    folderModelList.add(folderModel);
                    adapter.notifyDataSetChanged();
                    noData();
                }
            }
        });
    }

    public void setAdapter() {

        // Called from the folder query's main-thread callback once folderModelList holds the
        // database rows.
        binding.includeMain.rvFolder.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        binding.includeMain.rvFolder.setHasFixedSize(true);
        adapter = new FolderAdapter(context, folderModelList, new RecyclerItemClick() {
            @Override
            public void onRecyclerClick(int pos) {
                // The position is an index into the adapter's filter list, so the right folder is
                // opened while a search is active. On return, that row and the counts are
                // refreshed.
                Intent intent = new Intent(MainActivity.this, AllFolderActivity.class);
                intent.putExtra("folder", adapter.getFilterList().get(pos));
                activityLauncher.launch(intent, result -> {
                    adapter.notifyItemChanged(pos);
                    getFavRecentCount();
                });
            }
        }, new OnItemClick() {
            @Override
            public void onClick(int position, int type) {
                // Edit, delete and share come from the row's own controls and are told apart by
                // the Constant type codes.
                if (type == Constant.TYPE_EDIT) {
                    openRenameDialog(adapter.getFilterList().get(position), position);
                } else if (type == Constant.TYPE_DELETE) {
                    openDeleteDialog(adapter.getFilterList().get(position), position);
                } else if (type == Constant.TYPE_SHARE) {
                    shareFile(position);
                }

            }

            @Override
            public void onClick(int adapterPosition) {

            }

        });
        binding.includeMain.rvFolder.setAdapter(adapter);
        noData();
    }


    /**
     * The position argument is not used; both indexes are looked up again when saving.
     */
    private void openRenameDialog(FolderModel folderModel, int position) {

        folderRenameBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.rename_folder, null, false);
        renameDialog = new Dialog(context);
        renameDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        renameDialog.setCancelable(false);
        renameDialog.setContentView(folderRenameBinding.getRoot());

        renameDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        renameDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        folderRenameBinding.etName.setText(folderModel.getName());

        folderRenameBinding.txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                renameDialog.dismiss();
            }
        });

        folderRenameBinding.cardSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String name = folderRenameBinding.etName.getText().toString();
                // An empty name only shows a toast and leaves the dialog open.
                if (name.isEmpty()) {

                    Toast.makeText(context, "Folder Name can't empty", Toast.LENGTH_SHORT).show();
                } else {
                    renameDialog.cancel();
                    // The filtered and full lists can place the same folder at different indexes.
                    // For example, with full [A, B, C] and a search matching only C, main is 2 and
                    // pos is 0. Both entries are updated, and then the database row.
                    int main = folderModelList.indexOf(folderModel);
                    int pos = adapter.getFilterList().indexOf(folderModel);
                    folderModel.setName(name);
                    adapter.getFilterList().set(pos, folderModel);
                    adapter.notifyItemChanged(pos);
                    folderModelList.set(main, folderModel);
                    adapter.notifyItemChanged(main);
                    database.folderDao().updateFolder(folderModel);
                }
            }
        });

        renameDialog.show();
    }

    private void openDeleteDialog(FolderModel folderModel, int pos) {
        deleteDialog = new Dialog(this);
        deleteBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_delete, null, false);
        deleteDialog.setContentView(deleteBinding.getRoot());
        deleteDialog.setCancelable(false);
        deleteDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        deleteDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        deleteDialog.show();

        deleteBinding.cardCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteDialog.dismiss();

            }
        });

        // Deleting removes the folder's file rows by folder id first, then the folder row itself.
        deleteBinding.cardDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteDialog.dismiss();
                database.fileDao().deleteFileByFolderID(folderModel.getId());
                database.folderDao().deleteFolder(folderModel);
                // The position is read before anything is removed; after removal, indexOf would
                // return -1. While searching, the rows shown are the filtered list, so only its
                // removal is told to the adapter.
                int pos1 = adapter.getFilterList().indexOf(folderModel);
                if (isSearch) {
                    folderModelList.remove(folderModel);
                }
                adapter.getFilterList().remove(folderModel);
                adapter.notifyItemRemoved(pos1);
                noData();
                Toast.makeText(MainActivity.this, "Delete Folder..." + "", Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * The empty-state view follows the full folder list, not the filtered one.
     */
    void noData() {
        if (folderModelList.isEmpty()) {
            binding.includeMain.relNoData.setVisibility(View.VISIBLE);
        } else {
            binding.includeMain.relNoData.setVisibility(View.GONE);
        }
    }

    /**
     * Collects the paths of every file stored under the tapped folder, using its id from the
     * filter list.
     */
    private void shareFile(int pos) {
        ArrayList<String> imagePaths = new ArrayList<>();
        imagePaths.addAll(database.fileDao().getAllFilePath(adapter.getFilterList().get(pos).getId()));
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
        shareIntent.setType("file/*");
        ArrayList<Uri> imageUris = new ArrayList<Uri>();
        for (String filePath : imagePaths) {
            File imageFile = new File(filePath);
            Uri imageUri;
            // Below Android N, plain file URIs are shared. From N on, they are wrapped by
            // FileProvider under the package name plus ".provider", which has to match the
            // provider the app declares, because file URIs passed to other apps throw there.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                imageUri = Uri.fromFile(imageFile);
            } else {
                imageUri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(imageFile.getPath()));
            }
            imageUris.add(imageUri);
        }

        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "PPT Reader - PPT, Officer Reader");
        // The share intent is started directly, without a chooser; a folder with no files sends an
        // empty stream list.
        context.startActivity(shareIntent);
    }


    /**
     * Used space is total minus free for the external storage root, shown as text and as a
     * percentage. For example, 64 GB total and 16 GB free gives 48 GB used, 75.0 percent and
     * progress 76, because one is added after truncation. A total of 0 gives NaN, which casts to
     * 0, so the progress is 1.
     */
    private void getSize() {
        SDCardInfoModel mInfo = StorageUtils.getSystemSpaceinfo(context, Environment.getExternalStorageDirectory().getPath());
        long free = mInfo.free;
        long total = mInfo.total;
        long use = total - free;
        String usePercentage = AppConstant.convertStorage(use);
        String percentageTotal = AppConstant.convertStorage(total);
        binding.txtSize.setText(usePercentage + " of " + percentageTotal + " used");

        double usedPercentage = ((double) use / (double) total) * 100;
        binding.simpleProgressBar.setProgress((int) usedPercentage + 1);
    }

    /**
     * Reads both lists straight from AppPref, so favourites whose files are gone still count until
     * checkPrefs prunes them.
     */
    public void getFavRecentCount() {

        binding.includeMain.ResNum.setText("(" + AppPref.getRecentList(context).size() + ")");
        binding.includeMain.FavNum.setText("(" + AppPref.getFavouriteList(context).size() + ")");

    }

    @Override
    public void onBackPressed() {

        // The first back press shows the rating dialog and records it in AppPref. Later, while
        // SplashActivity.isRate is set and no rating action is stored, the action dialog is shown
        // and isRateFlag is set. Otherwise the screen closes normally. These static SplashActivity
        // flags are shared with that class.
        if (!AppPref.IsRateUs(this) && !SplashActivity.isRateFlag) {
            SplashActivity.isRate = false;
            AppConstant.showRatingDialog(this);
            AppPref.setRateUs(this, true);
        } else if (!AppPref.IsRateUsAction(this) && SplashActivity.isRate) {
            SplashActivity.isRate = false;
            SplashActivity.isRateFlag=true;
            AppConstant.showRatingDialogAction(this);
        } else {
            super.onBackPressed();
        }

    }

    public void setCountAndRefreshAdapter(int listPos, int count) {
    }
}
