/*
 * Turns an inflated root view plus an Android layout resource id into the matching ViewDataBinding
 * object for 36 layouts, and maps back from tag strings to layout ids. A static SparseIntArray
 * first turns the resource id into a dense local constant from 1 to 36. getDataBinder then
 * switches on that constant and checks that the root view's tag is exactly the expected
 * "layout/<name>_0" string before building the binding; any other tag throws. getLayoutId goes the
 * other way, from tag string to resource id, through a nested holder map. convertBrIdToString
 * resolves binding-variable ids to names. collectDependencies returns one further mapper from the
 * data binding library's base adapters package.
 */
package com.zalremex.pptviewer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalremex.pptviewer.databinding.ActivityAllFile2BindingImpl;
import com.zalremex.pptviewer.databinding.ActivityAllFileBindingImpl;
import com.zalremex.pptviewer.databinding.ActivityAllFolderBindingImpl;
import com.zalremex.pptviewer.databinding.ActivityDisclosureBindingImpl;
import com.zalremex.pptviewer.databinding.ActivityDocListBindingImpl;
import com.zalremex.pptviewer.databinding.ActivityFavouriteBindingImpl;
import com.zalremex.pptviewer.databinding.ActivityGetStartedBindingImpl;
import com.zalremex.pptviewer.databinding.ActivityLanguageBindingImpl;
import com.zalremex.pptviewer.databinding.ActivityMainBindingImpl;
import com.zalremex.pptviewer.databinding.ActivityPdfViewBindingImpl;
import com.zalremex.pptviewer.databinding.ActivityPremiumVersionBindingImpl;
import com.zalremex.pptviewer.databinding.ActivityRecentBindingImpl;
import com.zalremex.pptviewer.databinding.ActivitySplashBindingImpl;
import com.zalremex.pptviewer.databinding.ActivityViewerBindingImpl;
import com.zalremex.pptviewer.databinding.AllFolderBindingImpl;
import com.zalremex.pptviewer.databinding.CustomLayoutBindingImpl;
import com.zalremex.pptviewer.databinding.DialogAddBindingImpl;
import com.zalremex.pptviewer.databinding.DialogDeleteBindingImpl;
import com.zalremex.pptviewer.databinding.DialogOpenBindingImpl;
import com.zalremex.pptviewer.databinding.DialogPasswordBindingImpl;
import com.zalremex.pptviewer.databinding.DialogPermissionsBindingImpl;
import com.zalremex.pptviewer.databinding.DialogRatingBindingImpl;
import com.zalremex.pptviewer.databinding.DialogRenameBindingImpl;
import com.zalremex.pptviewer.databinding.DialogSortingBindingImpl;
import com.zalremex.pptviewer.databinding.DilogInfoBindingImpl;
import com.zalremex.pptviewer.databinding.FolderInfoBindingImpl;
import com.zalremex.pptviewer.databinding.FragmentFavouriteBindingImpl;
import com.zalremex.pptviewer.databinding.FragmentHomeBindingImpl;
import com.zalremex.pptviewer.databinding.FragmentRecentBindingImpl;
import com.zalremex.pptviewer.databinding.ItemAllfileBindingImpl;
import com.zalremex.pptviewer.databinding.ItemDocsBindingImpl;
import com.zalremex.pptviewer.databinding.ItemFilesBindingImpl;
import com.zalremex.pptviewer.databinding.ItemFilesLinearBindingImpl;
import com.zalremex.pptviewer.databinding.ItemFolderBindingImpl;
import com.zalremex.pptviewer.databinding.RenameFolderBindingImpl;
import com.zalremex.pptviewer.databinding.SortDilogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All lookup tables are static and filled once during class initialization, and instances keep no
 * fields of their own, so every instance gives the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must stay
   * free to mean that a layout is not handled here. Each constant must be unique and must have its
   * own case in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYALLFILE = 1;

  private static final int LAYOUT_ACTIVITYALLFILE2 = 2;

  private static final int LAYOUT_ACTIVITYALLFOLDER = 3;

  private static final int LAYOUT_ACTIVITYDISCLOSURE = 4;

  private static final int LAYOUT_ACTIVITYDOCLIST = 5;

  private static final int LAYOUT_ACTIVITYFAVOURITE = 6;

  private static final int LAYOUT_ACTIVITYGETSTARTED = 7;

  private static final int LAYOUT_ACTIVITYLANGUAGE = 8;

  private static final int LAYOUT_ACTIVITYMAIN = 9;

  private static final int LAYOUT_ACTIVITYPDFVIEW = 10;

  private static final int LAYOUT_ACTIVITYPREMIUMVERSION = 11;

  private static final int LAYOUT_ACTIVITYRECENT = 12;

  private static final int LAYOUT_ACTIVITYSPLASH = 13;

  private static final int LAYOUT_ACTIVITYVIEWER = 14;

  private static final int LAYOUT_ALLFOLDER = 15;

  private static final int LAYOUT_CUSTOMLAYOUT = 16;

  private static final int LAYOUT_DIALOGADD = 17;

  private static final int LAYOUT_DIALOGDELETE = 18;

  private static final int LAYOUT_DIALOGOPEN = 19;

  private static final int LAYOUT_DIALOGPASSWORD = 20;

  private static final int LAYOUT_DIALOGPERMISSIONS = 21;

  private static final int LAYOUT_DIALOGRATING = 22;

  private static final int LAYOUT_DIALOGRENAME = 23;

  private static final int LAYOUT_DIALOGSORTING = 24;

  private static final int LAYOUT_DILOGINFO = 25;

  private static final int LAYOUT_FOLDERINFO = 26;

  private static final int LAYOUT_FRAGMENTFAVOURITE = 27;

  private static final int LAYOUT_FRAGMENTHOME = 28;

  private static final int LAYOUT_FRAGMENTRECENT = 29;

  private static final int LAYOUT_ITEMALLFILE = 30;

  private static final int LAYOUT_ITEMDOCS = 31;

  private static final int LAYOUT_ITEMFILES = 32;

  private static final int LAYOUT_ITEMFILESLINEAR = 33;

  private static final int LAYOUT_ITEMFOLDER = 34;

  private static final int LAYOUT_RENAMEFOLDER = 35;

  private static final int LAYOUT_SORTDILOG = 36;

  /**
   * The capacity of 36 matches the number of puts below and is only an initial size; the array
   * still grows if more entries are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(36);

  static {
    // Keys are R.layout resource ids and values are the local constants. A new layout needs three
    // changes: an entry here, a case in getDataBinder, and a tag entry in InnerLayoutIdLookup.
    // Without them, getDataBinder returns null and getLayoutId returns 0 for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_file, LAYOUT_ACTIVITYALLFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_file2, LAYOUT_ACTIVITYALLFILE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_folder, LAYOUT_ACTIVITYALLFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_disclosure, LAYOUT_ACTIVITYDISCLOSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doc_list, LAYOUT_ACTIVITYDOCLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favourite, LAYOUT_ACTIVITYFAVOURITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_get_started, LAYOUT_ACTIVITYGETSTARTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf_view, LAYOUT_ACTIVITYPDFVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_premium_version, LAYOUT_ACTIVITYPREMIUMVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recent, LAYOUT_ACTIVITYRECENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_viewer, LAYOUT_ACTIVITYVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.all_folder, LAYOUT_ALLFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_layout, LAYOUT_CUSTOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add, LAYOUT_DIALOGADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete, LAYOUT_DIALOGDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_open, LAYOUT_DIALOGOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_password, LAYOUT_DIALOGPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permissions, LAYOUT_DIALOGPERMISSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rating, LAYOUT_DIALOGRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rename, LAYOUT_DIALOGRENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sorting, LAYOUT_DIALOGSORTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dilog_info, LAYOUT_DILOGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.folder_info, LAYOUT_FOLDERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favourite, LAYOUT_FRAGMENTFAVOURITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recent, LAYOUT_FRAGMENTRECENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_allfile, LAYOUT_ITEMALLFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_docs, LAYOUT_ITEMDOCS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_files, LAYOUT_ITEMFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_files_linear, LAYOUT_ITEMFILESLINEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_folder, LAYOUT_ITEMFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rename_folder, LAYOUT_RENAMEFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sort_dilog, LAYOUT_SORTDILOG);
  }

  /**
   * Builds the binding for a single root view. For example, layoutId R.layout.item_docs looks up
   * to 31; the tag must then equal "layout/item_docs_0", and an ItemDocsBindingImpl is returned. A
   * layoutId missing from the table looks up to 0, so the method returns null without reading the
   * tag at all.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The check for a value greater than 0 filters out the 0 default that SparseIntArray returns
    // for ids that are not in the table.
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be one of this mapper's, so views of
      // other layouts never need a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // For a layout this mapper knows, a missing tag is treated as an error and not as "not
        // handled", so it cannot be told apart from a null return.
        throw new RuntimeException("view must have a tag");
      }
      // There is a case for every constant from 1 to 36, and every case either returns or throws.
      // So for a known id, control never falls through to the final return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYALLFILE: {
          // The tag is checked by calling equals on the string literal, so a tag that is not a
          // String simply fails the test and leads to the exception below. The "_0" suffix has to
          // match the key stored for this layout in InnerLayoutIdLookup.
          if ("layout/activity_all_file_0".equals(tag)) {
            return new ActivityAllFileBindingImpl(component, view);
          }
          // The message adds the received tag through string concatenation, so even a non-String
          // tag is shown by its toString value.
          throw new IllegalArgumentException("The tag for activity_all_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALLFILE2: {
          if ("layout/activity_all_file2_0".equals(tag)) {
            return new ActivityAllFile2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_file2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALLFOLDER: {
          if ("layout/activity_all_folder_0".equals(tag)) {
            return new ActivityAllFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISCLOSURE: {
          if ("layout/activity_disclosure_0".equals(tag)) {
            return new ActivityDisclosureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_disclosure is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCLIST: {
          if ("layout/activity_doc_list_0".equals(tag)) {
            return new ActivityDocListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_doc_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAVOURITE: {
          if ("layout/activity_favourite_0".equals(tag)) {
            return new ActivityFavouriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_favourite is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGETSTARTED: {
          if ("layout/activity_get_started_0".equals(tag)) {
            return new ActivityGetStartedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_get_started is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANGUAGE: {
          if ("layout/activity_language_0".equals(tag)) {
            return new ActivityLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPDFVIEW: {
          if ("layout/activity_pdf_view_0".equals(tag)) {
            return new ActivityPdfViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdf_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREMIUMVERSION: {
          if ("layout/activity_premium_version_0".equals(tag)) {
            return new ActivityPremiumVersionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_premium_version is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECENT: {
          if ("layout/activity_recent_0".equals(tag)) {
            return new ActivityRecentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recent is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWER: {
          if ("layout/activity_viewer_0".equals(tag)) {
            return new ActivityViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_ALLFOLDER: {
          if ("layout/all_folder_0".equals(tag)) {
            return new AllFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for all_folder is invalid. Received: " + tag);
        }
        // Like every other case, this compares against one fixed tag and builds one binding class;
        // the binding classes share no state here.
        case  LAYOUT_CUSTOMLAYOUT: {
          if ("layout/custom_layout_0".equals(tag)) {
            return new CustomLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADD: {
          if ("layout/dialog_add_0".equals(tag)) {
            return new DialogAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETE: {
          if ("layout/dialog_delete_0".equals(tag)) {
            return new DialogDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOPEN: {
          if ("layout/dialog_open_0".equals(tag)) {
            return new DialogOpenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_open is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPASSWORD: {
          if ("layout/dialog_password_0".equals(tag)) {
            return new DialogPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_password is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSIONS: {
          if ("layout/dialog_permissions_0".equals(tag)) {
            return new DialogPermissionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permissions is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRATING: {
          if ("layout/dialog_rating_0".equals(tag)) {
            return new DialogRatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRENAME: {
          if ("layout/dialog_rename_0".equals(tag)) {
            return new DialogRenameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rename is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSORTING: {
          if ("layout/dialog_sorting_0".equals(tag)) {
            return new DialogSortingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sorting is invalid. Received: " + tag);
        }
        case  LAYOUT_DILOGINFO: {
          if ("layout/dilog_info_0".equals(tag)) {
            return new DilogInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dilog_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FOLDERINFO: {
          if ("layout/folder_info_0".equals(tag)) {
            return new FolderInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for folder_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVOURITE: {
          if ("layout/fragment_favourite_0".equals(tag)) {
            return new FragmentFavouriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favourite is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECENT: {
          if ("layout/fragment_recent_0".equals(tag)) {
            return new FragmentRecentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recent is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALLFILE: {
          if ("layout/item_allfile_0".equals(tag)) {
            return new ItemAllfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_allfile is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOCS: {
          if ("layout/item_docs_0".equals(tag)) {
            return new ItemDocsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_docs is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILES: {
          if ("layout/item_files_0".equals(tag)) {
            return new ItemFilesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_files is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILESLINEAR: {
          if ("layout/item_files_linear_0".equals(tag)) {
            return new ItemFilesLinearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_files_linear is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFOLDER: {
          if ("layout/item_folder_0".equals(tag)) {
            return new ItemFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_RENAMEFOLDER: {
          if ("layout/rename_folder_0".equals(tag)) {
            return new RenameFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rename_folder is invalid. Received: " + tag);
        }
        // The last case, constant 36. A constant added after it needs its own block here, or a
        // known id would reach the final return and yield null.
        case  LAYOUT_SORTDILOG: {
          if ("layout/sort_dilog_0".equals(tag)) {
            return new SortDilogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sort_dilog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId has no entry in INTERNAL_LAYOUT_ID_LOOKUP, which tells the caller
    // that this mapper does not handle that layout.
    return null;
  }

  /**
   * Variant for layouts with several root views. The lookup and tag check match the single-view
   * method, but no layout here has a case. So a known layout still throws on a null tag in
   * views[0] and otherwise returns null; an unknown layout also returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard runs before views[0] is read, so a null or empty array returns null instead of
    // throwing an index or null-pointer error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the tag of the first view is checked; the other views in the array are not looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the lookup in getDataBinder: a tag string gives a resource id. For example,
   * "layout/dialog_rename_0" gives R.layout.dialog_rename. A null tag or an unknown tag returns 0,
   * the same "not found" sentinel used by the local table.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is filtered out here before the map is touched, so a null key never reaches the
    // HashMap.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initializer, so the tag map is built
    // only when a tag lookup actually happens. The result is unboxed only after the null check on
    // the next line.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Id 0 gives "_all" and id 1 gives "rowModel"; SparseArray.get returns null for any other id,
   * and that null is passed straight back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call holding exactly one mapper; the initial capacity of 1 matches
   * that single element.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance of the library's base adapters mapper is created on every call, and no
    // reference to it is kept here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A holder class, so this map is filled on first use and not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 2 matches the two entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is paired with the name "_all", and id 1 is the only other entry.
      sKeys.put(0, "_all");
      sKeys.put(1, "rowModel");
    }
  }

  /**
   * A holder class for the tag-to-layout map that getLayoutId reads. Its keys must be exactly the
   * strings that getDataBinder compares tags against, so a tag renamed in one place must be
   * renamed in the other.
   */
  private static class InnerLayoutIdLookup {
    /**
     * It holds 36 entries, one for each local constant. The constructor argument is only an
     * initial capacity hint for the HashMap.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(36);

    static {
      // Each key has the form "layout/" plus the layout name plus "_0", and each value is the
      // matching R.layout id. This is the same pairing that INTERNAL_LAYOUT_ID_LOOKUP and the
      // switch cases use.
      sKeys.put("layout/activity_all_file_0", R.layout.activity_all_file);
      sKeys.put("layout/activity_all_file2_0", R.layout.activity_all_file2);
      sKeys.put("layout/activity_all_folder_0", R.layout.activity_all_folder);
      sKeys.put("layout/activity_disclosure_0", R.layout.activity_disclosure);
      sKeys.put("layout/activity_doc_list_0", R.layout.activity_doc_list);
      sKeys.put("layout/activity_favourite_0", R.layout.activity_favourite);
      sKeys.put("layout/activity_get_started_0", R.layout.activity_get_started);
      sKeys.put("layout/activity_language_0", R.layout.activity_language);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_pdf_view_0", R.layout.activity_pdf_view);
      sKeys.put("layout/activity_premium_version_0", R.layout.activity_premium_version);
      sKeys.put("layout/activity_recent_0", R.layout.activity_recent);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_viewer_0", R.layout.activity_viewer);
      sKeys.put("layout/all_folder_0", R.layout.all_folder);
      sKeys.put("layout/custom_layout_0", R.layout.custom_layout);
      sKeys.put("layout/dialog_add_0", R.layout.dialog_add);
      sKeys.put("layout/dialog_delete_0", R.layout.dialog_delete);
      sKeys.put("layout/dialog_open_0", R.layout.dialog_open);
      sKeys.put("layout/dialog_password_0", R.layout.dialog_password);
      sKeys.put("layout/dialog_permissions_0", R.layout.dialog_permissions);
      sKeys.put("layout/dialog_rating_0", R.layout.dialog_rating);
      sKeys.put("layout/dialog_rename_0", R.layout.dialog_rename);
      sKeys.put("layout/dialog_sorting_0", R.layout.dialog_sorting);
      sKeys.put("layout/dilog_info_0", R.layout.dilog_info);
      sKeys.put("layout/folder_info_0", R.layout.folder_info);
      sKeys.put("layout/fragment_favourite_0", R.layout.fragment_favourite);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_recent_0", R.layout.fragment_recent);
      sKeys.put("layout/item_allfile_0", R.layout.item_allfile);
      sKeys.put("layout/item_docs_0", R.layout.item_docs);
      sKeys.put("layout/item_files_0", R.layout.item_files);
      sKeys.put("layout/item_files_linear_0", R.layout.item_files_linear);
      sKeys.put("layout/item_folder_0", R.layout.item_folder);
      sKeys.put("layout/rename_folder_0", R.layout.rename_folder);
      // This final entry pairs with LAYOUT_SORTDILOG, so every local constant from 1 to 36 has a
      // tag here.
      sKeys.put("layout/sort_dilog_0", R.layout.sort_dilog);
    }
  }
}
