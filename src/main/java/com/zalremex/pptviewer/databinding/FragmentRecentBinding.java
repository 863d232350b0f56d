/*
 * Typed handle for the fragment_recent layout, which exposes no views or variables of its own.
 * Callers get an instance through inflate or bind, and the concrete subclass does the binding
 * work.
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

public abstract class FragmentRecentBinding extends ViewDataBinding {
  protected FragmentRecentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentRecentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil looks up the binding class registered for R.layout.fragment_recent, so the
    // object returned is that layout's concrete binding.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_recent, root, attachToRoot);
  }

  @NonNull
  public static FragmentRecentBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
