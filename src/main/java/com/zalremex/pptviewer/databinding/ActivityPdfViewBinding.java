/*
 * Gives typed, non-null access to the activity_pdf_view layout's toolbar, message label, and pages
 * container. inflate builds the tree from R.layout.activity_pdf_view, and bind wraps an existing
 * one; either way, ActivityPdfViewBindingImpl passes the three views into the protected
 * constructor.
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

public abstract class ActivityPdfViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llPages;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtMessage;

  /**
   * The three views arrive already cast, in this parameter order; they are final and set only
   * here.
   */
  protected ActivityPdfViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llPages, Toolbar toolbar, TextView txtMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPages = llPages;
    this.toolbar = toolbar;
    this.txtMessage = txtMessage;
  }

  @NonNull
  public static ActivityPdfViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Always uses R.layout.activity_pdf_view; root and attachToRoot control whether the new root
    // joins a parent.
    return DataBindingUtil.inflate(inflater, R.layout.activity_pdf_view, root, attachToRoot);
  }

  @NonNull
  public static ActivityPdfViewBinding bind(@NonNull View view) {
    // Returns a binding around an already inflated pdf-view tree.
    return DataBindingUtil.bind(view);
  }
}
