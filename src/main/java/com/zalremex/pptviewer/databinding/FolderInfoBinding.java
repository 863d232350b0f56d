/*
 * Holds the folder info dialog's close button and its text views for path, size and last modified
 * time. No variable is bound, so their text must be set by code outside the binding. inflate
 * builds folder_info through DataBindingUtil, and bind wraps a view already inflated from it.
 */
package com.zalremex.pptviewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalremex.pptviewer.R;

public abstract class FolderInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView CloseBtn;

  @NonNull
  public final TextView filePath;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final TextView lastModify;

  protected FolderInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView CloseBtn, TextView filePath, TextView fileSize, TextView lastModify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CloseBtn = CloseBtn;
    this.filePath = filePath;
    this.fileSize = fileSize;
    this.lastModify = lastModify;
  }

  @NonNull
  public static FolderInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When root is given but attachToRoot is false, root only supplies layout parameters for the
    // inflated view.
    return DataBindingUtil.inflate(inflater, R.layout.folder_info, root, attachToRoot);
  }

  @NonNull
  public static FolderInfoBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
