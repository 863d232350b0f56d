/*
 * Maps the home fragment layout into FragmentHomeBinding. The static table gives each of the
 * eighteen views with ids a slot from 1 to 18, mapBindings fills a nineteen-slot array with the
 * root in slot 0, and the constructor casts the slots into the parent's fields in its parameter
 * order. No variables are bound, so rebinding only clears the dirty flag.
 */
package com.zalremex.pptviewer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zalremex.pptviewer.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots follow the order in which this table lists ids. The ids for allFile, recentFile and
    // favouriteFile are all_file, recent_file and favourite_file.
    sViewsWithIds.put(R.id.toolBar, 1);
    sViewsWithIds.put(R.id.imgdrawer, 2);
    sViewsWithIds.put(R.id.txtHeader, 3);
    sViewsWithIds.put(R.id.Rsearch, 4);
    sViewsWithIds.put(R.id.etSearch, 5);
    sViewsWithIds.put(R.id.btnClose, 6);
    sViewsWithIds.put(R.id.btnSearch, 7);
    sViewsWithIds.put(R.id.Pro, 8);
    sViewsWithIds.put(R.id.all_file, 9);
    sViewsWithIds.put(R.id.txtTotalAllFile, 10);
    sViewsWithIds.put(R.id.recent_file, 11);
    sViewsWithIds.put(R.id.ResNum, 12);
    sViewsWithIds.put(R.id.favourite_file, 13);
    sViewsWithIds.put(R.id.FavNum, 14);
    sViewsWithIds.put(R.id.rvFolder, 15);
    sViewsWithIds.put(R.id.relNoData, 16);
    sViewsWithIds.put(R.id.progressBar, 17);
    sViewsWithIds.put(R.id.addFolder, 18);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 19 is the root plus the eighteen views with ids; a smaller number would leave slots that the
    // constructor reads out of range.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast pairs a parent parameter with its table slot; for example, FavNum takes slot 14,
    // toolBar slot 1 and txtTotalAllFile slot 10. A wrong index yields a ClassCastException or a
    // field holding the wrong view.
    super(bindingComponent, root, 0,
        (TextView) bindings[14],
        (TextView) bindings[8],
        (TextView) bindings[12],
        (LinearLayout) bindings[4],
        (TextView) bindings[18],
        (LinearLayout) bindings[9],
        (TextView) bindings[6],
        (TextView) bindings[7],
        (EditText) bindings[5],
        (LinearLayout) bindings[13],
        (TextView) bindings[2],
        (ProgressBar) bindings[17],
        (LinearLayout) bindings[11],
        (LinearLayout) bindings[16],
        (RecyclerView) bindings[15],
        (Toolbar) bindings[1],
        (TextView) bindings[3],
        (TextView) bindings[10]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0x1 is used; executeBindings clears it without updating any view.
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
