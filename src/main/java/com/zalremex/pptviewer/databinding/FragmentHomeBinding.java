/*
 * Exposes the eighteen views of the home fragment layout: a Toolbar, a RecyclerView, a
 * ProgressBar, an EditText, five LinearLayouts and nine TextViews. No variable is bound, so all
 * content and listeners must be set by code outside the binding. inflate builds fragment_home
 * through DataBindingUtil, and bind wraps a view already inflated from it.
 */
package com.zalremex.pptviewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zalremex.pptviewer.R;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView FavNum;

  @NonNull
  public final TextView Pro;

  @NonNull
  public final TextView ResNum;

  @NonNull
  public final LinearLayout Rsearch;

  @NonNull
  public final TextView addFolder;

  @NonNull
  public final LinearLayout allFile;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout favouriteFile;

  @NonNull
  public final TextView imgdrawer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout recentFile;

  @NonNull
  public final LinearLayout relNoData;

  @NonNull
  public final RecyclerView rvFolder;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final TextView txtTotalAllFile;

  /**
   * Parameters come in ASCII order of the field names, capitals first, not in layout order; the
   * subclass must pass each cast slot in exactly this sequence.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView FavNum, TextView Pro, TextView ResNum, LinearLayout Rsearch, TextView addFolder,
      LinearLayout allFile, TextView btnClose, TextView btnSearch, EditText etSearch,
      LinearLayout favouriteFile, TextView imgdrawer, ProgressBar progressBar,
      LinearLayout recentFile, LinearLayout relNoData, RecyclerView rvFolder, Toolbar toolBar,
      TextView txtHeader, TextView txtTotalAllFile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FavNum = FavNum;
    this.Pro = Pro;
    this.ResNum = ResNum;
    this.Rsearch = Rsearch;
    this.addFolder = addFolder;
    this.allFile = allFile;
    this.btnClose = btnClose;
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.favouriteFile = favouriteFile;
    this.imgdrawer = imgdrawer;
    this.progressBar = progressBar;
    this.recentFile = recentFile;
    this.relNoData = relNoData;
    this.rvFolder = rvFolder;
    this.toolBar = toolBar;
    this.txtHeader = txtHeader;
    this.txtTotalAllFile = txtTotalAllFile;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root;
    // otherwise root only supplies layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_home, root, attachToRoot);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
