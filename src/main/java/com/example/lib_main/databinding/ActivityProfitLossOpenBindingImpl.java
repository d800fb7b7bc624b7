/*
 * Resolves the 37 views of the profit-loss open layout and hands them to the parent binding. A
 * static table maps 36 ids to slots 1 to 36, mapBindings fills a 37-slot array from the root, and
 * the private constructor casts each slot into the parent's parameter order. There are no bound
 * variables or observed fields, so the dirty-flag word only tracks the initial rebind request,
 * which executeBindings clears.
 */
package com.example.lib_main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.lib_main.R;

public class ActivityProfitLossOpenBindingImpl extends ActivityProfitLossOpenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots are numbered in the order the ids are listed, from 1 up. Slot 0 is not listed and
        // is passed as mainRoot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_contract_tx, 3);
        sViewsWithIds.put(R.id.tv_contract_name, 4);
        sViewsWithIds.put(R.id.view_line, 5);
        sViewsWithIds.put(R.id.tv_newest_dot_tx, 6);
        sViewsWithIds.put(R.id.tv_last_price, 7);
        sViewsWithIds.put(R.id.view_line_2, 8);
        sViewsWithIds.put(R.id.tv_operation_tx, 9);
        sViewsWithIds.put(R.id.tv_trade, 10);
        sViewsWithIds.put(R.id.view_line_3, 11);
        sViewsWithIds.put(R.id.tv_market_price_tx1, 12);
        sViewsWithIds.put(R.id.et_price, 13);
        sViewsWithIds.put(R.id.view_line_4, 14);
        sViewsWithIds.put(R.id.tv_market_price_tx2, 15);
        sViewsWithIds.put(R.id.et_num, 16);
        sViewsWithIds.put(R.id.view_line_5, 17);
        sViewsWithIds.put(R.id.tv_stop_to_profit_tx, 18);
        sViewsWithIds.put(R.id.et_tp_px, 19);
        sViewsWithIds.put(R.id.tv_stop_to_profit_points_tx, 20);
        sViewsWithIds.put(R.id.view_line_6, 21);
        sViewsWithIds.put(R.id.tv_stop_to_profit_position_tx, 22);
        sViewsWithIds.put(R.id.view_line_7, 23);
        sViewsWithIds.put(R.id.tv_stop_loss_tx, 24);
        sViewsWithIds.put(R.id.et_sl_px, 25);
        sViewsWithIds.put(R.id.tv_stop_loss_points_tx, 26);
        sViewsWithIds.put(R.id.view_line_8, 27);
        sViewsWithIds.put(R.id.tv_stop_loss_points_position_tx, 28);
        sViewsWithIds.put(R.id.view_line_9, 29);
        sViewsWithIds.put(R.id.tv_hint_tx, 30);
        sViewsWithIds.put(R.id.tv_hint_tx1, 31);
        sViewsWithIds.put(R.id.tv_hint_tx2, 32);
        sViewsWithIds.put(R.id.view_line_10, 33);
        sViewsWithIds.put(R.id.view_line_11, 34);
        sViewsWithIds.put(R.id.tv_cancel, 35);
        sViewsWithIds.put(R.id.tv_order, 36);
    }

    public ActivityProfitLossOpenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 covers slot 0 plus slots 1 to 36, so adding an id to the table means raising this
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityProfitLossOpenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order is the parent's, not slot order. The first argument is bindings[16]
        // (et_num) and the second is bindings[13] (et_price). viewLine10 and viewLine11 take
        // bindings[33] and bindings[34] and are placed before viewLine2 (bindings[8]). A mismatch
        // assigns the wrong view, or throws ClassCastException when the types are incompatible.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[29]
            );
        // Drops the tag on the slot-0 view, then setRootTag associates this binding with root.
        this.mainRoot.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and requests a rebind, so a pending binding
        // is reported until executeBindings runs.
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
     * No variables exist for this layout, so true is returned for any id and the value is ignored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed; returning false reports that no
        // rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flags under the same lock used by invalidateAll and hasPendingBindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set until the constructor's call to invalidateAll narrows the value.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
