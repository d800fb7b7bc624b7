/*
 * Wires the stock position layout's views into a binding object that has no variables and no
 * observable fields. A static table maps each view id to a slot in the array that mapBindings
 * builds. The public constructor builds that array, and the private one casts each slot into the
 * parent constructor and keeps the root itself. Dirty state is a single bit, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear it, and a binding pass writes to
 * no view.
 */
package com.example.lib_main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.lib_main.R;

public class FragmentStockPositionBindingImpl extends FragmentStockPositionBinding {

    /**
     * Null because this layout includes no other binding layouts, so mapBindings has no included
     * slots to fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array. Indices run from 1 to 34 and index
        // 0 is left for the root, which is why the array size passed to mapBindings is 35.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 1);
        sViewsWithIds.put(R.id.tv_contract_name, 2);
        sViewsWithIds.put(R.id.ll_right_title, 3);
        sViewsWithIds.put(R.id.tv_deal, 4);
        sViewsWithIds.put(R.id.tv_floating_profit_and_loss, 5);
        sViewsWithIds.put(R.id.tv_amount, 6);
        sViewsWithIds.put(R.id.tv_currency, 7);
        sViewsWithIds.put(R.id.tv_profit_spread, 8);
        sViewsWithIds.put(R.id.tv_last_price, 9);
        sViewsWithIds.put(R.id.tv_average_opening_price, 10);
        sViewsWithIds.put(R.id.tv_earnest_money, 11);
        sViewsWithIds.put(R.id.ll_list, 12);
        sViewsWithIds.put(R.id.rv_trade_list_left, 13);
        sViewsWithIds.put(R.id.sc2, 14);
        sViewsWithIds.put(R.id.rv_trade_list_right, 15);
        sViewsWithIds.put(R.id.ll_collect, 16);
        sViewsWithIds.put(R.id.ll_collect_name, 17);
        sViewsWithIds.put(R.id.ll_collect_right, 18);
        sViewsWithIds.put(R.id.tv_collect_deal, 19);
        sViewsWithIds.put(R.id.tv_collect_floating_profit_and_loss, 20);
        sViewsWithIds.put(R.id.tv_collect_amount, 21);
        sViewsWithIds.put(R.id.tv_collect_currency, 22);
        sViewsWithIds.put(R.id.tv_collect_profit_spread, 23);
        sViewsWithIds.put(R.id.tv_collect_last_price, 24);
        sViewsWithIds.put(R.id.tv_collect_average_opening_price, 25);
        sViewsWithIds.put(R.id.tv_collect_earnest_money, 26);
        sViewsWithIds.put(R.id.ll_position_trade, 27);
        sViewsWithIds.put(R.id.consideration_to_close_positions, 28);
        sViewsWithIds.put(R.id.market_closing, 29);
        sViewsWithIds.put(R.id.stop_profit_and_stop_loss, 30);
        sViewsWithIds.put(R.id.back_hand, 31);
        sViewsWithIds.put(R.id.cl_empty, 32);
        sViewsWithIds.put(R.id.iv_empty, 33);
        sViewsWithIds.put(R.id.tv_empty_hint, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentStockPositionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns a 35-entry Object array. Each id
        // found in sViewsWithIds lands at its mapped index; for example, R.id.tv_deal goes to
        // index 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentStockPositionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields. The casts follow the parent constructor's
        // parameter order, not the slot order, so bindings[31] comes first. Reordering either side
        // makes a cast fail or hands a view to the wrong field.
        super(bindingComponent, root, 0
            , (TextView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (TextView) bindings[28]
            , (ImageView) bindings[33]
            , (android.widget.LinearLayout) bindings[16]
            , (TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (TextView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.HorizontalScrollView) bindings[14]
            , (TextView) bindings[30]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[21]
            , (TextView) bindings[25]
            , (TextView) bindings[22]
            , (TextView) bindings[19]
            , (TextView) bindings[26]
            , (TextView) bindings[20]
            , (TextView) bindings[24]
            , (TextView) bindings[23]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[11]
            , (TextView) bindings[34]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            );
        // Slot 0 is the layout root, which has no entry in sViewsWithIds and is held only here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used on the root. setRootTag then stores this binding as
        // the root's tag, so the binding can be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every dirty bit, narrows the flags to the
        // single bit 0x1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses, so plain assignment is enough and no
                // OR is needed.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so nothing is stored and true is returned for every
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, since no expression sets any view property.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
