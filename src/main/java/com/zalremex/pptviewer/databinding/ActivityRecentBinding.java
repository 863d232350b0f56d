/*
 * Typed handle to the recent-files screen layout, holding its toolbar, back text, list, and the
 * empty-state container and image as final fields. The static inflate and bind factories go
 * through DataBindingUtil for R.layout.activity_recent, which creates the concrete subclass. That
 * subclass supplies the views through the protected constructor. The binding sets no visibility or
 * content on these views.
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

public abstract class ActivityRecentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgNoData;

  @NonNull
  public final RecyclerView recyclerRecetn;

  @NonNull
  public final LinearLayout relNoData;

  @NonNull
  public final TextView resBack;

  @NonNull
  public final Toolbar rrToolbar;

  /**
   * Parameters arrive in alphabetical order of the field names, not in the order the views appear
   * in the layout.
   */
  protected ActivityRecentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgNoData, RecyclerView recyclerRecetn, LinearLayout relNoData, TextView resBack,
      Toolbar rrToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgNoData = imgNoData;
    this.recyclerRecetn = recyclerRecetn;
    this.relNoData = relNoData;
    this.resBack = resBack;
    this.rrToolbar = rrToolbar;
  }

  @NonNull
  public static ActivityRecentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_recent, root, attachToRoot);
  }

  @NonNull
  public static ActivityRecentBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
