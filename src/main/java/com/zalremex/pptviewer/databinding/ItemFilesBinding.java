/*
 * Typed handle for the item_files row layout, which has an icon and a name text view bound to a
 * FilesModel row. A caller gets it through inflate or bind and sets the model with setRowModel.
 * The concrete subclass then puts the model's name into txtName on its next binding pass.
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
import com.zalremex.pptviewer.model.FilesModel;

public abstract class ItemFilesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgs;

  @NonNull
  public final TextView txtName;

  /**
   * Holds the last model given to setRowModel; getRowModel returns it unchanged and may return
   * null.
   */
  @Bindable
  protected FilesModel mRowModel;

  protected ItemFilesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgs, TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgs = imgs;
    this.txtName = txtName;
  }

  public abstract void setRowModel(@Nullable FilesModel rowModel);

  @Nullable
  public FilesModel getRowModel() {
    return mRowModel;
  }

  @NonNull
  public static ItemFilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_files, root, attachToRoot);
  }

  @NonNull
  public static ItemFilesBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
