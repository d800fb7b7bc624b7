/*
 * Typed handle on the views of R.layout.layout_draw_line: one EditText, the ConstraintLayout root
 * and five TextViews, each a final field set once by the protected constructor. Static factories
 * either inflate the layout or wrap a view already inflated from it; the overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which call the
 * ViewDataBinding helpers with the layout id.
 */
package com.example.lib_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.lib_main.R;

public abstract class LayoutDrawLineBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNum;

  /**
   * The root view itself, exposed as a field; LayoutDrawLineBindingImpl passes slot 0 for it.
   */
  @NonNull
  public final ConstraintLayout layoutDrawLine;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvBuyType;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSellType;

  /**
   * Parameters are positional and five are TextViews, so a swapped pair compiles but binds the
   * wrong view.
   */
  protected LayoutDrawLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etNum, ConstraintLayout layoutDrawLine, TextView tvAdd, TextView tvBuyType,
      TextView tvDel, TextView tvSave, TextView tvSellType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNum = etNum;
    this.layoutDrawLine = layoutDrawLine;
    this.tvAdd = tvAdd;
    this.tvBuyType = tvBuyType;
    this.tvDel = tvDel;
    this.tvSave = tvSave;
    this.tvSellType = tvSellType;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new view is not added to
   * it.
   */
  @NonNull
  public static LayoutDrawLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDrawLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDrawLineBinding>inflateInternal(inflater, R.layout.layout_draw_line, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout parameters are applied to the root.
   */
  @NonNull
  public static LayoutDrawLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDrawLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDrawLineBinding>inflateInternal(inflater, R.layout.layout_draw_line, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_draw_line; the cast in the other overload expects
   * that layout.
   */
  public static LayoutDrawLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDrawLineBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDrawLineBinding)bind(component, view, R.layout.layout_draw_line);
  }
}
