/*
 * Entry points for the favourites fragment's binding: inflate builds fragment_favourite through
 * DataBindingUtil, and bind wraps a view already inflated from it. The layout exposes no views
 * with ids and no variables, so only the root is held through the parent.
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

public abstract class FragmentFavouriteBinding extends ViewDataBinding {
  protected FragmentFavouriteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentFavouriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_favourite, root, attachToRoot);
  }

  @NonNull
  public static FragmentFavouriteBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
