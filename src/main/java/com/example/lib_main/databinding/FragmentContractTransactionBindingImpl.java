/*
 * Fills FragmentContractTransactionBinding's fields from a single pass over the inflated view
 * tree. The static sViewsWithIds table gives each of the 32 view ids a slot, and mapBindings
 * gathers the views into an array with the root at slot 0. The private constructor then hands the
 * views to the parent by index. The binding has no variables and no observed fields, so its rebind
 * cycle reduces to one dirty-flag word: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reports it.
 */
package com.example.lib_main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.lib_main.R;

public class FragmentContractTransactionBindingImpl extends FragmentContractTransactionBinding {

    /**
     * Null, so mapBindings is given no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view resource id to its slot in the bindings array. Slot 0 is left for the root,
     * so the mapped slots run from 1 to 32.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 1);
        sViewsWithIds.put(R.id.tv_contract_name, 2);
        sViewsWithIds.put(R.id.ll_right_title, 3);
        sViewsWithIds.put(R.id.tv_kai_ping, 4);
        sViewsWithIds.put(R.id.tv_deal, 5);
        sViewsWithIds.put(R.id.tv_transaction_price, 6);
        sViewsWithIds.put(R.id.tv_trade_volume, 7);
        sViewsWithIds.put(R.id.tv_handling_fee, 8);
        sViewsWithIds.put(R.id.tv_close_out_profits_and_losses, 9);
        sViewsWithIds.put(R.id.tv_time_of_transaction, 10);
        sViewsWithIds.put(R.id.ll_list, 11);
        sViewsWithIds.put(R.id.rv_trade_list_left, 12);
        sViewsWithIds.put(R.id.sc_view, 13);
        sViewsWithIds.put(R.id.rv_trade_list_right, 14);
        sViewsWithIds.put(R.id.ll_collect, 15);
        sViewsWithIds.put(R.id.tv_collect_contract_name, 16);
        sViewsWithIds.put(R.id.ll_collect_right_title, 17);
        sViewsWithIds.put(R.id.tv_collect_kai_ping, 18);
        sViewsWithIds.put(R.id.tv_collect_deal, 19);
        sViewsWithIds.put(R.id.tv_collect_transaction_price, 20);
        sViewsWithIds.put(R.id.tv_collect_trade_volume, 21);
        sViewsWithIds.put(R.id.tv_collect_handling_fee, 22);
        sViewsWithIds.put(R.id.tv_collect_close_out_profits_and_losses, 23);
        sViewsWithIds.put(R.id.tv_collect_time_of_transaction, 24);
        sViewsWithIds.put(R.id.ll_page, 25);
        sViewsWithIds.put(R.id.tv_page_current, 26);
        sViewsWithIds.put(R.id.tv_page_first, 27);
        sViewsWithIds.put(R.id.tv_page_back, 28);
        sViewsWithIds.put(R.id.tv_page_next, 29);
        sViewsWithIds.put(R.id.cl_empty, 30);
        sViewsWithIds.put(R.id.iv_empty, 31);
        sViewsWithIds.put(R.id.tv_empty_hint, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The array size 33 is one slot per mapped id (32) plus slot 0 for the root. The constructor
     * below reads index 32, so the size must cover it.
     */
    public FragmentContractTransactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentContractTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's parameter order, not in slot order. For example,
        // R.id.cl_empty was given slot 30, so bindings[30] becomes clEmpty, and slot 26 for
        // R.id.tv_page_current becomes tvPageCurrent. The 0 is the local field count, since
        // nothing is observed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.HorizontalScrollView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 holds the root ConstraintLayout, which has no entry in sViewsWithIds and is kept
        // only in this private field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag. setRootTag then records this binding on root so that lookups from
        // the view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with all bits set; this call narrows it to 0x1 and requests the first
        // rebind.
        invalidateAll();
    }

    /**
     * Sets bit 0x1, the only flag this binding uses, and asks the base class to schedule
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock as the writers, so a flag set on another thread is seen
     * here.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variable id and value, stores nothing and reports true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observed fields exist, so a change notification never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view values are computed here, so this only resets the flags. Afterwards
     * hasPendingBindings returns false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
