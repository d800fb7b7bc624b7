/*
 * Concrete FragmentTradeBinding that finds 56 views with ids plus the root and hands them to the
 * base constructor. sViewsWithIds gives each id a slot from 1 to 56, mapBindings fills a 57-slot
 * array from the inflated tree, and the private constructor casts each slot to its widget type in
 * the base constructor's parameter order. The root ConstraintLayout in slot 0 is passed on as
 * well, and the constructor then clears the tag on the base-class field mainRoot. With no
 * variables, includes or observables, the dirty-flag cycle only sets bit 0 on invalidation and
 * clears it in executeBindings, and every method access to mDirtyFlags is synchronized on the
 * instance.
 */
package com.example.lib_main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentTradeBindingImpl extends FragmentTradeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // null because no other binding layouts are included.
        sIncludes = null;
        // Slots follow the order of the entries below, 1 to 56. Slot 0 is the root, which has no
        // entry, so a new id needs the next free slot and a larger count in the constructor call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.example.lib_main.R.id.ll_title, 1);
        sViewsWithIds.put(com.example.lib_main.R.id.iv_back, 2);
        sViewsWithIds.put(com.example.lib_main.R.id.tv_title, 3);
        sViewsWithIds.put(com.example.lib_main.R.id.iv_menu, 4);
        sViewsWithIds.put(com.example.lib_main.R.id.iv_refresh, 5);
        sViewsWithIds.put(com.example.lib_main.R.id.ll_search, 6);
        sViewsWithIds.put(com.example.lib_main.R.id.tv_search_tx, 7);
        sViewsWithIds.put(com.example.lib_main.R.id.rl_currency, 8);
        sViewsWithIds.put(com.example.lib_main.R.id.tv_currency_title, 9);
        sViewsWithIds.put(com.example.lib_main.R.id.tv_currency_type, 10);
        sViewsWithIds.put(com.example.lib_main.R.id.tv_balance, 11);
        sViewsWithIds.put(com.example.lib_main.R.id.tv_equity, 12);
        sViewsWithIds.put(com.example.lib_main.R.id.tv_riskRatio, 13);
        sViewsWithIds.put(com.example.lib_main.R.id.cl_price, 14);
        sViewsWithIds.put(com.example.lib_main.R.id.tv_sell, 15);
        sViewsWithIds.put(com.example.lib_main.R.id.tv_sell_price, 16);
        sViewsWithIds.put(com.example.lib_main.R.id.tv_sell_num, 17);
        sViewsWithIds.put(com.example.lib_main.R.id.tv_buy, 18);
        sViewsWithIds.put(com.example.lib_main.R.id.tv_buy_price, 19);
        sViewsWithIds.put(com.example.lib_main.R.id.tv_buy_num, 20);
        sViewsWithIds.put(com.example.lib_main.R.id.tv_last, 21);
        sViewsWithIds.put(com.example.lib_main.R.id.tv_last_price, 22);
        sViewsWithIds.put(com.example.lib_main.R.id.tv_last_num, 23);
        sViewsWithIds.put(com.example.lib_main.R.id.ll_trade_con, 24);
        sViewsWithIds.put(com.example.lib_main.R.id.et_price, 25);
        sViewsWithIds.put(com.example.lib_main.R.id.et_num, 26);
        sViewsWithIds.put(com.example.lib_main.R.id.iv_pl, 27);
        sViewsWithIds.put(com.example.lib_main.R.id.ll_buy, 28);
        sViewsWithIds.put(com.example.lib_main.R.id.tv_buy_tx, 29);
        sViewsWithIds.put(com.example.lib_main.R.id.tv_buy_num_tx, 30);
        sViewsWithIds.put(com.example.lib_main.R.id.ll_sell, 31);
        sViewsWithIds.put(com.example.lib_main.R.id.tv_sell_tx, 32);
        sViewsWithIds.put(com.example.lib_main.R.id.tv_sell_num_tx, 33);
        sViewsWithIds.put(com.example.lib_main.R.id.ll_close_a_position, 34);
        sViewsWithIds.put(com.example.lib_main.R.id.tv_close_a_position_tx, 35);
        sViewsWithIds.put(com.example.lib_main.R.id.tv_close_a_position, 36);
        sViewsWithIds.put(com.example.lib_main.R.id.ll_close_a_position_buy, 37);
        sViewsWithIds.put(com.example.lib_main.R.id.tv_close_a_position_buy, 38);
        sViewsWithIds.put(com.example.lib_main.R.id.ll_close_a_position_sell, 39);
        sViewsWithIds.put(com.example.lib_main.R.id.tv_close_a_position_sell, 40);
        sViewsWithIds.put(com.example.lib_main.R.id.trade_rv, 41);
        sViewsWithIds.put(com.example.lib_main.R.id.vp, 42);
        sViewsWithIds.put(com.example.lib_main.R.id.rl_change_price, 43);
        sViewsWithIds.put(com.example.lib_main.R.id.tv_change_title, 44);
        sViewsWithIds.put(com.example.lib_main.R.id.tv_change_side, 45);
        sViewsWithIds.put(com.example.lib_main.R.id.ll_change_price, 46);
        sViewsWithIds.put(com.example.lib_main.R.id.tv_change_price, 47);
        sViewsWithIds.put(com.example.lib_main.R.id.tv_change_price_minus, 48);
        sViewsWithIds.put(com.example.lib_main.R.id.et_change_price, 49);
        sViewsWithIds.put(com.example.lib_main.R.id.tv_change_price_plus, 50);
        sViewsWithIds.put(com.example.lib_main.R.id.ll_change_lot, 51);
        sViewsWithIds.put(com.example.lib_main.R.id.tv_change_lot, 52);
        sViewsWithIds.put(com.example.lib_main.R.id.tv_change_lot_minus, 53);
        sViewsWithIds.put(com.example.lib_main.R.id.et_change_lot, 54);
        sViewsWithIds.put(com.example.lib_main.R.id.tv_change_lot_plus, 55);
        sViewsWithIds.put(com.example.lib_main.R.id.tv_change_enter, 56);
    }

    /**
     * Starts with every bit set, so the binding reads as pending before invalidateAll. Bit 0
     * (0x1L) is the only flag defined.
     */
    private long mDirtyFlags = -1L;

    public FragmentTradeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 57 is the root slot plus the 56 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    private FragmentTradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because nothing is observed. Argument order follows the base
        // constructor, not slot order: the first argument is bindings[14] (cl_price) and the
        // second is bindings[54] (et_change_lot). Each cast must match the view's class in the
        // layout, or construction throws ClassCastException. For example, slot 6 (ll_search) is
        // cast to RelativeLayout and slot 8 (rl_currency) to LinearLayout, whatever their id
        // prefixes suggest. Many arguments are TextViews, so a swapped slot compiles but wires the
        // wrong view to a field.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.EditText) bindings[54]
            , (android.widget.EditText) bindings[49]
            , (android.widget.EditText) bindings[26]
            , (android.widget.EditText) bindings[25]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[42]
            );
        // Clears the tag mapBindings read from this view before setRootTag stores the binding on
        // root.
        this.mainRoot.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is flag 0, the only one defined, and it means a full rebind.
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock; it schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending. There are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and stores nothing, because no variables are declared.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is registered, so this always reports no
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags. No binding expressions exist, so the views keep whatever the
            // fragment code sets on them.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
