/*
 * Concrete binding for fragment_stock_entrust that locates every view once and then keeps an empty
 * rebind cycle. The public constructor walks the root with mapBindings, and the private one casts
 * each slot of the resulting array into the superclass fields, stores the top ConstraintLayout,
 * tags the root and calls invalidateAll. The layout has no variables or expressions, so
 * executeBindings only clears mDirtyFlags, and setVariable and onFieldChange change nothing.
 */
package com.example.lib_main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.lib_main.R;

public class FragmentStockEntrustBindingImpl extends FragmentStockEntrustBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 1);
        sViewsWithIds.put(R.id.tv_contract_name, 2);
        sViewsWithIds.put(R.id.ll_right_title, 3);
        sViewsWithIds.put(R.id.tv_state, 4);
        sViewsWithIds.put(R.id.tv_deal, 5);
        sViewsWithIds.put(R.id.tv_commission_price, 6);
        sViewsWithIds.put(R.id.tv_commission_num, 7);
        sViewsWithIds.put(R.id.tv_done_deal, 8);
        sViewsWithIds.put(R.id.tv_average_transaction_price, 9);
        sViewsWithIds.put(R.id.tv_effective_period, 10);
        sViewsWithIds.put(R.id.tv_commission_time, 11);
        sViewsWithIds.put(R.id.rv_trade_list_left, 12);
        sViewsWithIds.put(R.id.sc_view, 13);
        sViewsWithIds.put(R.id.rv_trade_list_right, 14);
        sViewsWithIds.put(R.id.cl_empty, 15);
        sViewsWithIds.put(R.id.iv_empty, 16);
        sViewsWithIds.put(R.id.tv_empty_hint, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentStockEntrustBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs first because the superclass fields are final and can only receive the
        // located views as constructor arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentStockEntrustBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order, not slot order, so the indices look
        // shuffled. For example, tv_state is put at slot 4 in the static map, and bindings[4] is
        // the last argument, which becomes tvState. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.HorizontalScrollView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag on the top view once it is bound. setRootTag then records this
        // binding on the root view so that later lookups of the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks a rebind as pending, and requestRebind schedules
                // executeBindings instead of running it immediately.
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
        // Accepts any id and stores nothing, since the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write to the views, so a pass only resets the flags, after which
        // hasPendingBindings reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
