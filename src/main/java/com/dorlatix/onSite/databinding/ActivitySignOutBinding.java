/*
 * Gives typed access to the views of the activity_sign_out layout. Both inflate overloads inflate
 * R.layout.activity_sign_out and pass the result to bind, which looks up thirteen child views in a
 * fixed order. bind builds the binding only if every lookup succeeds, and otherwise throws with
 * the first missing id's resource name. The fields are final and set once by the private
 * constructor, and getRoot returns the root cast to NestedScrollView.
 */
package com.dorlatix.onSite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlatix.onSite.R;

public final class ActivitySignOutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * textView1 through textView5 map to ac_sign_out_company, ac_sign_out_coordinate,
   * ac_sign_out_hours, ac_sign_out_location and ac_sign_out_min.
   */
  @NonNull
  public final AppCompatTextView textView1;

  @NonNull
  public final AppCompatTextView textView2;

  @NonNull
  public final AppCompatTextView textView3;

  @NonNull
  public final AppCompatTextView textView4;

  @NonNull
  public final AppCompatTextView textView5;

  /**
   * The only AppCompatEditText here, bound from ac_sign_out_remark.
   */
  @NonNull
  public final AppCompatEditText acSignOutRemark;

  /**
   * textView6 and textView7 come from ac_sign_out_sec and ac_sign_out_user_id.
   */
  @NonNull
  public final AppCompatTextView textView6;

  @NonNull
  public final AppCompatTextView textView7;

  /**
   * Bound from ac_signin_img, the same id constant that ActivitySignInBinding uses. textView8
   * likewise reuses fm_personal_header_nick_name.
   */
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView textView8;

  /**
   * Received as constructor parameter textView9 and bound from sign_out_btn_qd. signOutBtnQdOver
   * arrives as textView10 from sign_out_btn_qd_over.
   */
  @NonNull
  public final AppCompatTextView signOutBtnQd;

  @NonNull
  public final AppCompatTextView signOutBtnQdOver;

  /**
   * Bound from sign_out_et_scope.
   */
  @NonNull
  public final AppCompatTextView textView11;

  /**
   * Most parameters are AppCompatTextView, so the compiler cannot catch a reordered argument in
   * bind. The order here must match the new call there.
   */
  private ActivitySignOutBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView textView1, @NonNull AppCompatTextView textView2,
      @NonNull AppCompatTextView textView3, @NonNull AppCompatTextView textView4,
      @NonNull AppCompatTextView textView5, @NonNull AppCompatEditText editText,
      @NonNull AppCompatTextView textView6, @NonNull AppCompatTextView textView7,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatTextView textView8,
      @NonNull AppCompatTextView textView9, @NonNull AppCompatTextView textView10,
      @NonNull AppCompatTextView textView11) {
    this.rootView = rootView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.acSignOutRemark = editText;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.imageView = imageView;
    this.textView8 = textView8;
    this.signOutBtnQd = textView9;
    this.signOutBtnQdOver = textView10;
    this.textView11 = textView11;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root view gets no layout params generated from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false for the inflater call, and the root is added by hand below. That
    // path needs a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_sign_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignOutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A null from any lookup breaks to the throw below with id still holding that lookup's
    // constant. Later ids are never checked.
    missingId: {
      id = R.id.ac_sign_out_company;
      // findChildViewById returns null for an id not found under rootView. A view of another class
      // fails with ClassCastException at this assignment.
      AppCompatTextView textView1 = ViewBindings.findChildViewById(rootView, R.id.ac_sign_out_company);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.ac_sign_out_coordinate;
      AppCompatTextView textView2 = ViewBindings.findChildViewById(rootView, R.id.ac_sign_out_coordinate);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.ac_sign_out_hours;
      AppCompatTextView textView3 = ViewBindings.findChildViewById(rootView, R.id.ac_sign_out_hours);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.ac_sign_out_location;
      AppCompatTextView textView4 = ViewBindings.findChildViewById(rootView, R.id.ac_sign_out_location);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.ac_sign_out_min;
      AppCompatTextView textView5 = ViewBindings.findChildViewById(rootView, R.id.ac_sign_out_min);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.ac_sign_out_remark;
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, R.id.ac_sign_out_remark);
      if (editText == null) {
        break missingId;
      }

      id = R.id.ac_sign_out_sec;
      AppCompatTextView textView6 = ViewBindings.findChildViewById(rootView, R.id.ac_sign_out_sec);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.ac_sign_out_user_id;
      AppCompatTextView textView7 = ViewBindings.findChildViewById(rootView, R.id.ac_sign_out_user_id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.ac_signin_img;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, R.id.ac_signin_img);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.fm_personal_header_nick_name;
      AppCompatTextView textView8 = ViewBindings.findChildViewById(rootView, R.id.fm_personal_header_nick_name);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.sign_out_btn_qd;
      AppCompatTextView textView9 = ViewBindings.findChildViewById(rootView, R.id.sign_out_btn_qd);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.sign_out_btn_qd_over;
      AppCompatTextView textView10 = ViewBindings.findChildViewById(rootView, R.id.sign_out_btn_qd_over);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.sign_out_et_scope;
      AppCompatTextView textView11 = ViewBindings.findChildViewById(rootView, R.id.sign_out_et_scope);
      if (textView11 == null) {
        break missingId;
      }

      return new ActivitySignOutBinding((NestedScrollView) rootView, textView1, textView2, textView3,
          textView4, textView5, editText, textView6, textView7, imageView, textView8, textView9,
          textView10, textView11);
    }
    // For example, a missing sign_out_et_scope gives a message ending in :id/sign_out_et_scope,
    // because getResourceName yields package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
