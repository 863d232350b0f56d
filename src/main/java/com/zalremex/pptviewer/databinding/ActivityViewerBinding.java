/*
 * Typed access to the viewer screen's toolbar, message text and the LinearLayout named llSlides.
 * The factories inflate or bind R.layout.activity_viewer through DataBindingUtil, which constructs
 * the concrete subclass and passes the located views into the protected constructor. The binding
 * only holds references and assigns no text or children to these views.
 */
package com.zalremex.pptviewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalremex.pptviewer.R;

public abstract class ActivityViewerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSlides;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtMessage;

  /**
   * Arguments follow field-name order: llSlides, toolbar, txtMessage.
   */
  protected ActivityViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llSlides, Toolbar toolbar, TextView txtMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSlides = llSlides;
    this.toolbar = toolbar;
    this.txtMessage = txtMessage;
  }

  @NonNull
  public static ActivityViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_viewer, root, attachToRoot);
  }

  @NonNull
  public static ActivityViewerBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
