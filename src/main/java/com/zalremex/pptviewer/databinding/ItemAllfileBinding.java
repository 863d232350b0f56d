/*
 * Typed handle for the item_allfile row layout: it exposes the selectClick image and txtName text
 * views and holds an AllFiles row model whose name the concrete subclass writes into txtName. Rows
 * are created with inflate, or with bind for an existing view, and then given a model through
 * setRowModel.
 */
package com.zalremex.pptviewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalremex.pptviewer.R;
import com.zalremex.pptviewer.model.AllFiles;

public abstract class ItemAllfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView selectClick;

  @NonNull
  public final TextView txtName;

  /**
   * Read back by getRowModel; only the subclass setter assigns it, and that setter also schedules
   * the rebind that refreshes txtName.
   */
  @Bindable
  protected AllFiles mRowModel;

  protected ItemAllfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView selectClick, TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectClick = selectClick;
    this.txtName = txtName;
  }

  public abstract void setRowModel(@Nullable AllFiles rowModel);

  @Nullable
  public AllFiles getRowModel() {
    return mRowModel;
  }

  @NonNull
  public static ItemAllfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_allfile, root, attachToRoot);
  }

  @NonNull
  public static ItemAllfileBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
