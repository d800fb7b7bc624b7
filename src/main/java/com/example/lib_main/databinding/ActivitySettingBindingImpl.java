/*
 * Concrete binding for the settings layout. The public constructor lets mapBindings walk the tree
 * once into an 80-slot array: the root ConstraintLayout at slot 0 and 79 id-tagged views at the
 * slots listed in sViewsWithIds. The private constructor then casts each slot into the
 * superclass's image, row, switch, text and divider fields. The one variable, viewModel, arrives
 * through setVariable or setViewModel and is only stored; nothing in executeBindings reads it, so
 * setting it changes no view. invalidateAll sets bit 1 and requests a rebind, and executeBindings
 * clears all bits.
 */
package com.example.lib_main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.lib_main.BR;
import com.example.lib_main.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a fixed slot from 1 to 79, with no gaps or repeats, and slot 0 is the root,
        // which is why the array size below is 80. Adding a view means giving it the next slot,
        // 80, and raising that size to 81.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_theme, 3);
        sViewsWithIds.put(R.id.tv_theme, 4);
        sViewsWithIds.put(R.id.tv_white_mode, 5);
        sViewsWithIds.put(R.id.tv_black_mode, 6);
        sViewsWithIds.put(R.id.rl_up_and_down, 7);
        sViewsWithIds.put(R.id.iv_up_and_down, 8);
        sViewsWithIds.put(R.id.tv_up_and_down, 9);
        sViewsWithIds.put(R.id.iv_up_and_down_back, 10);
        sViewsWithIds.put(R.id.tv_up_and_down_type, 11);
        sViewsWithIds.put(R.id.rl_language, 12);
        sViewsWithIds.put(R.id.iv_language, 13);
        sViewsWithIds.put(R.id.tv_language, 14);
        sViewsWithIds.put(R.id.iv_language_back, 15);
        sViewsWithIds.put(R.id.tv_language_type, 16);
        sViewsWithIds.put(R.id.rl_chart_period, 17);
        sViewsWithIds.put(R.id.iv_chart_period, 18);
        sViewsWithIds.put(R.id.tv_chart_period, 19);
        sViewsWithIds.put(R.id.iv_chart_period_arrow, 20);
        sViewsWithIds.put(R.id.rl_chart_indicator, 21);
        sViewsWithIds.put(R.id.iv_chart_indicator, 22);
        sViewsWithIds.put(R.id.tv_chart_indicator, 23);
        sViewsWithIds.put(R.id.iv_chart_indicator_arrow, 24);
        sViewsWithIds.put(R.id.rl_show_line, 25);
        sViewsWithIds.put(R.id.iv_show_line, 26);
        sViewsWithIds.put(R.id.tv_show_line, 27);
        sViewsWithIds.put(R.id.iv_show_line_arrow, 28);
        sViewsWithIds.put(R.id.rl_time_line_day, 29);
        sViewsWithIds.put(R.id.iv_time_line_day, 30);
        sViewsWithIds.put(R.id.tv_time_line_day, 31);
        sViewsWithIds.put(R.id.iv_time_line_day_arrow, 32);
        sViewsWithIds.put(R.id.rl_remaining_time, 33);
        sViewsWithIds.put(R.id.iv_remaining_time, 34);
        sViewsWithIds.put(R.id.tv_remaining_time, 35);
        sViewsWithIds.put(R.id.sw_remaining_time, 36);
        sViewsWithIds.put(R.id.iv_show_chart_time, 37);
        sViewsWithIds.put(R.id.tv_show_chart_time, 38);
        sViewsWithIds.put(R.id.sw_show_chart_time, 39);
        sViewsWithIds.put(R.id.view_line, 40);
        sViewsWithIds.put(R.id.rl_trade_hint, 41);
        sViewsWithIds.put(R.id.iv_trade_hint, 42);
        sViewsWithIds.put(R.id.tv_trade_hint, 43);
        sViewsWithIds.put(R.id.sw_trade_hint, 44);
        sViewsWithIds.put(R.id.rl_trade_num, 45);
        sViewsWithIds.put(R.id.iv_trade_num, 46);
        sViewsWithIds.put(R.id.tv_trade_num_hint, 47);
        sViewsWithIds.put(R.id.iv_trade_num_back, 48);
        sViewsWithIds.put(R.id.rl_trade_price, 49);
        sViewsWithIds.put(R.id.iv_trade_price, 50);
        sViewsWithIds.put(R.id.tv_trade_price_hint, 51);
        sViewsWithIds.put(R.id.iv_trade_price_back, 52);
        sViewsWithIds.put(R.id.tv_trade_price, 53);
        sViewsWithIds.put(R.id.rl_hand_back_price, 54);
        sViewsWithIds.put(R.id.iv_hand_back_price, 55);
        sViewsWithIds.put(R.id.tv_hand_back_price_hint, 56);
        sViewsWithIds.put(R.id.iv_hand_back_price_back, 57);
        sViewsWithIds.put(R.id.tv_hand_back_price, 58);
        sViewsWithIds.put(R.id.rl_condition_price, 59);
        sViewsWithIds.put(R.id.iv_condition_price, 60);
        sViewsWithIds.put(R.id.tv_condition_price_hint, 61);
        sViewsWithIds.put(R.id.iv_condition_price_back, 62);
        sViewsWithIds.put(R.id.tv_condition_price, 63);
        sViewsWithIds.put(R.id.rl_sup_price, 64);
        sViewsWithIds.put(R.id.iv_sup_price, 65);
        sViewsWithIds.put(R.id.tv_sup_price_hint, 66);
        sViewsWithIds.put(R.id.iv_sup_price_back, 67);
        sViewsWithIds.put(R.id.rl_up_and_down_price, 68);
        sViewsWithIds.put(R.id.iv_up_and_down_price, 69);
        sViewsWithIds.put(R.id.tv_up_and_down_price_hint, 70);
        sViewsWithIds.put(R.id.iv_up_and_down_price_back, 71);
        sViewsWithIds.put(R.id.rl_main_contract, 72);
        sViewsWithIds.put(R.id.iv_main_contract, 73);
        sViewsWithIds.put(R.id.tv_main_contract, 74);
        sViewsWithIds.put(R.id.sw_main_contract, 75);
        sViewsWithIds.put(R.id.iv_position_btn_num, 76);
        sViewsWithIds.put(R.id.tv_position_btn_num, 77);
        sViewsWithIds.put(R.id.sw_position_btn_num, 78);
        sViewsWithIds.put(R.id.view_line2, 79);
    }

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 80 is one past the highest slot, 79 for view_line2. Any slot at or above this size could
        // not be stored.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 80, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // After the root at slot 0, the casts are grouped by view type: ImageView, RelativeLayout,
        // SwitchButton, TextView, then View. Within each type they run in alphabetical order of id
        // name, not by slot, matching the superclass parameter order. For example, iv_theme sits
        // at slot 3 but is the twentieth ImageView argument, after iv_sup_price_back at slot 67.
        // Swapping slots between two views of the same type still runs but hands each field the
        // other's view. Swapping between different types fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[73]
            , (android.widget.ImageView) bindings[76]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[69]
            , (android.widget.ImageView) bindings[71]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[59]
            , (android.widget.RelativeLayout) bindings[54]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[72]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[64]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[68]
            , (com.suke.widget.SwitchButton) bindings[75]
            , (com.suke.widget.SwitchButton) bindings[78]
            , (com.suke.widget.SwitchButton) bindings[36]
            , (com.suke.widget.SwitchButton) bindings[39]
            , (com.suke.widget.SwitchButton) bindings[44]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[79]
            );
        // The root is the clBg field, so its layout marker tag is cleared here after mapping, and
        // setRootTag then ties the root view to this binding.
        this.clBg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 only. Any nonzero value keeps hasPendingBindings true until
                // executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use to write
        // them. A caller therefore never sees a half-written long.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. A value that is not a ViewModelSetting fails the cast
        // with ClassCastException, while null passes the cast and is stored. Every other id
        // returns false, telling the caller this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.example.lib_main.view_model.ViewModelSetting) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: no dirty bit is set and no rebind is requested.
     */
    public void setViewModel(@Nullable com.example.lib_main.view_model.ViewModelSetting ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all 64 bits set, so a binding counts as pending even before the constructor's
     * invalidateAll replaces this with bit 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
