/*
 * Typed handle for the sort_dilog layout, holding fourteen views of three kinds: two text views,
 * six LinearLayout containers and six ImageViews grouped by name, date and size in asc and dsc
 * pairs. It declares no variables, so its only job is to keep these references: the constructor
 * takes them in a fixed order and stores each in a public final field. Instances come from inflate
 * for a new view or bind for an existing one, with DataBindingUtil resolving the concrete class
 * that supplies the views.
 */
package com.zalremex.pptviewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalremex.pptviewer.R;

public abstract class SortDilogBinding extends ViewDataBinding {
  @NonNull
  public final TextView SortCancel;

  @NonNull
  public final TextView SortOk;

  @NonNull
  public final LinearLayout cardAsc;

  @NonNull
  public final LinearLayout cardCreateDate;

  @NonNull
  public final LinearLayout cardDes;

  @NonNull
  public final LinearLayout cardModified;

  @NonNull
  public final LinearLayout cardName;

  @NonNull
  public final LinearLayout cardSize;

  @NonNull
  public final ImageView imgDateAsc;

  @NonNull
  public final ImageView imgDateDsc;

  @NonNull
  public final ImageView imgNameAsc;

  @NonNull
  public final ImageView imgNameDsc;

  @NonNull
  public final ImageView imgSizeAsc;

  @NonNull
  public final ImageView imgSizeDsc;

  /**
   * Several parameters share a type (six ImageViews and six LinearLayouts), so a caller that
   * passes them out of order still compiles but stores the wrong view in each field.
   */
  protected SortDilogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView SortCancel, TextView SortOk, LinearLayout cardAsc, LinearLayout cardCreateDate,
      LinearLayout cardDes, LinearLayout cardModified, LinearLayout cardName, LinearLayout cardSize,
      ImageView imgDateAsc, ImageView imgDateDsc, ImageView imgNameAsc, ImageView imgNameDsc,
      ImageView imgSizeAsc, ImageView imgSizeDsc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.SortCancel = SortCancel;
    this.SortOk = SortOk;
    this.cardAsc = cardAsc;
    this.cardCreateDate = cardCreateDate;
    this.cardDes = cardDes;
    this.cardModified = cardModified;
    this.cardName = cardName;
    this.cardSize = cardSize;
    this.imgDateAsc = imgDateAsc;
    this.imgDateDsc = imgDateDsc;
    this.imgNameAsc = imgNameAsc;
    this.imgNameDsc = imgNameDsc;
    this.imgSizeAsc = imgSizeAsc;
    this.imgSizeDsc = imgSizeDsc;
  }

  @NonNull
  public static SortDilogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.sort_dilog, root, attachToRoot);
  }

  @NonNull
  public static SortDilogBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
