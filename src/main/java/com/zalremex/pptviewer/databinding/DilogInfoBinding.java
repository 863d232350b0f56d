/*
 * Holds the file info dialog's close button and its four text views for name, path, size and last
 * modified time, together with the AllFiles row they display. setRowModel is left to the subclass,
 * which formats the row into those views, and getRowModel returns what was last set, or null.
 * inflate and bind create the binding from the dilog_info layout.
 */
package com.zalremex.pptviewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalremex.pptviewer.R;
import com.zalremex.pptviewer.model.AllFiles;

public abstract class DilogInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView CloseBtn;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView filePath;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final TextView lastModify;

  /**
   * Set only through setRowModel, so each change also marks the binding dirty and schedules a
   * rebind.
   */
  @Bindable
  protected AllFiles mRowModel;

  protected DilogInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView CloseBtn, TextView fileName, TextView filePath, TextView fileSize,
      TextView lastModify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CloseBtn = CloseBtn;
    this.fileName = fileName;
    this.filePath = filePath;
    this.fileSize = fileSize;
    this.lastModify = lastModify;
  }

  public abstract void setRowModel(@Nullable AllFiles rowModel);

  @Nullable
  public AllFiles getRowModel() {
    return mRowModel;
  }

  @NonNull
  public static DilogInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dilog_info, root, attachToRoot);
  }

  @NonNull
  public static DilogInfoBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
