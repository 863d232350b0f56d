/*
 * Binding for the activity_doc_list layout, whose views carry no ids the binding exposes, so it
 * keeps only the root through ViewDataBinding. Use inflate to build the tree or bind to wrap one
 * that already exists.
 */
package com.zalremex.pptviewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalremex.pptviewer.R;

public abstract class ActivityDocListBinding extends ViewDataBinding {
  /**
   * With no named views, the constructor forwards just the component, root and observed-field
   * count.
   */
  protected ActivityDocListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityDocListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_doc_list, root, attachToRoot);
  }

  @NonNull
  public static ActivityDocListBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
