/*
 * Typed handle for the rename_folder layout: an EditText named etName and two text views, cardSave
 * and txtCancel. It carries no model, so reading etName and handling the two text views is left to
 * the code that holds the binding.
 */
package com.zalremex.pptviewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalremex.pptviewer.R;

public abstract class RenameFolderBinding extends ViewDataBinding {
  @NonNull
  public final TextView cardSave;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView txtCancel;

  protected RenameFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cardSave, EditText etName, TextView txtCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardSave = cardSave;
    this.etName = etName;
    this.txtCancel = txtCancel;
  }

  @NonNull
  public static RenameFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The inflate call passes root and attachToRoot through; with attachToRoot false, the view
    // takes root's layout parameters but is not added to it.
    return DataBindingUtil.inflate(inflater, R.layout.rename_folder, root, attachToRoot);
  }

  @NonNull
  public static RenameFolderBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
