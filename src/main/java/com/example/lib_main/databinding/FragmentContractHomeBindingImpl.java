/*
 * Concrete binding for fragment_contract_home that also manages seven nested layout_contract_line
 * bindings. sIncludes tells mapBindings to bind the included views inside the container at slot 1
 * as child bindings in slots 2 to 8, and sViewsWithIds places the remaining ids in slots 9 to 18.
 * The parent keeps one dirty bit per child plus bit 7 for a full rebind. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass through to line1 to line7 in
 * order, so a call on the parent drives all children. onFieldChange routes child change
 * notifications by local field id to the matching bit.
 */
package com.example.lib_main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.example.lib_main.BR;

public class FragmentContractHomeBindingImpl extends FragmentContractHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 19 slots: root 0, container ll 1, includes 2 to 8, and ids 9 to 18.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // Slot 1 (ll) holds the includes. The three parallel arrays give, for each include, its
        // layout name, its slot and its layout resource, so they must stay the same length and
        // order.
        sIncludes.setIncludes(1, 
            new String[] {"layout_contract_line", "layout_contract_line", "layout_contract_line", "layout_contract_line", "layout_contract_line", "layout_contract_line", "layout_contract_line"},
            new int[] {2, 3, 4, 5, 6, 7, 8},
            new int[] {com.example.lib_main.R.layout.layout_contract_line, com.example.lib_main.R.layout.layout_contract_line, com.example.lib_main.R.layout.layout_contract_line, com.example.lib_main.R.layout.layout_contract_line, com.example.lib_main.R.layout.layout_contract_line, com.example.lib_main.R.layout.layout_contract_line, com.example.lib_main.R.layout.layout_contract_line});
        // The ids take slots 9 to 18, after the include slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.example.lib_main.R.id.iv_back, 9);
        sViewsWithIds.put(com.example.lib_main.R.id.tv_title, 10);
        sViewsWithIds.put(com.example.lib_main.R.id.tab, 11);
        sViewsWithIds.put(com.example.lib_main.R.id.ll_title, 12);
        sViewsWithIds.put(com.example.lib_main.R.id.tv_time, 13);
        sViewsWithIds.put(com.example.lib_main.R.id.tv_spread, 14);
        sViewsWithIds.put(com.example.lib_main.R.id.tv_zd, 15);
        sViewsWithIds.put(com.example.lib_main.R.id.tv_xs, 16);
        sViewsWithIds.put(com.example.lib_main.R.id.tv_kai_ping, 17);
        sViewsWithIds.put(com.example.lib_main.R.id.rv, 18);
    }
    /**
     * The root LinearLayout from slot 0, which is not in sViewsWithIds and not exposed by the base
     * class.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Bits 0 to 6 (0x1L to 0x40L) track line1 to line7, and bit 7 (0x80L) means a full rebind. -1L
     * sets them all until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentContractHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots, the same count as IncludedLayouts(19); mapBindings fills the child bindings
        // from sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentContractHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 local fields, numbered 0 to 6 in line1 to line7 order, which is the numbering
        // onFieldChange switches on. Slots 2 to 8 become line1 to line7, and bindings[1] is the
        // include container ll.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[9]
            , (com.example.lib_main.databinding.LayoutContractLineBinding) bindings[2]
            , (com.example.lib_main.databinding.LayoutContractLineBinding) bindings[3]
            , (com.example.lib_main.databinding.LayoutContractLineBinding) bindings[4]
            , (com.example.lib_main.databinding.LayoutContractLineBinding) bindings[5]
            , (com.example.lib_main.databinding.LayoutContractLineBinding) bindings[6]
            , (com.example.lib_main.databinding.LayoutContractLineBinding) bindings[7]
            , (com.example.lib_main.databinding.LayoutContractLineBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.flyco.tablayout.SegmentTabLayout) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            );
        // Links each child to this parent, so a child's rebind request is routed through the
        // parent. This must follow super, which assigns line1 to line7.
        setContainedBinding(this.line1);
        setContainedBinding(this.line2);
        setContainedBinding(this.line3);
        setContainedBinding(this.line4);
        setContainedBinding(this.line5);
        setContainedBinding(this.line6);
        setContainedBinding(this.line7);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings read from the root before setRootTag stores this binding
        // there.
        this.mboundView0.setTag(null);
        // ll got slot 1 from the include setup rather than an id, and the tag used to place it is
        // cleared as well.
        this.ll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80L is bit 7, the full-rebind flag. Child bits stay clear because each child
                // is invalidated directly below.
                mDirtyFlags = 0x80L;
        }
        line1.invalidateAll();
        line2.invalidateAll();
        line3.invalidateAll();
        line4.invalidateAll();
        line5.invalidateAll();
        line6.invalidateAll();
        line7.invalidateAll();
        // Runs after every child is invalidated, so the single scheduled pass covers all of them.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending if any child has pending work. Children are checked from
        // line1 to line7, stopping at the first true.
        if (line1.hasPendingBindings()) {
            return true;
        }
        if (line2.hasPendingBindings()) {
            return true;
        }
        if (line3.hasPendingBindings()) {
            return true;
        }
        if (line4.hasPendingBindings()) {
            return true;
        }
        if (line5.hasPendingBindings()) {
            return true;
        }
        if (line6.hasPendingBindings()) {
            return true;
        }
        if (line7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and stores nothing, because this layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Gives each child the same owner, so the included bindings observe under the parent's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        line1.setLifecycleOwner(lifecycleOwner);
        line2.setLifecycleOwner(lifecycleOwner);
        line3.setLifecycleOwner(lifecycleOwner);
        line4.setLifecycleOwner(lifecycleOwner);
        line5.setLifecycleOwner(lifecycleOwner);
        line6.setLifecycleOwner(lifecycleOwner);
        line7.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 to 6 selects line1 to line7. Any other id falls through to false, and no
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeLine1((com.example.lib_main.databinding.LayoutContractLineBinding) object, fieldId);
            case 1 :
                return onChangeLine2((com.example.lib_main.databinding.LayoutContractLineBinding) object, fieldId);
            case 2 :
                return onChangeLine3((com.example.lib_main.databinding.LayoutContractLineBinding) object, fieldId);
            case 3 :
                return onChangeLine4((com.example.lib_main.databinding.LayoutContractLineBinding) object, fieldId);
            case 4 :
                return onChangeLine5((com.example.lib_main.databinding.LayoutContractLineBinding) object, fieldId);
            case 5 :
                return onChangeLine6((com.example.lib_main.databinding.LayoutContractLineBinding) object, fieldId);
            case 6 :
                return onChangeLine7((com.example.lib_main.databinding.LayoutContractLineBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0 (0x1L) and returns true so a rebind follows.
     * Any single-field id returns false and is ignored.
     */
    private boolean onChangeLine1(LayoutContractLineBinding Line1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeLine1 with bit 1 (0x2L); line3 to line7 follow with 0x4L, 0x8L, 0x10L,
     * 0x20L and 0x40L.
     */
    private boolean onChangeLine2(LayoutContractLineBinding Line2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLine3(LayoutContractLineBinding Line3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLine4(LayoutContractLineBinding Line4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLine5(LayoutContractLineBinding Line5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLine6(LayoutContractLineBinding Line6, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLine7(LayoutContractLineBinding Line7, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change raised during their passes
            // sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings now, in order line1 to line7, as part of the parent's
        // pass.
        executeBindingsOn(line1);
        executeBindingsOn(line2);
        executeBindingsOn(line3);
        executeBindingsOn(line4);
        executeBindingsOn(line5);
        executeBindingsOn(line6);
        executeBindingsOn(line7);
    }
    /* flag mapping
        flag 0 (0x1L): line1
        flag 1 (0x2L): line2
        flag 2 (0x4L): line3
        flag 3 (0x8L): line4
        flag 4 (0x10L): line5
        flag 5 (0x20L): line6
        flag 6 (0x40L): line7
        flag 7 (0x80L): null
    flag mapping end*/
}
