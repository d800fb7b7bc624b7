/*
 * Binds the profit-and-loss close screen. A static table assigns 52 view ids to slots 1 to 52, the
 * constructor resolves 53 slots with mapBindings, and each slot is passed, cast, to the parent
 * binding. One variable, the view model, can be set, but it is only held in a field.
 * executeBindings writes nothing to the views; it only clears the dirty flags that invalidateAll
 * raises and hasPendingBindings reads.
 */
package com.example.lib_main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.lib_main.BR;
import com.example.lib_main.R;

public class ActivityProfitLossCloseBindingImpl extends ActivityProfitLossCloseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a distinct slot from 1 upward in listing order. Slot 0 is absent from the
        // table and is later cast to the ConstraintLayout stored as mainRoot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.ll_tab, 3);
        sViewsWithIds.put(R.id.tv_profit_order, 4);
        sViewsWithIds.put(R.id.tv_stop_loss_order, 5);
        sViewsWithIds.put(R.id.view_line, 6);
        sViewsWithIds.put(R.id.ll_set, 7);
        sViewsWithIds.put(R.id.ll_left, 8);
        sViewsWithIds.put(R.id.tv_position_contract_tx, 9);
        sViewsWithIds.put(R.id.view_line_2, 10);
        sViewsWithIds.put(R.id.tv_newest_dot_tx, 11);
        sViewsWithIds.put(R.id.view_line_3, 12);
        sViewsWithIds.put(R.id.tv_trade_type, 13);
        sViewsWithIds.put(R.id.view_line_4, 14);
        sViewsWithIds.put(R.id.tv_trigger_mode_tx, 15);
        sViewsWithIds.put(R.id.view_line_5, 16);
        sViewsWithIds.put(R.id.tv_commission_price_tx, 17);
        sViewsWithIds.put(R.id.view_line_6, 18);
        sViewsWithIds.put(R.id.tv_order_order_tx, 19);
        sViewsWithIds.put(R.id.view_line_7, 20);
        sViewsWithIds.put(R.id.tv_lot_tx, 21);
        sViewsWithIds.put(R.id.view_line_8, 22);
        sViewsWithIds.put(R.id.tv_effective_tx, 23);
        sViewsWithIds.put(R.id.ll_center, 24);
        sViewsWithIds.put(R.id.tv_contract_name, 25);
        sViewsWithIds.put(R.id.view_line_9, 26);
        sViewsWithIds.put(R.id.tv_last_price, 27);
        sViewsWithIds.put(R.id.view_line_10, 28);
        sViewsWithIds.put(R.id.tv_side_type, 29);
        sViewsWithIds.put(R.id.view_line_11, 30);
        sViewsWithIds.put(R.id.tv_trigger_mode, 31);
        sViewsWithIds.put(R.id.view_line_12, 32);
        sViewsWithIds.put(R.id.et_price, 33);
        sViewsWithIds.put(R.id.view_line_13, 34);
        sViewsWithIds.put(R.id.trigger_mode, 35);
        sViewsWithIds.put(R.id.view_line_14, 36);
        sViewsWithIds.put(R.id.et_num, 37);
        sViewsWithIds.put(R.id.view_line_15, 38);
        sViewsWithIds.put(R.id.ll_expire_type, 39);
        sViewsWithIds.put(R.id.expire_day, 40);
        sViewsWithIds.put(R.id.expire_gtc, 41);
        sViewsWithIds.put(R.id.view_line_16, 42);
        sViewsWithIds.put(R.id.ll_hint, 43);
        sViewsWithIds.put(R.id.tv_hint, 44);
        sViewsWithIds.put(R.id.tv_hint_tx, 45);
        sViewsWithIds.put(R.id.tv_hint_tx1, 46);
        sViewsWithIds.put(R.id.tv_hint_tx2, 47);
        sViewsWithIds.put(R.id.tv_hint_tx3, 48);
        sViewsWithIds.put(R.id.tv_hint_tx4, 49);
        sViewsWithIds.put(R.id.tv_hint_tx5, 50);
        sViewsWithIds.put(R.id.layout_flash_order_root, 51);
        sViewsWithIds.put(R.id.tv_order, 52);
    }

    public ActivityProfitLossCloseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 53 covers slot 0 plus the 52 listed slots, so this count has to grow whenever an id is
        // added to the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    private ActivityProfitLossCloseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // the first argument is bindings[37], the slot given to R.id.et_num, cast to EditText.
        // Slot 51 (layout_flash_order_root) is the other ConstraintLayout. Reordering either list
        // without the other hands views to the wrong parameters or throws ClassCastException on an
        // incompatible cast.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[37]
            , (android.widget.EditText) bindings[33]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[26]
            );
        // Clears the tag on the slot-0 view before setRootTag records this binding on the root.
        this.mainRoot.setTag(null);
        setRootTag(root);
        // The field initializer set mDirtyFlags to all ones once the super call returned.
        // invalidateAll now replaces that value and requests a rebind.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets the flags to 0.
                mDirtyFlags = 0x2L;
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
     * Only BR.viewModel is accepted, and the method returns true after storing the value. Any
     * other id returns false and changes nothing. A non-null value of another type under
     * BR.viewModel throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.example.lib_main.view_model.ViewModelProfitLoss) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. No dirty bit is set, no rebind is requested, and executeBindings
     * never reads mViewModel.
     */
    public void setViewModel(@Nullable com.example.lib_main.view_model.ViewModelProfitLoss ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so nothing is observed and false tells
        // the base class no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets every flag under the lock shared with invalidateAll and hasPendingBindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. It is only read or written inside synchronized(this) blocks.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
