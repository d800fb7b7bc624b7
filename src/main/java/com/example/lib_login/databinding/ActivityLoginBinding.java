/*
 * Abstract binding for the activity_login layout, exposing thirteen id'd views as final fields set
 * once in the constructor. The static inflate and bind overloads all route to
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_login, filling in
 * DataBindingUtil's default component when none is given. The runtime then asks the lib_login
 * mapper, which checks the root tag and builds ActivityLoginBindingImpl. The overloads taking an
 * explicit component are deprecated, so the shorter ones are the entry points.
 */
package com.example.lib_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.lib_login.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView btn;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final ImageView ivPasswordToggle;

  @NonNull
  public final ImageView ivRememberPw;

  @NonNull
  public final ImageView ivSelAccount;

  @NonNull
  public final LinearLayout llSelAccount;

  @NonNull
  public final RelativeLayout rlServer;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvServerType;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ActivityLoginBindingImpl passes 0.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btn, EditText etAccount, EditText etPassword, ImageView ivAgree,
      ImageView ivPasswordToggle, ImageView ivRememberPw, ImageView ivSelAccount,
      LinearLayout llSelAccount, RelativeLayout rlServer, TextView tvAgreement,
      TextView tvForgetPassword, TextView tvPolicy, TextView tvServerType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.ivAgree = ivAgree;
    this.ivPasswordToggle = ivPasswordToggle;
    this.ivRememberPw = ivRememberPw;
    this.ivSelAccount = ivSelAccount;
    this.llSelAccount = llSelAccount;
    this.rlServer = rlServer;
    this.tvAgreement = tvAgreement;
    this.tvForgetPassword = tvForgetPassword;
    this.tvPolicy = tvPolicy;
    this.tvServerType = tvServerType;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component currently set on DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's XML layout params are not
    // applied.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only supplies layout params unless attachToRoot is true, in which case the view is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts what the mapper returns for activity_login; a view with no tag, or a tag other than
    // layout/activity_login_0, makes the mapper throw.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
