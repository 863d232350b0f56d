/*
 * Typed handle to the delete dialog layout, exposing its cancel and delete text views. inflate and
 * bind both go through DataBindingUtil for R.layout.dialog_delete, which constructs the concrete
 * subclass. That subclass passes the located views into the protected constructor. No click
 * handling is set up here.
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

public abstract class DialogDeleteBinding extends ViewDataBinding {
  @NonNull
  public final TextView cardCancel;

  @NonNull
  public final TextView cardDelete;

  protected DialogDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cardCancel, TextView cardDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCancel = cardCancel;
    this.cardDelete = cardDelete;
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root immediately.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_delete, root, attachToRoot);
  }

  @NonNull
  public static DialogDeleteBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
