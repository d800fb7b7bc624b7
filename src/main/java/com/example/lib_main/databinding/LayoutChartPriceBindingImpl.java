/*
 * Concrete binding for layout_chart_price: it locates the root and seventeen id-bearing views
 * through a static id-to-slot table and hands them to the parent constructor. It declares no
 * variables, so its rebinding cycle is minimal: the constructor and invalidateAll set one dirty
 * bit and request a rebind, executeBindings only clears the bits, and hasPendingBindings reports
 * whether any bit is set. Every read and write of the dirty bits happens under the instance lock.
 */
package com.example.lib_main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutChartPriceBindingImpl extends LayoutChartPriceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so the table runs
     * from 1 to 17 and mapBindings is given a size of 18.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.example.lib_main.R.id.tv_lastPrice, 1);
        sViewsWithIds.put(com.example.lib_main.R.id.tv_change, 2);
        sViewsWithIds.put(com.example.lib_main.R.id.layout_chart_price_line1, 3);
        sViewsWithIds.put(com.example.lib_main.R.id.tv_sell_price_tx, 4);
        sViewsWithIds.put(com.example.lib_main.R.id.tv_sell_price, 5);
        sViewsWithIds.put(com.example.lib_main.R.id.tv_sell_num, 6);
        sViewsWithIds.put(com.example.lib_main.R.id.layout_chart_price_line2, 7);
        sViewsWithIds.put(com.example.lib_main.R.id.tv_buy_price_tx, 8);
        sViewsWithIds.put(com.example.lib_main.R.id.tv_buy_price, 9);
        sViewsWithIds.put(com.example.lib_main.R.id.tv_buy_num, 10);
        sViewsWithIds.put(com.example.lib_main.R.id.layout_chart_price_line3, 11);
        sViewsWithIds.put(com.example.lib_main.R.id.tv_positionQty_tx, 12);
        sViewsWithIds.put(com.example.lib_main.R.id.tv_positionQty, 13);
        sViewsWithIds.put(com.example.lib_main.R.id.layout_chart_price_line4, 14);
        sViewsWithIds.put(com.example.lib_main.R.id.tv_totalQty_tx, 15);
        sViewsWithIds.put(com.example.lib_main.R.id.tv_totalQty, 16);
        sViewsWithIds.put(com.example.lib_main.R.id.layout_chart_price_line5, 17);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public LayoutChartPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LayoutChartPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slot table, not the parameter order: tvBuyNum takes slot 10
        // (tv_buy_num) and tvLastPrice slot 1 (tv_lastPrice). A new view needs a table entry, a
        // larger size in the mapBindings call and a matching cast here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            );
        this.layoutChartPriceBg.setTag(null);
        // setRootTag ties this binding to the root view, so DataBindingUtil.getBinding on that
        // view can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later frame rather than running it now.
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
        // Returning false means no observed field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
