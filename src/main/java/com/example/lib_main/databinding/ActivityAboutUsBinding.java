/*
 * Exposes the views of activity_about_us as public final fields and builds instances either by
 * inflating that layout or by binding a view that already holds it. Each inflate or bind overload
 * without a component fetches DataBindingUtil's default component and forwards to the deprecated
 * overload, which calls into ViewDataBinding. A subclass supplies the view references through the
 * protected constructor.
 */
package com.example.lib_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.lib_main.R;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  /**
   * The layout's root view; the subclass clears its tag after mapping.
   */
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDisclaimer;

  @NonNull
  public final ImageView ivPrivacyAgreement;

  @NonNull
  public final ImageView ivRiskDisclosureLetter;

  @NonNull
  public final ImageView ivServiceAgreement;

  @NonNull
  public final RelativeLayout rlDisclaimer;

  @NonNull
  public final RelativeLayout rlPrivacyAgreement;

  @NonNull
  public final RelativeLayout rlRiskDisclosureLetter;

  @NonNull
  public final RelativeLayout rlServiceAgreement;

  @NonNull
  public final TextView tvDisclaimer;

  @NonNull
  public final TextView tvPrivacyAgreement;

  @NonNull
  public final TextView tvRiskDisclosureLetter;

  @NonNull
  public final TextView tvServiceAgreement;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVersion;

  /**
   * _localFieldCount sizes the base class's table of observed fields. The views are stored exactly
   * as passed, so the argument order must match this parameter list.
   */
  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBg, ImageView ivBack, ImageView ivDisclaimer, ImageView ivPrivacyAgreement,
      ImageView ivRiskDisclosureLetter, ImageView ivServiceAgreement, RelativeLayout rlDisclaimer,
      RelativeLayout rlPrivacyAgreement, RelativeLayout rlRiskDisclosureLetter,
      RelativeLayout rlServiceAgreement, TextView tvDisclaimer, TextView tvPrivacyAgreement,
      TextView tvRiskDisclosureLetter, TextView tvServiceAgreement, TextView tvTitle,
      TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBg = clBg;
    this.ivBack = ivBack;
    this.ivDisclaimer = ivDisclaimer;
    this.ivPrivacyAgreement = ivPrivacyAgreement;
    this.ivRiskDisclosureLetter = ivRiskDisclosureLetter;
    this.ivServiceAgreement = ivServiceAgreement;
    this.rlDisclaimer = rlDisclaimer;
    this.rlPrivacyAgreement = rlPrivacyAgreement;
    this.rlRiskDisclosureLetter = rlRiskDisclosureLetter;
    this.rlServiceAgreement = rlServiceAgreement;
    this.tvDisclaimer = tvDisclaimer;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvRiskDisclosureLetter = tvRiskDisclosureLetter;
    this.tvServiceAgreement = tvServiceAgreement;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
  }

  /**
   * With no parent, the inflated root is unattached and its layout_ attributes are not turned into
   * layout params.
   */
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false lets the caller decide where the returned root view
    // goes.
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
  }

  /**
   * root only lends layout params when attachToRoot is false; when it is true, the inflated view
   * is also added to root.
   */
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from activity_about_us, using the default component.
   */
  public static ActivityAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutUsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Goes through ViewDataBinding's protected bind with this layout's id, which picks the binding
    // class for that id.
    return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
  }
}
