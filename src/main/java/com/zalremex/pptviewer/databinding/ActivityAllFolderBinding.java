/*
 * Gives typed, non-null access to the views of the activity_all_folder layout: the toolbar, back
 * and title labels, the list, the empty-state panel with its image, and the add-files label.
 * inflate creates the tree from R.layout.activity_all_folder, while bind wraps a tree already
 * built from that layout. Either way, ActivityAllFolderBindingImpl supplies the seven views
 * through the protected constructor.
 */
package com.zalremex.pptviewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zalremex.pptviewer.R;

public abstract class ActivityAllFolderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView AddList;

  @NonNull
  public final TextView AllBack;

  @NonNull
  public final TextView addFiles;

  @NonNull
  public final ImageView imgNoData;

  @NonNull
  public final LinearLayout relnodata;

  @NonNull
  public final Toolbar rrToolbar;

  @NonNull
  public final TextView textTitle;

  /**
   * Fields are final and set only here. The order of parameters fixes which cast slot lands in
   * which field, so the subclass call must follow this exact order.
   */
  protected ActivityAllFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView AddList, TextView AllBack, TextView addFiles, ImageView imgNoData,
      LinearLayout relnodata, Toolbar rrToolbar, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.AddList = AddList;
    this.AllBack = AllBack;
    this.addFiles = addFiles;
    this.imgNoData = imgNoData;
    this.relnodata = relnodata;
    this.rrToolbar = rrToolbar;
    this.textTitle = textTitle;
  }

  @NonNull
  public static ActivityAllFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflation always uses R.layout.activity_all_folder; passing a parent with attachToRoot true
    // also adds the new root to it.
    return DataBindingUtil.inflate(inflater, R.layout.activity_all_folder, root, attachToRoot);
  }

  @NonNull
  public static ActivityAllFolderBinding bind(@NonNull View view) {
    // Wraps an existing view tree of this layout rather than creating views.
    return DataBindingUtil.bind(view);
  }
}
