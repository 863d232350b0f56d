/*
 * Binding for the activity_get_started layout, which names no views for the binding, so only the
 * root is held through ViewDataBinding. inflate builds the tree from
 * R.layout.activity_get_started; bind wraps an existing one.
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

public abstract class ActivityGetStartedBinding extends ViewDataBinding {
  /**
   * No view parameters exist because the layout exposes none.
   */
  protected ActivityGetStartedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityGetStartedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_get_started, root, attachToRoot);
  }

  @NonNull
  public static ActivityGetStartedBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
