/*
 * Typed handle for the item_files_linear row layout, a row with an icon and a name bound to a
 * FilesModel. Its shape matches the item_files binding; only the inflated layout differs. Callers
 * use inflate or bind, then setRowModel, and the subclass fills txtName from the model.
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

public abstract class ItemFilesLinearBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgs;

  @NonNull
  public final TextView txtName;

  @Bindable
  protected FilesModel mRowModel;

  protected ItemFilesLinearBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ItemFilesLinearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The layout id decides which concrete binding DataBindingUtil returns, here the one for
    // item_files_linear.
    return DataBindingUtil.inflate(inflater, R.layout.item_files_linear, root, attachToRoot);
  }

  @NonNull
  public static ItemFilesLinearBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
