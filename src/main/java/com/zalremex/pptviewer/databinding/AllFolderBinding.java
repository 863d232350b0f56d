/*
 * Typed handle to a folder entry layout, with its root container, a menu area, and count and name
 * text views. Unlike the other bindings, this one exposes the root itself, as itemFolder. inflate
 * and bind resolve R.layout.all_folder through DataBindingUtil, which produces the concrete
 * subclass that fills these fields.
 */
package com.zalremex.pptviewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalremex.pptviewer.R;

public abstract class AllFolderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemFolder;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtName;

  /**
   * itemFolder is the layout's root view, not a child of it.
   */
  protected AllFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemFolder, LinearLayout llMenu, TextView txtCount, TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemFolder = itemFolder;
    this.llMenu = llMenu;
    this.txtCount = txtCount;
    this.txtName = txtName;
  }

  @NonNull
  public static AllFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.all_folder, root, attachToRoot);
  }

  @NonNull
  public static AllFolderBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
