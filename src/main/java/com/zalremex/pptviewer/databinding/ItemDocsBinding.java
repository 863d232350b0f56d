/*
 * Typed handle for the item_docs row layout. It exposes the row's like and more containers, the
 * favourite and file icons, the select area and the name text, plus an AllFiles row model. Callers
 * build it with inflate or bind, use the public views directly, and pass the row's data to
 * setRowModel, after which the concrete subclass shows the model's name in txtName.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalremex.pptviewer.R;
import com.zalremex.pptviewer.model.AllFiles;

public abstract class ItemDocsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cardLike;

  @NonNull
  public final LinearLayout cardMore;

  @NonNull
  public final ImageView imgFavourite;

  @NonNull
  public final ImageView imgs;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final TextView txtName;

  /**
   * Shared with the subclass, which assigns it in setRowModel and reads it in executeBindings;
   * getRowModel returns whatever was last set, which may be null.
   */
  @Bindable
  protected AllFiles mRowModel;

  protected ItemDocsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cardLike, LinearLayout cardMore, ImageView imgFavourite, ImageView imgs,
      LinearLayout llSelect, TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLike = cardLike;
    this.cardMore = cardMore;
    this.imgFavourite = imgFavourite;
    this.imgs = imgs;
    this.llSelect = llSelect;
    this.txtName = txtName;
  }

  public abstract void setRowModel(@Nullable AllFiles rowModel);

  @Nullable
  public AllFiles getRowModel() {
    return mRowModel;
  }

  @NonNull
  public static ItemDocsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_docs, root, attachToRoot);
  }

  @NonNull
  public static ItemDocsBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
