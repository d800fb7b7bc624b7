/*
 * Holds typed references to one EditText and two TextViews from the
 * adapter_order_default_sup_price layout. It also offers factories that either inflate that layout
 * or attach to a view that is already inflated. Each inflate and bind overload without a component
 * argument fills in DataBindingUtil.getDefaultComponent() and delegates to its deprecated
 * counterpart, which passes the layout id to ViewDataBinding. The concrete subclass supplies the
 * views through the protected constructor.
 */
package com.example.lib_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.lib_main.R;

public abstract class AdapterOrderDefaultSupPriceBinding extends ViewDataBinding {
  @NonNull
  public final EditText et;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVariablePrice;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the subclass
   * passes 0.
   */
  protected AdapterOrderDefaultSupPriceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText et, TextView tvTitle, TextView tvVariablePrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.et = et;
    this.tvTitle = tvTitle;
    this.tvVariablePrice = tvVariablePrice;
  }

  @NonNull
  public static AdapterOrderDefaultSupPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterOrderDefaultSupPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterOrderDefaultSupPriceBinding>inflateInternal(inflater, R.layout.adapter_order_default_sup_price, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterOrderDefaultSupPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterOrderDefaultSupPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned tree is detached and the root element's layout
    // parameters are not applied.
    return ViewDataBinding.<AdapterOrderDefaultSupPriceBinding>inflateInternal(inflater, R.layout.adapter_order_default_sup_price, null, false, component);
  }

  public static AdapterOrderDefaultSupPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterOrderDefaultSupPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the view up against this layout id and casts the result, since the library returns a
    // general ViewDataBinding.
    return (AdapterOrderDefaultSupPriceBinding)bind(component, view, R.layout.adapter_order_default_sup_price);
  }
}
