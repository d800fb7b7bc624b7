/*
 * Abstract binding for the activity_password layout with five id'd views, btn, etEnterPassword,
 * etNewPassword, etOldPassword and ivBack, each set once by the constructor. The inflate and bind
 * overloads pass R.layout.activity_password to ViewDataBinding, filling in DataBindingUtil's
 * default component when none is given. The lib_login mapper then checks the root tag
 * layout/activity_password_0 and creates ActivityPasswordBindingImpl; the overloads taking an
 * explicit component are deprecated.
 */
package com.example.lib_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.lib_login.R;

public abstract class ActivityPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView btn;

  @NonNull
  public final EditText etEnterPassword;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etOldPassword;

  @NonNull
  public final ImageView ivBack;

  protected ActivityPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btn, EditText etEnterPassword, EditText etNewPassword, EditText etOldPassword,
      ImageView ivBack) {
    // _localFieldCount is the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.etEnterPassword = etEnterPassword;
    this.etNewPassword = etNewPassword;
    this.etOldPassword = etOldPassword;
    this.ivBack = ivBack;
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's XML layout params are not
    // applied.
    return ViewDataBinding.<ActivityPasswordBinding>inflateInternal(inflater, R.layout.activity_password, null, false, component);
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only supplies layout params unless attachToRoot is true, in which case the view is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPasswordBinding>inflateInternal(inflater, R.layout.activity_password, root, attachToRoot, component);
  }

  public static ActivityPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts what the mapper returns; a view with no tag, or a tag other than
    // layout/activity_password_0, makes the mapper throw.
    return (ActivityPasswordBinding)bind(component, view, R.layout.activity_password);
  }
}
