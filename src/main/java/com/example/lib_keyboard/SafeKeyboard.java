/*
 * Replaces the system keyboard for registered EditTexts with an in-app keypad built in code and
 * attached to the bottom of the activity content. A global focus listener shows it when a
 * registered field gains focus and hides it otherwise; clicks on a field show it too. Digit, dot
 * and delete keys edit the current field's text at the selection, while the price-type and
 * plus/minus keys only report a KeyType code and the field to onKeyClickListener. When the keypad
 * covers the field, scrollLayout is translated up; release removes the listener and detaches the
 * view.
 */
package com.example.lib_keyboard;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.view.Gravity;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.lib_common.utils.SpUtils;
import com.example.lib_main.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * 安全键盘：登记的输入框获得焦点时不弹系统键盘，在页面底部显示数字键盘。
 * 价格类型键和 +/- 键只回调 onKeyClickListener，由页面自己改值。
 */
public class SafeKeyboard {
    private final Context context;
    private final Activity activity;
    private final View rootView;
    private View scrollLayout;
    /**
     * Fields the keypad serves; being a set, registering a field twice has no effect.
     */
    private final Set<EditText> editTexts = new HashSet<>();
    /**
     * Fields whose key presses give haptic feedback.
     */
    private final Set<EditText> vibrateEdits = new HashSet<>();
    /**
     * Every key view built, so updateUIByMode can recolor them all.
     */
    private final List<TextView> keys = new ArrayList<>();
    private final LinearLayout keyboardView;
    private final LinearLayout priceTypeView;
    private final TextView tipView;
    private TextView plusKey;
    private TextView minusKey;
    /**
     * Field being edited, cleared when focus moves elsewhere; all text edits and listener
     * callbacks target it.
     */
    private EditText editText;
    /**
     * Mode of the current field, read from its tag in show; decides which KeyType the plus and
     * minus keys send.
     */
    private KeyboardType type = KeyboardType.NUM;
    private String tickSize = "1";
    /**
     * Once set, hides plus and minus in both price modes; NUM mode keeps them.
     */
    private boolean changePriceGone;
    private Function2<Integer, EditText, Unit> onKeyClickListener;
    /**
     * Focus moving to anything but a registered field clears editText before hiding, so later key
     * presses edit nothing.
     */
    private final ViewTreeObserver.OnGlobalFocusChangeListener focusListener = (oldFocus, newFocus) -> {
        if (newFocus instanceof EditText && editTexts.contains(newFocus)) {
            show((EditText) newFocus);
        } else {
            editText = null;
            hide();
        }
    };

