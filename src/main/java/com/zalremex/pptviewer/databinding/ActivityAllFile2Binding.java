/*
 * The typed handle to the activity_all_file2 layout. It exposes the back image, the file list, the
 * toolbar, the Add text and the empty-list message as non-null fields. inflate and bind both go
 * through DataBindingUtil, which selects the generated subclass for this layout through the
 * registered mapper.
 */
package com.zalremex.pptviewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zalremex.pptviewer.R;

public abstract class ActivityAllFile2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView rvFiles;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtAdd;

  @NonNull
  public final TextView txtNoData;

  /**
   * Called only by the generated subclass, which finds the five views in the inflated hierarchy
   * and passes them in.
   */
  protected ActivityAllFile2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack,
      RecyclerView rvFiles,
      Toolbar toolbar,
      TextView txtAdd,
      TextView txtNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.rvFiles = rvFiles;
    this.toolbar = toolbar;
    this.txtAdd = txtAdd;
    this.txtNoData = txtNoData;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root as well as bound.
   */
  @NonNull
  public static ActivityAllFile2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_all_file2, root, attachToRoot);
  }

  @NonNull
  public static ActivityAllFile2Binding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
