/*
 * Gives typed, non-null access to the views of the activity_all_file layout: the toolbar, the back
 * label, the list, the empty-state panel with its image, and the progress bar. Callers get an
 * instance from inflate, which builds a new view tree from R.layout.activity_all_file, or from
 * bind, which attaches to a tree already built from that layout. In both cases the concrete
 * ActivityAllFileBindingImpl fills the six fields through the protected constructor.
 */
package com.zalremex.pptviewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public abstract class ActivityAllFileBinding extends ViewDataBinding {
  @NonNull
  public final TextView AllBack;

  @NonNull
  public final LinearLayout allFileNoData;

  @NonNull
  public final ImageView imgNoData;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar rrToolbar;

  @NonNull
  public final RecyclerView rvAll;

  /**
   * Each view is stored once and never reassigned. The subclass passes the views in already cast
   * from its bindings array, and _localFieldCount is the number of observed fields the subclass
   * tracks, zero for this layout.
   */
  protected ActivityAllFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView AllBack, LinearLayout allFileNoData, ImageView imgNoData, ProgressBar progressBar,
      Toolbar rrToolbar, RecyclerView rvAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.AllBack = AllBack;
    this.allFileNoData = allFileNoData;
    this.imgNoData = imgNoData;
    this.progressBar = progressBar;
    this.rrToolbar = rrToolbar;
    this.rvAll = rvAll;
  }

  @NonNull
  public static ActivityAllFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The caller decides parenting: with a null root and attachToRoot false, the returned
    // binding's root view is not yet in any hierarchy.
    return DataBindingUtil.inflate(inflater, R.layout.activity_all_file, root, attachToRoot);
  }

  @NonNull
  public static ActivityAllFileBinding bind(@NonNull View view) {
    // Meant for a view inflated from activity_all_file by some other path; the returned binding
    // wraps that existing tree instead of creating one.
    return DataBindingUtil.bind(view);
  }
}