    public SafeKeyboard(Context context, Activity activity, View rootView, View scrollLayout, SafeKeyboardConfig config) {
        this.context = context;
        this.activity = activity;
        this.rootView = rootView;
        this.scrollLayout = scrollLayout;
        keyboardView = new LinearLayout(context);
        keyboardView.setOrientation(LinearLayout.VERTICAL);
        keyboardView.setClickable(true);
        keyboardView.setVisibility(View.GONE);
        // Rechecks overlap on every keypad layout, since its height is 0 until first measured and
        // scroll skips that case.
        keyboardView.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> scroll());
        tipView = new TextView(context);
        tipView.setGravity(Gravity.CENTER);
        tipView.setTextSize(12);
        keyboardView.addView(tipView, new LinearLayout.LayoutParams(-1, dp(24)));
        priceTypeView = new LinearLayout(context);
        priceTypeView.setOrientation(LinearLayout.VERTICAL);
        keyboardView.addView(priceTypeView);
        // Label i pairs with KeyType.values()[i], so this order must follow the KeyType
        // declaration order; rows hold four keys, giving rows of 4 and 3 for these seven.
        int[] names = {R.string.s_opponent, R.string.s_buy_one, R.string.s_sell_one, R.string.s_sur_price,
                R.string.s_market_price, R.string.s_newest, R.string.s_speediness};
        LinearLayout row = null;
        for (int i = 0; i < names.length; i++) {
            if (i % 4 == 0) row = row(priceTypeView);
            KeyType keyType = KeyType.values()[i];
            key(row, context.getString(names[i]), 1, v -> click(keyType));
        }
        // Builds rows 1-2-3-⌫, 4-5-6-+ and 7-8-9--: a new row starts at 1, 4 and 7, and the extra
        // key is appended after 3, 6 and 9.
        for (int i = 1; i <= 9; i++) {
            if (i % 3 == 1) row = row(keyboardView);
            String s = String.valueOf(i);
            key(row, s, 1, v -> edit(s));
            if (i == 3) key(row, "⌫", 1, v -> edit(null));
            // type is read at click time, so the key sends NumPlus in NUM mode and PricePlus in
            // both price modes.
            if (i == 6) plusKey = key(row, "+", 1, v -> click(type == KeyboardType.NUM ? KeyType.NumPlus : KeyType.PricePlus));
            if (i == 9) minusKey = key(row, "-", 1, v -> click(type == KeyboardType.NUM ? KeyType.NumMinus : KeyType.PriceMinus));
        }
        row = row(keyboardView);
        key(row, ".", 1, v -> edit("."));
        key(row, "0", 1, v -> edit("0"));
        // Enter spans two weights and only hides the keypad; editText and focus stay on the field.
        key(row, context.getString(R.string.s_enter), 2, v -> hide());
        // Registered on rootView's tree, so release must remove it from that same tree.
        rootView.getViewTreeObserver().addOnGlobalFocusChangeListener(focusListener);
        updateUIByMode();
    }

    private int dp(int v) {
        // Truncates to whole pixels: 24dp at density 2.75 gives 66px.
        return (int) (v * context.getResources().getDisplayMetrics().density);
    }

    private LinearLayout row(LinearLayout parent) {
        LinearLayout row = new LinearLayout(context);
        parent.addView(row, new LinearLayout.LayoutParams(-1, -2));
        return row;
    }

    private TextView key(LinearLayout row, String text, float weight, View.OnClickListener listener) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(16);
        tv.setOnClickListener(v -> {
            // Checked per press against the current field; putVibrateEdit never stores null, so
            // with no field no feedback plays.
            if (vibrateEdits.contains(editText)) v.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP);
            listener.onClick(v);
        });
        // Width 0 with a weight splits each row by weight, so Enter takes twice a digit's width.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, dp(44), weight);
        lp.setMargins(1, 1, 1, 1);
        row.addView(tv, lp);
        keys.add(tv);
        return tv;
    }

    /** s 为 null 时删除 */
    private void edit(String s) {
        if (editText == null) return;
        Editable e = editText.getText();
        int a = editText.getSelectionStart(), b = editText.getSelectionEnd();
        // A negative selection means no cursor, so input goes at the end of the text.
        if (a < 0) a = b = e.length();
        // Orders the ends, since the selection start may lie after its end.
        int start = Math.min(a, b), end = Math.max(a, b);
        if (s == null) {
            // With no selection, the character before the cursor is removed; a selection is
            // removed whole; at position 0 nothing changes.
            if (start == end && start > 0) start--;
            e.delete(start, end);
        } else if (!".".equals(s) || !e.toString().contains(".")) {
            e.replace(start, end, s);
        }
    }

    private void click(KeyType keyType) {
        // Sends the KeyType's int code with the current field; without a listener the press does
        // nothing.
        if (onKeyClickListener != null) onKeyClickListener.invoke(keyType.getType(), editText);
    }

    private void show(EditText et) {
        editText = et;
        Object tag = et.getTag(R.id.edit_keyboard_type);
        // Fields without a KeyboardType tag default to NUM.
        type = tag instanceof KeyboardType ? (KeyboardType) tag : KeyboardType.NUM;
        priceTypeView.setVisibility(type == KeyboardType.PRICE ? View.VISIBLE : View.GONE);
        // Example: after setChangePriceGone, a PRICE field hides both keys while a NUM field still
        // shows them.
        int plusMinus = changePriceGone && type != KeyboardType.NUM ? View.GONE : View.VISIBLE;
        plusKey.setVisibility(plusMinus);
        minusKey.setVisibility(plusMinus);
        // NUM shows the s_amount tip, both price modes s_price.
        setTipType(type == KeyboardType.NUM ? 1 : 2);
        // Attached on first show: at the bottom of android.R.id.content when that is a
        // FrameLayout, otherwise appended to rootView, which must then be a ViewGroup or the cast
        // throws.
        if (keyboardView.getParent() == null) {
            // Without an activity, the top of rootView's hierarchy is used.
            View content = activity != null ? activity.findViewById(android.R.id.content) : rootView.getRootView();
            if (content instanceof FrameLayout) {
                ((FrameLayout) content).addView(keyboardView, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
            } else {
                ((ViewGroup) rootView).addView(keyboardView, new ViewGroup.LayoutParams(-1, -2));
            }
        }
        keyboardView.setVisibility(View.VISIBLE);
        // On first show the height is still 0 and scroll returns early; the layout listener
        // repeats it once measured.
        scroll();
    }

    private void hide() {
        keyboardView.setVisibility(View.GONE);
        // Undoes any shift made by scroll.
        if (scrollLayout != null) scrollLayout.setTranslationY(0);
    }

    /** 输入框被键盘挡住时上移 scrollLayout */
    private void scroll() {
        // Skips when there is no layout to move, no field, or the keypad is hidden or not yet
        // measured.
        if (scrollLayout == null || editText == null || keyboardView.getVisibility() != View.VISIBLE
                || keyboardView.getHeight() == 0) return;
        // Resets first so positions are measured without the previous shift.
        scrollLayout.setTranslationY(0);
        int[] p = new int[2];
        editText.getLocationOnScreen(p);
        int bottom = p[1] + editText.getHeight();
        keyboardView.getLocationOnScreen(p);
        // Example: field bottom at 1500px and keypad top at 1300px moves scrollLayout up by 200px;
        // with no overlap it stays at 0.
        if (bottom > p[1]) scrollLayout.setTranslationY(p[1] - bottom);
    }

    public void putEditText(EditText et) {
        // Ignores null and already registered fields; any click listener the field had is
        // replaced.
        if (et == null || !editTexts.add(et)) return;
        // Focus no longer opens the system keyboard; tapping a field that already has focus
        // reopens the keypad through the click listener.
        et.setShowSoftInputOnFocus(false);
        et.setOnClickListener(v -> show((EditText) v));
    }

    public void putVibrateEdit(EditText et) {
        if (et != null) vibrateEdits.add(et);
    }

    public void setOnKeyClickListener(Function2<Integer, EditText, Unit> listener) {
        onKeyClickListener = listener;
    }

    public String getTickSize() {
        return tickSize;
    }

    public void setTickSize(String tickSize) {
        this.tickSize = tickSize;
    }

    /** 1 手数，2 价格 */
    public void setTipType(int tipType) {
        // Any value other than 1 shows the price tip.
        tipView.setText(tipType == 1 ? R.string.s_amount : R.string.s_price);
    }

    public void updateScrollLayout(View view) {
        // Clears the shift on the old layout before switching, then recomputes for the new one.
        if (scrollLayout != null) scrollLayout.setTranslationY(0);
        scrollLayout = view;
        scroll();
    }

    public void updateUIByMode() {
        // Only the saved value whiteUIMode selects light colors; a missing or other value uses the
        // dark scheme. Colors are set only here, so call again after the saved mode changes.
        boolean white = "whiteUIMode".equals(SpUtils.getString("uiModel", "nightUIMode"));
        keyboardView.setBackgroundColor(white ? 0xFFE5E5E5 : 0xFF101218);
        tipView.setTextColor(white ? 0xFF666666 : 0xFF8A8F99);
        for (TextView key : keys) {
            key.setBackgroundColor(white ? 0xFFFFFFFF : 0xFF232631);
            key.setTextColor(white ? 0xFF333333 : 0xFFFFFFFF);
        }
    }

    public void setChangePriceGone() {
        // There is no way to clear it; it takes effect from the next show.
        changePriceGone = true;
    }

    public EditText getEditText() {
        return editText;
    }

    public void release() {
        // Undoes the constructor's registration on the same view tree.
        rootView.getViewTreeObserver().removeOnGlobalFocusChangeListener(focusListener);
        hide();
        // Detaches from whichever parent show attached it to.
        if (keyboardView.getParent() != null) ((ViewGroup) keyboardView.getParent()).removeView(keyboardView);
        editTexts.clear();
        vibrateEdits.clear();
        editText = null;
        onKeyClickListener = null;
    }
}
