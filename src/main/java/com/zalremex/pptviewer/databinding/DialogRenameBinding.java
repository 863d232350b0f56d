/*
 * Holds the rename dialog's save and cancel text views and its name EditText, plus the AllFiles
 * row the dialog shows. The row is a bindable variable: subclasses implement setRowModel to store
 * it and trigger a rebind, and getRowModel reads the stored value back. inflate and bind create
 * the binding from the dialog_rename layout.
 */
package com.zalremex.pptviewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalremex.pptviewer.R;
import com.zalremex.pptviewer.model.AllFiles;

public abstract class DialogRenameBinding extends ViewDataBinding {
  @NonNull
  public final TextView cardSave;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView txtCancel;

  /**
   * Stays null until setRowModel runs; the subclass reads it when binding the name into etName.
   */
  @Bindable
  protected AllFiles mRowModel;

  protected DialogRenameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cardSave, EditText etName, TextView txtCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardSave = cardSave;
    this.etName = etName;
    this.txtCancel = txtCancel;
  }

  public abstract void setRowModel(@Nullable AllFiles rowModel);

  @Nullable
  public AllFiles getRowModel() {
    return mRowModel;
  }

  @NonNull
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_rename, root, attachToRoot);
  }

  @NonNull
  public static DialogRenameBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
