/*
 * Gives typed access to the image view and two text views of the risk disclosure letter layout, so
 * an activity can reach them without lookups by id. Callers go through the static inflate or bind
 * methods. Every overload ends in ViewDataBinding, which builds or wraps
 * R.layout.activity_risk_disclosure_letter and returns the concrete binding. That binding's
 * constructor fills these final fields once.
 */
package com.example.lib_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.lib_main.R;

public abstract class ActivityRiskDisclosureLetterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txContent;

  /**
   * Called only by a subclass, which passes views it has already found in the inflated tree. The
   * fields are final, so they stay fixed for the binding's whole life.
   */
  protected ActivityRiskDisclosureLetterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, TextView tvTitle, TextView txContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.txContent = txContent;
  }

  @NonNull
  public static ActivityRiskDisclosureLetterBinding inflate(@NonNull LayoutInflater inflater) {
    // The two-argument form then inflates with no parent and attachToRoot false, so the caller
    // gets a detached tree and must add it somewhere itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRiskDisclosureLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRiskDisclosureLetterBinding>inflateInternal(inflater, R.layout.activity_risk_disclosure_letter, null, false, component);
  }

  @NonNull
  public static ActivityRiskDisclosureLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRiskDisclosureLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRiskDisclosureLetterBinding>inflateInternal(inflater, R.layout.activity_risk_disclosure_letter, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one. The cast holds
   * because the layout id is what selects this binding type.
   */
  public static ActivityRiskDisclosureLetterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRiskDisclosureLetterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityRiskDisclosureLetterBinding)bind(component, view, R.layout.activity_risk_disclosure_letter);
  }
}
