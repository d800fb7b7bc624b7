/*
 * Concrete binding for layout_flash_order: a static table gives sixteen view ids the slots 1 to
 * 16, mapBindings fills a seventeen-slot array from the root with the root in slot 0, and the
 * constructor casts each slot into the parent's fields. It declares no variables, so its rebinding
 * state is a single dirty bit: the constructor and invalidateAll set it and request a rebind, and
 * executeBindings only clears it, all under the instance lock.
 */
package com.example.lib_main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutFlashOrderBindingImpl extends LayoutFlashOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.example.lib_main.R.id.et_price, 1);
        sViewsWithIds.put(com.example.lib_main.R.id.et_num, 2);
        sViewsWithIds.put(com.example.lib_main.R.id.rl_buy, 3);
        sViewsWithIds.put(com.example.lib_main.R.id.tv_buy_tx, 4);
        sViewsWithIds.put(com.example.lib_main.R.id.tv_buy_num_tx, 5);
        sViewsWithIds.put(com.example.lib_main.R.id.ll_close_a_position, 6);
        sViewsWithIds.put(com.example.lib_main.R.id.tv_close_a_position_tx, 7);
        sViewsWithIds.put(com.example.lib_main.R.id.tv_close_a_position_num, 8);
        sViewsWithIds.put(com.example.lib_main.R.id.ll_close_a_position_all, 9);
        sViewsWithIds.put(com.example.lib_main.R.id.ll_close_a_position_buy, 10);
        sViewsWithIds.put(com.example.lib_main.R.id.tv_close_a_position_buy, 11);
        sViewsWithIds.put(com.example.lib_main.R.id.ll_close_a_position_sell, 12);
        sViewsWithIds.put(com.example.lib_main.R.id.tv_close_a_position_sell, 13);
        sViewsWithIds.put(com.example.lib_main.R.id.rl_sell, 14);
        sViewsWithIds.put(com.example.lib_main.R.id.tv_sell_tx, 15);
        sViewsWithIds.put(com.example.lib_main.R.id.tv_sell_num_tx, 16);
    }

    /**
     * Starts with every bit set, before the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public LayoutFlashOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root plus the sixteen ids in the table; adding a view means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LayoutFlashOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked mapping: etNum comes from slot 2 (et_num) and etPrice from slot 1 (et_price), the
        // reverse of their parameter order; rlSell is slot 14 and tvSellTx slot 15.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            );
        this.layoutFlashOrderRoot.setTag(null);
        setRootTag(root);
        // Sets the first dirty bit and requests a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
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
            // Clearing to zero is the whole rebind, since the flag mapping lists no bound
            // expressions.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
