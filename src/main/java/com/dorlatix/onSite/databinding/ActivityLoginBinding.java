/*
 * Holds typed references to the eleven child views of the activity_login layout plus its scrolling
 * root. The binding is built either by inflating the layout or by binding an already inflated
 * root. Both inflate methods end in bind, which looks up each child by id in a fixed order and
 * throws on the first one missing; only then does it build the object. All fields are final and
 * set once in the constructor, so a binding reflects the views that were present when bind ran.
 */
package com.dorlatix.onSite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlatix.onSite.R;
import com.dorlatix.base_core.widget.view.ClearEditText;
import com.dorlatix.base_core.widget.view.CountdownView;
import com.dorlatix.base_core.widget.view.PasswordEditText;
import com.dorlatix.base_core.widget.view.RegexEditText;
import com.dorlatix.base_core.widget.view.SubmitButton;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final SubmitButton submitButton;

  @NonNull
  public final CountdownView countdownView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final RegexEditText acLoginEtImgCode;

  @NonNull
  public final AppCompatEditText acLoginEtMsgCode;

  @NonNull
  public final PasswordEditText acLoginEtPassword;

  @NonNull
  public final ClearEditText acLoginEtUsername;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final LinearLayoutCompat layout;

  @NonNull
  public final AppCompatTextView textView1;

  @NonNull
  public final AppCompatTextView textView2;

  /**
   * Refers to the same NestedScrollView object as rootView, because bind passes the root twice.
   * This public field gives callers the root, while rootView stays private behind getRoot.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Parameter names differ from field names. regexEditText, editText, passwordEditText and
   * clearEditText are stored as acLoginEtImgCode, acLoginEtMsgCode, acLoginEtPassword and
   * acLoginEtUsername, so callers must pass arguments in exactly this positional order.
   */
  private ActivityLoginBinding(@NonNull NestedScrollView rootView,
      @NonNull SubmitButton submitButton, @NonNull CountdownView countdownView,
      @NonNull AppCompatCheckBox checkBox, @NonNull RegexEditText regexEditText,
      @NonNull AppCompatEditText editText, @NonNull PasswordEditText passwordEditText,
      @NonNull ClearEditText clearEditText, @NonNull AppCompatImageView imageView,
      @NonNull LinearLayoutCompat layout, @NonNull AppCompatTextView textView1,
      @NonNull AppCompatTextView textView2, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.countdownView = countdownView;
    this.checkBox = checkBox;
    this.acLoginEtImgCode = regexEditText;
    this.acLoginEtMsgCode = editText;
    this.acLoginEtPassword = passwordEditText;
    this.acLoginEtUsername = clearEditText;
    this.imageView = imageView;
    this.layout = layout;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is left unattached and its layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the root itself reaches bind. Attaching happens
    // separately, and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup below breaks out of this block to the shared throw, carrying the id that
    // failed.
    missingId: {
      id = R.id.ac_login_btn_login;
      SubmitButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.ac_login_btn_send_message;
      CountdownView countdownView = ViewBindings.findChildViewById(rootView, id);
      if (countdownView == null) {
        break missingId;
      }

      id = R.id.ac_login_checkbox;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.ac_login_et_img_code;
      RegexEditText regexEditText = ViewBindings.findChildViewById(rootView, id);
      if (regexEditText == null) {
        break missingId;
      }

      id = R.id.ac_login_et_msg_code;
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.ac_login_et_password;
      PasswordEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.ac_login_et_username;
      ClearEditText clearEditText = ViewBindings.findChildViewById(rootView, id);
      if (clearEditText == null) {
        break missingId;
      }

      id = R.id.ac_login_iv_code;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ac_login_ll_msg_code;
      LinearLayoutCompat layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.ac_login_tv_ysxy;
      AppCompatTextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.ac_login_welcome;
      AppCompatTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The scroll view needs no lookup because it is the root itself. The cast throws
      // ClassCastException if the root element of activity_login is not a NestedScrollView.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      return new ActivityLoginBinding((NestedScrollView) rootView, submitButton, countdownView,
          checkBox, regexEditText, editText, passwordEditText, clearEditText, imageView, layout,
          textView1, textView2, scrollView);
    }
    // Only the first missing view is reported per call. For example, if ac_login_et_password is
    // absent, the lookups stop with id equal to R.id.ac_login_et_password, and username and the
    // views after it are never searched. The message then names that id's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
