/*
 * Concrete binding for the recent-files layout. The static table assigns the five named views
 * slots 1 through 5, and mapBindings fills an array of that shape from the inflated tree. The
 * private constructor reorders those slots into the parent's alphabetical parameter list. With no
 * variables or observable fields, invalidateAll, hasPendingBindings and executeBindings only set,
 * test and clear a single dirty bit.
 */
package com.zalremex.pptviewer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zalremex.pptviewer.R;

public class ActivityRecentBindingImpl extends ActivityRecentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rrToolbar, 1);
    sViewsWithIds.put(R.id.resBack, 2);
    sViewsWithIds.put(R.id.recyclerRecetn, 3);
    sViewsWithIds.put(R.id.relNoData, 4);
    // Slots follow layout order, so imgNoData lands at slot 5 even though it is the first
    // constructor argument.
    sViewsWithIds.put(R.id.imgNoData, 5);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityRecentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 6 is the root at slot 0 plus slots 1 through 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityRecentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example, bindings[3] becomes recyclerRecetn and bindings[4] becomes relNoData, matching
    // the put calls in the static block. A mismatch would fail a cast or swap two views of the
    // same type.
    super(bindingComponent, root, 0,
        (ImageView) bindings[5],
        (RecyclerView) bindings[3],
        (LinearLayout) bindings[4],
        (TextView) bindings[2],
        (Toolbar) bindings[1]);
    this.mboundView0 = (LinearLayout) bindings[0];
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
