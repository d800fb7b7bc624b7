/*
 * Concrete binding for fragment_k_line, which sets no view values of its own and only manages
 * three included layouts. Two static tables give each id'd view and each include a slot in an
 * array of 49. mapBindings fills that array from the inflated tree, and the private constructor
 * casts each slot into the parent's fields. The three included bindings are registered as
 * contained bindings, so invalidation, pending checks, the lifecycle owner and rebind passes are
 * passed on to them. The long mDirtyFlags records pending work under a lock on this object: bits 0
 * to 2 mark a changed include, and bit 3 marks a full refresh.
 */
package com.example.lib_main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.lib_main.BR;

public class FragmentKLineBindingImpl extends FragmentKLineBinding  {

    /**
     * Describes the included layouts under the root; 49 is the total slot count shared with
     * mapBindings in the public constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(49);
        // Index 0 puts the includes directly under the root slot; the three arrays line up by
        // position, so layout_chart_price goes to slot 1, layout_flash_order to slot 2 and
        // layout_draw_line to slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"layout_chart_price", "layout_flash_order", "layout_draw_line"},
            new int[] {1, 2, 3},
            new int[] {com.example.lib_main.R.layout.layout_chart_price,
                com.example.lib_main.R.layout.layout_flash_order,
                com.example.lib_main.R.layout.layout_draw_line});
        // Maps each view id to its slot, 4 through 48; the constructor reads the same indexes, so
        // a new id'd view needs an entry here, a larger slot count and a matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.example.lib_main.R.id.iv_back, 4);
        sViewsWithIds.put(com.example.lib_main.R.id.tv_title, 5);
        sViewsWithIds.put(com.example.lib_main.R.id.iv_triangle_left, 6);
        sViewsWithIds.put(com.example.lib_main.R.id.iv_triangle_right, 7);
        sViewsWithIds.put(com.example.lib_main.R.id.tv_code, 8);
        sViewsWithIds.put(com.example.lib_main.R.id.iv_search, 9);
        sViewsWithIds.put(com.example.lib_main.R.id.rl_tab, 10);
        sViewsWithIds.put(com.example.lib_main.R.id.tab, 11);
        sViewsWithIds.put(com.example.lib_main.R.id.view_tab, 12);
        sViewsWithIds.put(com.example.lib_main.R.id.iv_tab_arrow, 13);
        sViewsWithIds.put(com.example.lib_main.R.id.iv_set, 14);
        sViewsWithIds.put(com.example.lib_main.R.id.ll_highlight_info, 15);
        sViewsWithIds.put(com.example.lib_main.R.id.tv_highlight_open, 16);
        sViewsWithIds.put(com.example.lib_main.R.id.tv_highlight_close, 17);
        sViewsWithIds.put(com.example.lib_main.R.id.tv_highlight_volume, 18);
        sViewsWithIds.put(com.example.lib_main.R.id.tv_highlight_high, 19);
        sViewsWithIds.put(com.example.lib_main.R.id.tv_highlight_low, 20);
        sViewsWithIds.put(com.example.lib_main.R.id.tv_highlight_change, 21);
        sViewsWithIds.put(com.example.lib_main.R.id.chart, 22);
        sViewsWithIds.put(com.example.lib_main.R.id.rl_master_type, 23);
        sViewsWithIds.put(com.example.lib_main.R.id.tv_master_type, 24);
        sViewsWithIds.put(com.example.lib_main.R.id.iv_master_type, 25);
        sViewsWithIds.put(com.example.lib_main.R.id.rl_auxiliary_type1, 26);
        sViewsWithIds.put(com.example.lib_main.R.id.tv_auxiliary_type1, 27);
        sViewsWithIds.put(com.example.lib_main.R.id.iv_auxiliary_type1, 28);
        sViewsWithIds.put(com.example.lib_main.R.id.rl_auxiliary_type2, 29);
        sViewsWithIds.put(com.example.lib_main.R.id.tv_auxiliary_type2, 30);
        sViewsWithIds.put(com.example.lib_main.R.id.iv_auxiliary_type2, 31);
        sViewsWithIds.put(com.example.lib_main.R.id.rl_auxiliary_type3, 32);
        sViewsWithIds.put(com.example.lib_main.R.id.tv_auxiliary_type3, 33);
        sViewsWithIds.put(com.example.lib_main.R.id.iv_auxiliary_type3, 34);
        sViewsWithIds.put(com.example.lib_main.R.id.rl_auxiliary_type4, 35);
        sViewsWithIds.put(com.example.lib_main.R.id.tv_auxiliary_type4, 36);
        sViewsWithIds.put(com.example.lib_main.R.id.iv_auxiliary_type4, 37);
        sViewsWithIds.put(com.example.lib_main.R.id.cl_flash_order_bg, 38);
        sViewsWithIds.put(com.example.lib_main.R.id.tv_flash_order, 39);
        sViewsWithIds.put(com.example.lib_main.R.id.ll_draw_con, 40);
        sViewsWithIds.put(com.example.lib_main.R.id.iv_draw, 41);
        sViewsWithIds.put(com.example.lib_main.R.id.tv_draw, 42);
        sViewsWithIds.put(com.example.lib_main.R.id.ll_warm_con, 43);
        sViewsWithIds.put(com.example.lib_main.R.id.iv_warm, 44);
        sViewsWithIds.put(com.example.lib_main.R.id.tv_warm, 45);
        sViewsWithIds.put(com.example.lib_main.R.id.ll_collect_con, 46);
        sViewsWithIds.put(com.example.lib_main.R.id.iv_collect, 47);
        sViewsWithIds.put(com.example.lib_main.R.id.tv_collect, 48);
    }

    /**
     * Starts at -1, which has every bit set, so the binding counts as pending until invalidateAll
     * replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentKLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root tree and returns the 49-slot array, with views placed by id
        // and included bindings at slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private FragmentKLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves one observable slot for each include, and onFieldChange switches on these
        // slot ids; each cast index must match the tables above, so chart comes from slot 22
        // because R.id.chart maps to 22.
        super(bindingComponent, root, 3
            , (com.github.yf.stockchart.StockChart) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (com.example.lib_main.databinding.LayoutDrawLineBinding) bindings[3]
            , (com.example.lib_main.databinding.LayoutFlashOrderBinding) bindings[2]
            , (com.example.lib_main.databinding.LayoutChartPriceBinding) bindings[1]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[45]
            , (android.view.View) bindings[12]
            );
        // Registers each include so that its changes reach onFieldChange with a local field id,
        // instead of going unnoticed by this binding.
        setContainedBinding(this.includeDrawLine);
        setContainedBinding(this.includeOrder);
        setContainedBinding(this.includePrice);
        // Clears the tag the root carried from inflation; setRootTag then marks the root with this
        // binding so a later bind on the same view can find it.
        this.mainRoot.setTag(null);
        setRootTag(root);
        // Queues the first binding pass once every field is set; an earlier call would reach
        // includes that are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every earlier bit with bit 3 alone; pending include bits are dropped
                // because the include invalidations that follow cover them.
                mDirtyFlags = 0x8L;
        }
        includePrice.invalidateAll();
        includeOrder.invalidateAll();
        includeDrawLine.invalidateAll();
        // Asks for one rebind pass after the flags and all three includes are marked, so a single
        // pass handles everything.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the flag read is locked; the included bindings then decide on their own state, and
        // the first true result ends the checks.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includePrice.hasPendingBindings()) {
            return true;
        }
        if (includeOrder.hasPendingBindings()) {
            return true;
        }
        if (includeDrawLine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; true is returned for any id and value, including null.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner goes to the base class first and then to each include, so all four bindings
        // observe with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        includePrice.setLifecycleOwner(lifecycleOwner);
        includeOrder.setLifecycleOwner(lifecycleOwner);
        includeDrawLine.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is includeOrder, 1 is includeDrawLine and 2 is includePrice; any other id returns
        // false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeOrder((com.example.lib_main.databinding.LayoutFlashOrderBinding) object, fieldId);
            case 1 :
                return onChangeIncludeDrawLine((com.example.lib_main.databinding.LayoutDrawLineBinding) object, fieldId);
            case 2 :
                return onChangeIncludePrice((com.example.lib_main.databinding.LayoutChartPriceBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-binding change (BR._all) counts; from flags 0 the result is 0x1, and other
     * field ids return false without touching the flags.
     */
    private boolean onChangeIncludeOrder(com.example.lib_main.databinding.LayoutFlashOrderBinding IncludeOrder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as above for the draw-line include, setting bit 0x2; with 0x1 already set the
     * flags become 0x3.
     */
    private boolean onChangeIncludeDrawLine(com.example.lib_main.databinding.LayoutDrawLineBinding IncludeDrawLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the price include, setting bit 0x4; from 0x3 the flags become 0x7.
     */
    private boolean onChangeIncludePrice(com.example.lib_main.databinding.LayoutChartPriceBinding IncludePrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared under the lock before the includes run, so a change that arrives
        // during the pass sets a new bit and gets another pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each include's pending bindings in the same order used by invalidateAll and
        // hasPendingBindings.
        executeBindingsOn(includePrice);
        executeBindingsOn(includeOrder);
        executeBindingsOn(includeDrawLine);
    }
    /* flag mapping
        flag 0 (0x1L): includeOrder
        flag 1 (0x2L): includeDrawLine
        flag 2 (0x4L): includePrice
        flag 3 (0x8L): null
    flag mapping end*/
}
