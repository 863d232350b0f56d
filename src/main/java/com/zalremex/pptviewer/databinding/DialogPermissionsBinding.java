/*
 * Exposes the permission dialog's two text views and its image view as final fields, and offers
 * two ways to get a binding. inflate builds the dialog_permissions layout through DataBindingUtil,
 * while bind wraps a view already inflated from that layout. The subclass constructor supplies the
 * three views, already found by id.
 */
package com.zalremex.pptviewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalremex.pptviewer.R;

public abstract class DialogPermissionsBinding extends ViewDataBinding {
  @NonNull
  public final TextView cardPermission;

  @NonNull
  public final TextView cardPermissionCancel;

  @NonNull
  public final ImageView imgPermission;

  protected DialogPermissionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cardPermission, TextView cardPermissionCancel, ImageView imgPermission) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardPermission = cardPermission;
    this.cardPermissionCancel = cardPermissionCancel;
    this.imgPermission = imgPermission;
  }

  @NonNull
  public static DialogPermissionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: when it is true and root is non-null, the
    // inflated layout is added to root.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_permissions, root, attachToRoot);
  }

  @NonNull
  public static DialogPermissionsBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
