/*
 * Concrete binding for fragment_contract_chart. A static table maps each view id to a slot index,
 * mapBindings walks the inflated tree into a 24-slot array, and the private constructor hands
 * those slots to the base constructor by position. The layout has no variables, includes or
 * observable fields, so the dirty-flag cycle is minimal: construction sets one flag and requests a
 * rebind, and executeBindings only clears it. Each read and write of mDirtyFlags inside the
 * methods is synchronized on the instance.
 */
package com.example.lib_main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentContractChartBindingImpl extends FragmentContractChartBinding  {

    /**
     * null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is an index into the bindings array. Slot 0 is the root ConstraintLayout,
        // which has no entry here, so the ids take slots 1 through 23.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.example.lib_main.R.id.rl_tab, 1);
        sViewsWithIds.put(com.example.lib_main.R.id.tab, 2);
        sViewsWithIds.put(com.example.lib_main.R.id.view_tab, 3);
        sViewsWithIds.put(com.example.lib_main.R.id.iv_tab_arrow, 4);
        sViewsWithIds.put(com.example.lib_main.R.id.iv_set, 5);
        sViewsWithIds.put(com.example.lib_main.R.id.ll_time_highlight_info, 6);
        sViewsWithIds.put(com.example.lib_main.R.id.tv_time_highlight_price, 7);
        sViewsWithIds.put(com.example.lib_main.R.id.tv_time_highlight_change, 8);
        sViewsWithIds.put(com.example.lib_main.R.id.tv_time_highlight_volume, 9);
        sViewsWithIds.put(com.example.lib_main.R.id.ll_k_highlight_info, 10);
        sViewsWithIds.put(com.example.lib_main.R.id.tv_k_highlight_open, 11);
        sViewsWithIds.put(com.example.lib_main.R.id.tv_k_highlight_close, 12);
        sViewsWithIds.put(com.example.lib_main.R.id.tv_k_highlight_high, 13);
        sViewsWithIds.put(com.example.lib_main.R.id.tv_k_highlight_low, 14);
        sViewsWithIds.put(com.example.lib_main.R.id.tv_k_highlight_change, 15);
        sViewsWithIds.put(com.example.lib_main.R.id.tv_k_highlight_volume, 16);
        sViewsWithIds.put(com.example.lib_main.R.id.kline_chart, 17);
        sViewsWithIds.put(com.example.lib_main.R.id.rl_master_type, 18);
        sViewsWithIds.put(com.example.lib_main.R.id.tv_master_type, 19);
        sViewsWithIds.put(com.example.lib_main.R.id.iv_master_type, 20);
        sViewsWithIds.put(com.example.lib_main.R.id.rl_auxiliary_type, 21);
        sViewsWithIds.put(com.example.lib_main.R.id.tv_auxiliary_type, 22);
        sViewsWithIds.put(com.example.lib_main.R.id.iv_auxiliary_type, 23);
    }
    /**
     * The root view from slot 0. It is not in sViewsWithIds, so it is kept privately here and is
     * not exposed by the base class.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs. Bit 0 (0x1L) is the only flag defined.
     */
    private long mDirtyFlags = -1L;

    public FragmentContractChartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the slot count: the root in slot 0 plus the 23 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument is a slot from sViewsWithIds cast to its widget type. For example,
     * bindings[17] is kline_chart and becomes klineChart. Arguments follow the base constructor's
     * parameter order, not slot order. Every cast must match the class of that view in the layout,
     * or construction throws ClassCastException.
     */
    private FragmentContractChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.github.yf.stockchart.StockChart) bindings[17]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings read from the root. setRootTag then records this binding on
        // the root, so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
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
        // Runs after the lock is released; it schedules executeBindings instead of running it
        // inline.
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
        // Accepts any variableId and stores nothing, because the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no change notification can
        // mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags. There are no binding expressions to evaluate, so the views
            // keep whatever the fragment sets on them.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
