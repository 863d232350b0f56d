/*
 * Gives typed access to the premium-version screen's back image and toolbar, so callers reach
 * those views through fields rather than id lookups. Both static factories defer to
 * DataBindingUtil, which builds the concrete subclass for R.layout.activity_premium_version and
 * fills these fields through the protected constructor.
 */
package com.zalremex.pptviewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalremex.pptviewer.R;

public abstract class ActivityPremiumVersionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityPremiumVersionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityPremiumVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is left
    // unattached.
    return DataBindingUtil.inflate(inflater, R.layout.activity_premium_version, root, attachToRoot);
  }

  @NonNull
  public static ActivityPremiumVersionBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
