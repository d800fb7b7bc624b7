/*
 * Maps the time-line layout's views to slots and also manages three included layout bindings as
 * its children. The included bindings take slots 1 to 3 and become local fields 0 to 2, while
 * plain views take slots 4 to 19 and the root takes slot 0. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to the three children. The parent's own dirty
 * bits therefore only decide when a pass is scheduled, and the children run their own pending work
 * inside that pass.
 */
package com.example.lib_main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.example.lib_main.BR;
import com.example.lib_main.R;

public class FragmentTimeLineBindingImpl extends FragmentTimeLineBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Size 20 matches the bindings array. setIncludes says the root view, index 0, holds the three
    // included layouts, each bound into slot 1, 2 or 3 by its matching layout id.
    sIncludes = new ViewDataBinding.IncludedLayouts(20);
    sIncludes.setIncludes(0, 
      new String[] {"layout_chart_price", "layout_flash_order", "layout_draw_line"},
      new int[] {1, 2, 3},
      new int[] {R.layout.layout_chart_price, R.layout.layout_flash_order, R.layout.layout_draw_line});
    // Plain views map to slots 4 to 19, after the included slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 4);
    sViewsWithIds.put(R.id.tv_title, 5);
    sViewsWithIds.put(R.id.iv_menu, 6);
    sViewsWithIds.put(R.id.iv_refresh, 7);
    sViewsWithIds.put(R.id.iv_flash_order, 8);
    sViewsWithIds.put(R.id.iv_search, 9);
    sViewsWithIds.put(R.id.iv_draw_order, 10);
    sViewsWithIds.put(R.id.iv_collect, 11);
    sViewsWithIds.put(R.id.tv_highlight_info, 12);
    sViewsWithIds.put(R.id.chart, 13);
    sViewsWithIds.put(R.id.rl_master_type, 14);
    sViewsWithIds.put(R.id.tv_master_type, 15);
    sViewsWithIds.put(R.id.iv_master_type, 16);
    sViewsWithIds.put(R.id.rl_auxiliary_type, 17);
    sViewsWithIds.put(R.id.tv_auxiliary_type, 18);
    sViewsWithIds.put(R.id.iv_auxiliary_type, 19);
  }

  public FragmentTimeLineBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has 20 slots: one root, three includes and sixteen plain views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private FragmentTimeLineBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 3 is the number of local fields, one per included binding. The casts follow the parent
    // constructor's parameter order, so includeDrawLine takes slot 3 while includePrice takes slot
    // 1.
    super(bindingComponent, root, 3
        , (com.github.yf.stockchart.StockChart) bindings[13]
        , (com.example.lib_main.databinding.LayoutDrawLineBinding) bindings[3]
        , (com.example.lib_main.databinding.LayoutFlashOrderBinding) bindings[2]
        , (com.example.lib_main.databinding.LayoutChartPriceBinding) bindings[1]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[17]
        , (android.widget.RelativeLayout) bindings[14]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[5]
        );
    // Links each child to this binding, so a child's rebind request is routed through this binding
    // and not scheduled on its own.
    setContainedBinding(this.includeDrawLine);
    setContainedBinding(this.includeOrder);
    setContainedBinding(this.includePrice);
    // Here mainRoot is the root, bindings[0], so its layout tag is cleared before this binding
    // becomes the root's tag.
    this.mainRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x8 is the whole-binding flag. The three child bits stay clear because each child is
      // invalidated directly in the next lines.
      mDirtyFlags = 0x8L;
    }
    includePrice.invalidateAll();
    includeOrder.invalidateAll();
    includeDrawLine.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The binding's own flags are checked first. After that, a pending child alone makes the whole
    // binding pending, checked in the order price, order, draw line.
    if (includePrice.hasPendingBindings()) {
      return true;
    }
    if (includeOrder.hasPendingBindings()) {
      return true;
    }
    if (includeDrawLine.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // This layout declares no variables, so nothing is stored and true is returned for every id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Each child gets the owner after the base class does, so all three share the same owner.
    includePrice.setLifecycleOwner(lifecycleOwner);
    includeOrder.setLifecycleOwner(lifecycleOwner);
    includeDrawLine.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids 0, 1 and 2 map to includeOrder, includeDrawLine and includePrice; any other
    // id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeOrder((com.example.lib_main.databinding.LayoutFlashOrderBinding) object, fieldId);
      case 1 :
        return onChangeIncludeDrawLine((com.example.lib_main.databinding.LayoutDrawLineBinding) object, fieldId);
      case 2 :
        return onChangeIncludePrice((com.example.lib_main.databinding.LayoutChartPriceBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeOrder(LayoutFlashOrderBinding IncludeOrder, int fieldId) {
    // Only a change of every property (BR._all) marks this binding dirty. For example, with flags
    // at 0 this sets them to 0x1 and returns true, while a single field id is ignored and returns
    // false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludeDrawLine(LayoutDrawLineBinding IncludeDrawLine, int fieldId) {
    // Same rule as the include order handler, but it sets bit 0x2.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludePrice(LayoutChartPriceBinding IncludePrice, int fieldId) {
    // Same rule again, setting bit 0x4.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The flags are cleared before the children run, so a change raised during their pass sets a
      // fresh bit and is not wiped.
      mDirtyFlags = 0;
    }
    // executeBindingsOn runs each child's pending bindings now, in the order price, order, draw
    // line.
    executeBindingsOn(includePrice);
    executeBindingsOn(includeOrder);
    executeBindingsOn(includeDrawLine);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includeOrder
      flag 1 (0x2L): includeDrawLine
      flag 2 (0x4L): includePrice
      flag 3 (0x8L): null
  flag mapping end*/
}
