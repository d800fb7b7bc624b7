/*
 * Maps the views of a root into ActivityAboutUsBinding through a fixed id-to-slot table. It keeps
 * a one-flag dirty state that executeBindings clears without touching any view.
 */
package com.example.lib_main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.lib_main.R;

public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Fifteen ids take slots 1 to 15; slot 0 is the tagged root, which becomes clBg.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_version, 3);
        sViewsWithIds.put(R.id.rl_privacy_agreement, 4);
        sViewsWithIds.put(R.id.tv_privacy_agreement, 5);
        sViewsWithIds.put(R.id.iv_privacy_agreement, 6);
        sViewsWithIds.put(R.id.rl_service_agreement, 7);
        sViewsWithIds.put(R.id.tv_service_agreement, 8);
        sViewsWithIds.put(R.id.iv_service_agreement, 9);
        sViewsWithIds.put(R.id.rl_risk_disclosure_letter, 10);
        sViewsWithIds.put(R.id.tv_risk_disclosure_letter, 11);
        sViewsWithIds.put(R.id.iv_risk_disclosure_letter, 12);
        sViewsWithIds.put(R.id.rl_disclaimer, 13);
        sViewsWithIds.put(R.id.tv_disclaimer, 14);
        sViewsWithIds.put(R.id.iv_disclaimer, 15);
    }

    public ActivityAboutUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root plus the fifteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityAboutUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches the base constructor, not the slots: bindings[15], from iv_disclaimer,
        // is the third argument, ivDisclaimer. Changing the table means checking every index here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Drops the layout tag that mapBindings matched on the root, so the tag does not linger on
        // the view.
        this.clBg.setTag(null);
        // Stores this binding on the root view so that a later bind or getBinding on that view
        // returns this instance.
        setRootTag(root);
        // Marks the single dirty bit and schedules executeBindings.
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
     * Returns true for any id and keeps nothing, since executeBindings reads no variables.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Locked like invalidateAll, so a clear here and a set there cannot interleave across
        // threads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
