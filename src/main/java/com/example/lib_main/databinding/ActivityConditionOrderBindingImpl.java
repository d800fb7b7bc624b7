/*
 * Turns the inflated condition-order layout into a binding object with one typed reference per
 * view. A static table gives each view id a slot number, mapBindings walks the view tree and fills
 * a 48-slot array by those numbers, and the private constructor casts each slot into the
 * superclass constructor. The dirty-flag cycle still runs (invalidateAll, requestRebind,
 * executeBindings), but executeBindings writes nothing to the views and only clears the flag.
 */
package com.example.lib_main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.lib_main.R;

public class ActivityConditionOrderBindingImpl extends ActivityConditionOrderBinding  {

    /**
     * Null because no included layouts are mapped; mapBindings receives it as is.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view resource id to its index in the bindings array; slot 0 has no entry because the
     * constructor reads the root view from it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example iv_back gets slot 1, so mapBindings stores that view in bindings[1], which
        // the private constructor casts to ImageView.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_contract_tx, 3);
        sViewsWithIds.put(R.id.cl_search, 4);
        sViewsWithIds.put(R.id.tv_contract_name, 5);
        sViewsWithIds.put(R.id.iv_arrow_right_down, 6);
        sViewsWithIds.put(R.id.view_line, 7);
        sViewsWithIds.put(R.id.tv_newest_dot_tx, 8);
        sViewsWithIds.put(R.id.tv_last_price, 9);
        sViewsWithIds.put(R.id.view_line_2, 10);
        sViewsWithIds.put(R.id.tv_auto_tx, 11);
        sViewsWithIds.put(R.id.iv_greater, 12);
        sViewsWithIds.put(R.id.iv_less, 13);
        sViewsWithIds.put(R.id.et_trigger_price, 14);
        sViewsWithIds.put(R.id.view_line_3, 15);
        sViewsWithIds.put(R.id.tv_operation_tx, 16);
        sViewsWithIds.put(R.id.tv_trade, 17);
        sViewsWithIds.put(R.id.view_line_4, 18);
        sViewsWithIds.put(R.id.tv_price_tx, 19);
        sViewsWithIds.put(R.id.tv_price, 20);
        sViewsWithIds.put(R.id.view_line_5, 21);
        sViewsWithIds.put(R.id.tv_lot_tx, 22);
        sViewsWithIds.put(R.id.et_num, 23);
        sViewsWithIds.put(R.id.view_line_6, 24);
        sViewsWithIds.put(R.id.tv_effective_tx, 25);
        sViewsWithIds.put(R.id.expire_day, 26);
        sViewsWithIds.put(R.id.expire_gtc, 27);
        sViewsWithIds.put(R.id.view_line_7, 28);
        sViewsWithIds.put(R.id.tv_stop_loss_tx, 29);
        sViewsWithIds.put(R.id.s_open, 30);
        sViewsWithIds.put(R.id.s_close, 31);
        sViewsWithIds.put(R.id.view_line_8, 32);
        sViewsWithIds.put(R.id.tv_trigger_mode, 33);
        sViewsWithIds.put(R.id.tv_trigger_mode_price, 34);
        sViewsWithIds.put(R.id.view_line_9, 35);
        sViewsWithIds.put(R.id.cl_sl_tp, 36);
        sViewsWithIds.put(R.id.tv_stop_to_profit_points_tx, 37);
        sViewsWithIds.put(R.id.et_tp_price, 38);
        sViewsWithIds.put(R.id.view_line_10, 39);
        sViewsWithIds.put(R.id.tv_stop_loss_points_tx, 40);
        sViewsWithIds.put(R.id.et_sl_price, 41);
        sViewsWithIds.put(R.id.view_line_11, 42);
        sViewsWithIds.put(R.id.view_line_12, 43);
        sViewsWithIds.put(R.id.view_line_13, 44);
        sViewsWithIds.put(R.id.view_line_14, 45);
        sViewsWithIds.put(R.id.tv_cancel, 46);
        // 47 is the highest slot, which is why the array is sized 48: slots 1 to 47 from this
        // table plus slot 0 for the root.
        sViewsWithIds.put(R.id.tv_add, 47);
    }

    public ActivityConditionOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array must exist before the private constructor runs, since every view argument of
        // super() is read from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private ActivityConditionOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; each cast must match the real class of the
        // view in that slot, or a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[41]
            , (android.widget.EditText) bindings[38]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[35]
            );
        // Clears the plain tag the root carries from the layout, after mapBindings has finished
        // reading the tree.
        this.mainRoot.setTag(null);
        // Ties this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Starts with one dirty bit so the first scheduled pass runs executeBindings once.
        invalidateAll();
    }

    /**
     * Replaces all flags with the single bit 0x1 under the lock, then asks for a rebind pass; the
     * lock keeps this write and the clear in executeBindings from racing.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is between invalidateAll and the next executeBindings.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ignores the variable and returns true for any variableId.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No local field is observed (the count passed to super() is 0), so no change ever triggers a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags to 0, which makes hasPendingBindings return false; no view is updated.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the field initializer runs before the constructor body, whose
     * invalidateAll then narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
