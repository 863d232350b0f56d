/*
 * Binds the sort dialog layout: the static table gives each of fourteen view ids a slot in the
 * array that mapBindings fills, with the root LinearLayout in slot 0. The private constructor
 * casts those slots into the SortDilogBinding fields. The layout declares no variables and no
 * observed fields, so the rebind cycle only sets and clears a dirty flag.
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
import com.zalremex.pptviewer.R;

public class SortDilogBindingImpl extends SortDilogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each number is an index into the bindings array and must match the cast at the same index in
    // the private constructor; for example, R.id.SortCancel goes to slot 13, which is passed first
    // as a TextView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cardName, 1);
    sViewsWithIds.put(R.id.imgNameAsc, 2);
    sViewsWithIds.put(R.id.cardSize, 3);
    sViewsWithIds.put(R.id.imgNameDsc, 4);
    sViewsWithIds.put(R.id.cardModified, 5);
    sViewsWithIds.put(R.id.imgDateAsc, 6);
    sViewsWithIds.put(R.id.cardCreateDate, 7);
    sViewsWithIds.put(R.id.imgDateDsc, 8);
    sViewsWithIds.put(R.id.cardAsc, 9);
    sViewsWithIds.put(R.id.imgSizeAsc, 10);
    sViewsWithIds.put(R.id.cardDes, 11);
    sViewsWithIds.put(R.id.imgSizeDsc, 12);
    sViewsWithIds.put(R.id.SortCancel, 13);
    sViewsWithIds.put(R.id.SortOk, 14);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * The all-ones start value never lasts, because the constructor ends with invalidateAll, which
   * sets the flag to 1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public SortDilogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 15 covers the root in slot 0 plus slots 1 to 14 from the table above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private SortDilogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass constructor's parameter order, not slot order, which is why
    // the indexes jump around.
    super(bindingComponent, root, 0,
        (TextView) bindings[13],
        (TextView) bindings[14],
        (LinearLayout) bindings[9],
        (LinearLayout) bindings[7],
        (LinearLayout) bindings[11],
        (LinearLayout) bindings[5],
        (LinearLayout) bindings[1],
        (LinearLayout) bindings[3],
        (ImageView) bindings[6],
        (ImageView) bindings[8],
        (ImageView) bindings[2],
        (ImageView) bindings[4],
        (ImageView) bindings[10],
        (ImageView) bindings[12]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
    // No layout variables exist, so every variable id is rejected with false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With nothing to bind, clearing the flag is the whole rebind, and it turns
      // hasPendingBindings false.
      mDirtyFlags = 0;
    }
  }
}
