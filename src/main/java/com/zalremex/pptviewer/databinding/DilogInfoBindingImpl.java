/*
 * Shows one AllFiles row in the info dialog. Setting the row through setRowModel or setVariable
 * stores it, marks bit 0x1 and schedules a rebind. executeBindings then reads the name, path, size
 * and modified time, turns the size into text with AppConstant.convertStorage and the time with
 * DateFormat.format using Constant.DATES_FORMAT, and writes the four strings into their text
 * views. CloseBtn gets no bound value.
 */
package com.zalremex.pptviewer.databinding;

import android.text.format.DateFormat;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zalremex.pptviewer.BR;
import com.zalremex.pptviewer.R;
import com.zalremex.pptviewer.constant.Constant;
import com.zalremex.pptviewer.model.AllFiles;
import com.zalremex.pptviewer.utils.AppConstant;

public class DilogInfoBindingImpl extends DilogInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fileName, 1);
    sViewsWithIds.put(R.id.filePath, 2);
    sViewsWithIds.put(R.id.fileSize, 3);
    sViewsWithIds.put(R.id.lastModify, 4);
    // CloseBtn sits in slot 5 yet comes first in the parent constructor, which takes views in its
    // own parameter order, so the cast list below reads 5, 1, 2, 3, 4.
    sViewsWithIds.put(R.id.CloseBtn, 5);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public DilogInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private DilogInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (TextView) bindings[5],
        (TextView) bindings[1],
        (TextView) bindings[2],
        (TextView) bindings[3],
        (TextView) bindings[4]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 marks a full rebind; together with setRowModel's 0x1, both fall inside the 0x3 mask,
      // so either bit refreshes all four text views.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.rowModel == variableId) {
      setRowModel((AllFiles) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setRowModel(@Nullable AllFiles RowModel) {
    this.mRowModel = RowModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.rowModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AllFiles rowModel = mRowModel;
    String rowModelName = null;
    String rowModelPath = null;
    long rowModelSize = 0;
    long rowModelModifiedDate = 0;
    String appConstantConvertStorageRowModelSize = null;
    CharSequence dateFormatFormatConstantDATESFORMATRowModelModifiedDate = null;
    if ((dirtyFlags & 0x3L) != 0) {
      // With a null row, name and path stay null and size and time stay 0, yet both numbers are
      // still formatted. The size view gets convertStorage(0), and the date view shows time zero,
      // the start of 1970 in the device's time zone, in the DATES_FORMAT pattern.
      if (rowModel != null) {
        rowModelName = rowModel.getName();
        rowModelPath = rowModel.getPath();
        rowModelSize = rowModel.getSize();
        rowModelModifiedDate = rowModel.getModifiedDate();
      }
      // Formatting sits outside the null check and runs once per rebind, so a changed row always
      // replaces all four texts together.
      appConstantConvertStorageRowModelSize = AppConstant.convertStorage(rowModelSize);
      dateFormatFormatConstantDATESFORMATRowModelModifiedDate =
          DateFormat.format(Constant.DATES_FORMAT, rowModelModifiedDate);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.fileName, rowModelName);
      TextViewBindingAdapter.setText(this.filePath, rowModelPath);
      TextViewBindingAdapter.setText(this.fileSize, appConstantConvertStorageRowModelSize);
      TextViewBindingAdapter.setText(this.lastModify,
          dateFormatFormatConstantDATESFORMATRowModelModifiedDate);
    }
  }
}
