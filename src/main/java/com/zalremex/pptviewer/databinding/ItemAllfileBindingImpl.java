/*
 * Concrete binding for an all-files row. mDirtyFlags uses two bits: 0x1 when setRowModel supplies
 * a new AllFiles and 0x2 when invalidateAll forces a full refresh. Both paths call requestRebind.
 * executeBindings later takes and clears the flags under the lock and, if either bit is set,
 * copies the model's name into txtName. Because the read and the clear happen in one synchronized
 * block, a setter running during a pass sets fresh bits for the next pass.
 */
package com.zalremex.pptviewer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zalremex.pptviewer.BR;
import com.zalremex.pptviewer.R;
import com.zalremex.pptviewer.model.AllFiles;

public class ItemAllfileBindingImpl extends ItemAllfileBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These indexes fix the slots of the bindings array: txtName lands at 1 and selectClick at 2,
    // with the root at 0, which is why three slots are mapped.
    sViewsWithIds.put(R.id.txtName, 1);
    sViewsWithIds.put(R.id.selectClick, 2);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemAllfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemAllfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (ImageView) bindings[2],
        (TextView) bindings[1]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns rather than ORs, so any pending bit is replaced by 0x2, which still passes
      // the 0x3 test in executeBindings.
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
    // The 0x3 mask covers both triggers: 0x1 after setRowModel or 0x2 after invalidateAll both
    // pass, while 0 leaves the text untouched. A null model yields a null name, which empties
    // txtName.
    if ((dirtyFlags & 0x3L) != 0) {
      if (rowModel != null) {
        rowModelName = rowModel.getName();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.txtName, rowModelName);
    }
  }
}
