/*
 * Typed handle to the add dialog layout, exposing an EditText named addfoldername and two
 * TextViews, cardCancal and cardOk. The factories inflate or bind R.layout.dialog_add through
 * DataBindingUtil, which builds the concrete subclass and passes these views into the protected
 * constructor. No listeners or text are attached here.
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

public abstract class DialogAddBinding extends ViewDataBinding {
  @NonNull
  public final EditText addfoldername;

  @NonNull
  public final TextView cardCancal;

  @NonNull
  public final TextView cardOk;

  /**
   * Parameter order matches the alphabetical order of the final fields.
   */
  protected DialogAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText addfoldername, TextView cardCancal, TextView cardOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addfoldername = addfoldername;
    this.cardCancal = cardCancal;
    this.cardOk = cardOk;
  }

  @NonNull
  public static DialogAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_add, root, attachToRoot);
  }

  @NonNull
  public static DialogAddBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
