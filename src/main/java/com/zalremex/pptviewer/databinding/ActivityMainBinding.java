/*
 * Gives typed, non-null access to the activity_main layout: the DrawerLayout root, a
 * RelativeLayout container, the drawer's menu labels, the theme row with its switch image, a
 * storage progress bar with its size label, and includeMain. includeMain is itself a binding,
 * FragmentHomeBinding, for the fragment_home layout nested inside the container, so its views are
 * reached through it. inflate and bind return the concrete ActivityMainBindingImpl, which supplies
 * all thirteen references through the protected constructor.
 */
package com.zalremex.pptviewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import com.zalremex.pptviewer.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView Switch;

  @NonNull
  public final LinearLayout Theme;

  @NonNull
  public final DrawerLayout dr;

  /**
   * Unlike the other fields, this holds a child binding rather than a view; the parent forwards
   * invalidation, pending checks, binding passes and the lifecycle owner to it.
   */
  @NonNull
  public final FragmentHomeBinding includeMain;

  @NonNull
  public final TextView primium;

  @NonNull
  public final TextView privacypolicy;

  @NonNull
  public final TextView rateus;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final ProgressBar simpleProgressBar;

  @NonNull
  public final TextView srewithfrd;

  @NonNull
  public final TextView storage;

  @NonNull
  public final TextView termsofservice;

  @NonNull
  public final TextView txtSize;

  /**
   * Here _localFieldCount is 1 from the subclass, because includeMain is watched as observed field
   * 0.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView Switch, LinearLayout Theme, DrawerLayout dr, FragmentHomeBinding includeMain,
      TextView primium, TextView privacypolicy, TextView rateus, RelativeLayout rlContainer,
      ProgressBar simpleProgressBar, TextView srewithfrd, TextView storage, TextView termsofservice,
      TextView txtSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Switch = Switch;
    this.Theme = Theme;
    this.dr = dr;
    this.includeMain = includeMain;
    this.primium = primium;
    this.privacypolicy = privacypolicy;
    this.rateus = rateus;
    this.rlContainer = rlContainer;
    this.simpleProgressBar = simpleProgressBar;
    this.srewithfrd = srewithfrd;
    this.storage = storage;
    this.termsofservice = termsofservice;
    this.txtSize = txtSize;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflating activity_main also inflates the included fragment_home, so the result arrives with
    // includeMain already set.
    return DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    // Wraps an existing activity_main tree, including its nested fragment_home binding.
    return DataBindingUtil.bind(view);
  }
}
