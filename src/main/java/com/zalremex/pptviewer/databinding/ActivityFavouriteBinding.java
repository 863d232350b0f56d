/*
 * Gives typed, non-null access to the activity_favourite layout's toolbar, back label, favourites
 * list, and empty-state panel with its image. inflate creates the tree from
 * R.layout.activity_favourite, and bind wraps a tree already built from it.
 * ActivityFavouriteBindingImpl fills the five final fields through the protected constructor.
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

public abstract class ActivityFavouriteBinding extends ViewDataBinding {
  @NonNull
  public final TextView FavBack;

  @NonNull
  public final LinearLayout FavNoData;

  @NonNull
  public final Toolbar favToolbar;

  @NonNull
  public final ImageView imgNoData;

  @NonNull
  public final RecyclerView recyclerFavourite;

  /**
   * Parameter order decides which view ends up in which field. The subclass passes already cast
   * views in this order, with zero observed fields.
   */
  protected ActivityFavouriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView FavBack, LinearLayout FavNoData, Toolbar favToolbar, ImageView imgNoData,
      RecyclerView recyclerFavourite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FavBack = FavBack;
    this.FavNoData = FavNoData;
    this.favToolbar = favToolbar;
    this.imgNoData = imgNoData;
    this.recyclerFavourite = recyclerFavourite;
  }

  @NonNull
  public static ActivityFavouriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Always inflates R.layout.activity_favourite; root and attachToRoot decide parenting.
    return DataBindingUtil.inflate(inflater, R.layout.activity_favourite, root, attachToRoot);
  }

  @NonNull
  public static ActivityFavouriteBinding bind(@NonNull View view) {
    // Returns a binding around an existing favourite-layout tree instead of inflating a new one.
    return DataBindingUtil.bind(view);
  }
}
