/*
 * Concrete binding for activity_main, which owns a nested fragment_home binding. mapBindings uses
 * the include table to put the nested binding in slot 2 and the id table for slots 3 to 12. Slot 0
 * is the DrawerLayout root and slot 1 the container. The constructor registers the nested binding
 * as observed field 0, so its changes set bit 0x1, while invalidateAll uses bit 0x2. Every
 * operation that touches this binding's state (invalidation, pending check, execution, lifecycle
 * owner) is repeated on includeMain.
 */
package com.zalremex.pptviewer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;
import com.zalremex.pptviewer.BR;
import com.zalremex.pptviewer.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The array of 13 covers slots 0 to 12. setIncludes says the view in slot 1 holds one include
    // tagged fragment_home, whose binding goes into slot 2 and is built from
    // R.layout.fragment_home.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(1,
        new String[] {"fragment_home"},
        new int[] {2},
        new int[] {R.layout.fragment_home});
    sViewsWithIds = new SparseIntArray();
    // Ids begin at 3 because 0, 1 and 2 are taken by the root, the container and the included
    // binding.
    sViewsWithIds.put(R.id.Theme, 3);
    sViewsWithIds.put(R.id.Switch, 4);
    sViewsWithIds.put(R.id.simpleProgressBar, 5);
    sViewsWithIds.put(R.id.txtSize, 6);
    sViewsWithIds.put(R.id.storage, 7);
    sViewsWithIds.put(R.id.primium, 8);
    sViewsWithIds.put(R.id.srewithfrd, 9);
    sViewsWithIds.put(R.id.rateus, 10);
    sViewsWithIds.put(R.id.privacypolicy, 11);
    sViewsWithIds.put(R.id.termsofservice, 12);
  }

  /**
   * Starts with every bit set; invalidateAll in the constructor then narrows it to 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Field count 1 reserves observed field 0 for includeMain. Slot order follows the parent's
    // parameters: slot 4 is Switch, slot 0 the DrawerLayout, and slot 2 the nested binding.
    super(bindingComponent, root, 1,
        (ImageView) bindings[4],
        (LinearLayout) bindings[3],
        (DrawerLayout) bindings[0],
        (FragmentHomeBinding) bindings[2],
        (TextView) bindings[8],
        (TextView) bindings[11],
        (TextView) bindings[10],
        (RelativeLayout) bindings[1],
        (ProgressBar) bindings[5],
        (TextView) bindings[9],
        (TextView) bindings[7],
        (TextView) bindings[12],
        (TextView) bindings[6]);
    // The root and the container both carry layout tags used during mapping; both are cleared
    // here.
    this.dr.setTag(null);
    // Makes this binding the parent of includeMain, so the child's change notices reach
    // onFieldChange with localFieldId 0.
    setContainedBinding(this.includeMain);
    this.rlContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 means invalidate everything. It overwrites any pending 0x1 from the child, but the
      // value stays nonzero.
      mDirtyFlags = 0x2L;
    }
    // The child is invalidated too, so the next pass refreshes the nested views as well.
    includeMain.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The binding is pending if either its own flags or the nested binding's flags are set; for
    // example, flags 0 with a pending child still return true.
    if (includeMain.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the owner on keeps the nested binding under the same lifecycle as its parent.
    includeMain.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // Only field 0 is observed, and it is always includeMain; any other id falls through to
        // false.
        return onChangeIncludeMain((FragmentHomeBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeIncludeMain(FragmentHomeBinding IncludeMain, int fieldId) {
    // Only a whole-object change counts. It ORs in 0x1, so a notice while flags are 0 leaves 0x1,
    // and true asks the framework to schedule a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // The parent has no own expressions, so after clearing its flags the pass consists of running
    // any pending bindings on includeMain.
    executeBindingsOn(includeMain);
  }
}
