/*
 * Holds the rating dialog's two text views, txtLater and txtRate, for callers to use. Bindings are
 * created either by inflating dialog_rating through DataBindingUtil or by binding a view already
 * inflated from it.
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

public abstract class DialogRatingBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtLater;

  @NonNull
  public final TextView txtRate;

  protected DialogRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtLater,
      TextView txtRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtLater = txtLater;
    this.txtRate = txtRate;
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_rating, root, attachToRoot);
  }

  @NonNull
  public static DialogRatingBinding bind(@NonNull View view) {
    // The view must come from dialog_rating, because DataBindingUtil picks the binding class from
    // the layout the view was inflated with.
    return DataBindingUtil.bind(view);
  }
}
