/*
 * Typed handle on the four TextViews of R.layout.layout_contract_line, with static factories that
 * inflate that layout or wrap a view inflated from it. The root view has no field here; callers
 * reach it through getRoot(). The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call the ViewDataBinding
 * helpers with the layout id.
 */
package com.example.lib_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.lib_main.R;

public abstract class LayoutContractLineBinding extends ViewDataBinding {
  @NonNull
  public final TextView tx1;

  @NonNull
  public final TextView tx2;

  @NonNull
  public final TextView tx3;

  @NonNull
  public final TextView tx4;

  /**
   * The four views arrive positionally; LayoutContractLineBindingImpl fills them from slots 1 to 4
   * of its bindings array in this same order.
   */
  protected LayoutContractLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tx1, TextView tx2, TextView tx3, TextView tx4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tx1 = tx1;
    this.tx2 = tx2;
    this.tx3 = tx3;
    this.tx4 = tx4;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new view is not added to
   * it.
   */
  @NonNull
  public static LayoutContractLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutContractLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutContractLineBinding>inflateInternal(inflater, R.layout.layout_contract_line, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutContractLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutContractLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutContractLineBinding>inflateInternal(inflater, R.layout.layout_contract_line, null, false, component);
  }

  /**
   * Wraps an already inflated layout_contract_line view; the cast in the other overload expects
   * that layout.
   */
  public static LayoutContractLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutContractLineBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutContractLineBinding)bind(component, view, R.layout.layout_contract_line);
  }
}
