/*
 * Fills the condition-order list binding: a static table assigns slots 1 to 14 to the screen's
 * views, mapBindings walks the root's tree into a 15-slot array, and the private constructor casts
 * each slot into the superclass fields, with slot 0 as the root clBg. No expression is ever
 * evaluated; the dirty flag is only set by invalidateAll and cleared by executeBindings.
 */
package com.example.lib_main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.lib_main.R;

public class ActivityConditionOrderListBindingImpl extends ActivityConditionOrderListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Key is the view id, value its slot; the root needs no entry because the constructor
        // reads it from index 0.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_add, 3);
        sViewsWithIds.put(R.id.ll_title, 4);
        sViewsWithIds.put(R.id.tv_designation, 5);
        sViewsWithIds.put(R.id.tv_deal, 6);
        sViewsWithIds.put(R.id.tv_condition, 7);
        sViewsWithIds.put(R.id.tv_state, 8);
        sViewsWithIds.put(R.id.tv_validity, 9);
        sViewsWithIds.put(R.id.tv_profit_price, 10);
        sViewsWithIds.put(R.id.tv_stop_loss_price, 11);
        sViewsWithIds.put(R.id.tv_creation_time, 12);
        sViewsWithIds.put(R.id.sc, 13);
        // rv takes slot 14, the largest, hence the array size of 15 passed to mapBindings.
        sViewsWithIds.put(R.id.rv, 14);
    }

    public ActivityConditionOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityConditionOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass parameters, not slot order: bindings[3] (iv_add)
        // comes before bindings[1] (iv_back) because the parameters run in alphabetical field
        // order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.HorizontalScrollView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the root's plain tag once mapBindings is done with it, then setRootTag links this
        // binding to the root view.
        this.clBg.setTag(null);
        setRootTag(root);
        // Leaves one pending pass so executeBindings runs once after construction.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every variableId and keeps nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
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
    /**
     * All bits set at first, before the constructor's invalidateAll sets it to 0x1;
     * hasPendingBindings reports true whenever it is nonzero.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
