/*
 * Concrete binding for fragment_optional: a static table maps ten view ids to slots 1 to 10 of an
 * 11-slot array, and the root LinearLayout sits at slot 0. The layout has no includes and no
 * observed fields. mDirtyFlags uses bit 0 only, as a full-refresh marker set by invalidateAll, and
 * executeBindings only clears it because no view values are set here.
 */
package com.example.lib_main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentOptionalBindingImpl extends FragmentOptionalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets null for them.
        sIncludes = null;
        // Slot numbers here must match the cast indexes in the private constructor; rv_contract at
        // 10 is the highest, which sets the array size of 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.example.lib_main.R.id.ll_tab, 1);
        sViewsWithIds.put(com.example.lib_main.R.id.tv_designation, 2);
        sViewsWithIds.put(com.example.lib_main.R.id.tv_newest, 3);
        sViewsWithIds.put(com.example.lib_main.R.id.rl_rate, 4);
        sViewsWithIds.put(com.example.lib_main.R.id.tv_rate, 5);
        sViewsWithIds.put(com.example.lib_main.R.id.iv_rate, 6);
        sViewsWithIds.put(com.example.lib_main.R.id.rl_total, 7);
        sViewsWithIds.put(com.example.lib_main.R.id.tv_total, 8);
        sViewsWithIds.put(com.example.lib_main.R.id.iv_total, 9);
        sViewsWithIds.put(com.example.lib_main.R.id.rv_contract, 10);
    }
    /**
     * The root view at slot 0, kept privately because the parent class exposes no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * All bits set until invalidateAll narrows it to 0x1, so hasPendingBindings reports true right
     * after construction.
     */
    private long mDirtyFlags = -1L;

    public FragmentOptionalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentOptionalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 reserves no observable slots, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the inflation tag on the root before setRootTag marks the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; the following requestRebind schedules a pass that will
                // clear it.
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
        // No included bindings to consult, so only the flags decide.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, since this layout sets no values through the
            // binding.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
