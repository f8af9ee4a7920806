/*
 * Gives typed access to the views of the activity_sign_in layout, so callers can reach widgets
 * without calling findViewById themselves. Both inflate overloads build the view tree from
 * R.layout.activity_sign_in and pass it to bind. bind looks up twenty-one child views in a fixed
 * order, then either constructs the binding or throws an exception naming the first id it could
 * not find. The object holds no state beyond final view references set once in the private
 * constructor, and getRoot returns the layout root cast to NestedScrollView.
 */
package com.dorlatix.onSite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlatix.onSite.R;
import com.xuexiang.xui.widget.spinner.editspinner.EditSpinner;

public final class ActivitySignInBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, which is the accessor the
   * ViewBinding interface requires.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * textView1 through textView5 are bound from ac_sign_in_company, ac_sign_in_coordinate,
   * ac_sign_in_hours, ac_sign_in_location and ac_sign_in_min, in that order.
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
   * The one AppCompatEditText in this binding, looked up by id ac_sign_in_remark.
   */
  @NonNull
  public final AppCompatEditText acSignInRemark;

  /**
   * textView6 and textView7 come from ac_sign_in_sec and ac_sign_in_user_id, and textView8 comes
   * from fm_personal_header_nick_name.
   */
  @NonNull
  public final AppCompatTextView textView6;

  @NonNull
  public final AppCompatTextView textView7;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView textView8;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  /**
   * Filled from id paigong_name. From this field on, the constructor parameter names (textView9,
   * textView10, textView11) no longer match the field names.
   */
  @NonNull
  public final AppCompatTextView paigongName;

  /**
   * The EditSpinner widget from the XUI library, bound from id paigong_num rather than an id named
   * after the field.
   */
  @NonNull
  public final EditSpinner editSpinner;

  /**
   * relativeLayout1 is bound from rl_header and relativeLayout2 from rl_pgdh.
   */
  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final RelativeLayout relativeLayout2;

  /**
   * signInBtnQd and signInBtnQdOver are plain AppCompatTextViews from sign_in_btn_qd and
   * sign_in_btn_qd_over. No listeners are attached here, so any click handling has to be wired up
   * by the caller.
   */
  @NonNull
  public final AppCompatTextView signInBtnQd;

  @NonNull
  public final AppCompatTextView signInBtnQdOver;

  /**
   * textView12 comes from sign_in_et_scope, textView13 from tv_paigong and textView14 from
   * tv_pgdh.
   */
  @NonNull
  public final AppCompatTextView textView12;

  @NonNull
  public final AppCompatTextView textView13;

  @NonNull
  public final AppCompatTextView textView14;

  /**
   * Typed as a plain View (id view), so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind. Many parameters share a type, so a swapped argument
   * in bind would still compile but bind the wrong view. Keep this order in step with the new call
   * below.
   */
  private ActivitySignInBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView textView1, @NonNull AppCompatTextView textView2,
      @NonNull AppCompatTextView textView3, @NonNull AppCompatTextView textView4,
      @NonNull AppCompatTextView textView5, @NonNull AppCompatEditText editText,
      @NonNull AppCompatTextView textView6, @NonNull AppCompatTextView textView7,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatTextView textView8,
      @NonNull LinearLayoutCompat linearLayout, @NonNull AppCompatTextView textView9,
      @NonNull EditSpinner editSpinner, @NonNull RelativeLayout relativeLayout1,
      @NonNull RelativeLayout relativeLayout2, @NonNull AppCompatTextView textView10,
      @NonNull AppCompatTextView textView11, @NonNull AppCompatTextView textView12,
      @NonNull AppCompatTextView textView13, @NonNull AppCompatTextView textView14,
      @NonNull View view) {
    this.rootView = rootView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.acSignInRemark = editText;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.imageView = imageView;
    this.textView8 = textView8;
    this.linearLayout = linearLayout;
    this.paigongName = textView9;
    this.editSpinner = editSpinner;
    this.relativeLayout1 = relativeLayout1;
    this.relativeLayout2 = relativeLayout2;
    this.signInBtnQd = textView10;
    this.signInBtnQdOver = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.view = view;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the LayoutInflater has no parent from which to build layout params
   * for the root.
   */
  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only supplies layout params, then adds the
    // root explicitly below. If attachToParent is true, parent must be non-null, otherwise addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of an inflated activity_sign_in layout. The final cast to
   * NestedScrollView throws ClassCastException for any other root type.
   */
  @NonNull
  public static ActivitySignInBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Every failed lookup breaks out of this labelled block past the return and reaches the throw.
    // Because lookups run top to bottom, only the first missing id is reported.
    missingId: {
      id = R.id.ac_sign_in_company;
      // findChildViewById searches below rootView and returns null when no view carries the id.
      // Its generic result is cast at assignment, so a view of a different class throws
      // ClassCastException here.
      AppCompatTextView textView1 = ViewBindings.findChildViewById(rootView, R.id.ac_sign_in_company);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.ac_sign_in_coordinate;
      AppCompatTextView textView2 = ViewBindings.findChildViewById(rootView, R.id.ac_sign_in_coordinate);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.ac_sign_in_hours;
      AppCompatTextView textView3 = ViewBindings.findChildViewById(rootView, R.id.ac_sign_in_hours);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.ac_sign_in_location;
      AppCompatTextView textView4 = ViewBindings.findChildViewById(rootView, R.id.ac_sign_in_location);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.ac_sign_in_min;
      AppCompatTextView textView5 = ViewBindings.findChildViewById(rootView, R.id.ac_sign_in_min);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.ac_sign_in_remark;
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, R.id.ac_sign_in_remark);
      if (editText == null) {
        break missingId;
      }

      id = R.id.ac_sign_in_sec;
      AppCompatTextView textView6 = ViewBindings.findChildViewById(rootView, R.id.ac_sign_in_sec);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.ac_sign_in_user_id;
      AppCompatTextView textView7 = ViewBindings.findChildViewById(rootView, R.id.ac_sign_in_user_id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.ac_signin_img;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, R.id.ac_signin_img);
      if (imageView == null) {
        break missingId;
      }

      // R.id constants are shared across the app, so this id and ac_signin_img are also looked up,
      // with the same constants, by ActivitySignOutBinding.
      id = R.id.fm_personal_header_nick_name;
      AppCompatTextView textView8 = ViewBindings.findChildViewById(rootView, R.id.fm_personal_header_nick_name);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.ll_pgdxx;
      LinearLayoutCompat linearLayout = ViewBindings.findChildViewById(rootView, R.id.ll_pgdxx);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.paigong_name;
      AppCompatTextView textView9 = ViewBindings.findChildViewById(rootView, R.id.paigong_name);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.paigong_num;
      EditSpinner editSpinner = ViewBindings.findChildViewById(rootView, R.id.paigong_num);
      if (editSpinner == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, R.id.rl_header);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.rl_pgdh;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, R.id.rl_pgdh);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.sign_in_btn_qd;
      AppCompatTextView textView10 = ViewBindings.findChildViewById(rootView, R.id.sign_in_btn_qd);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.sign_in_btn_qd_over;
      AppCompatTextView textView11 = ViewBindings.findChildViewById(rootView, R.id.sign_in_btn_qd_over);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.sign_in_et_scope;
      AppCompatTextView textView12 = ViewBindings.findChildViewById(rootView, R.id.sign_in_et_scope);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.tv_paigong;
      AppCompatTextView textView13 = ViewBindings.findChildViewById(rootView, R.id.tv_paigong);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.tv_pgdh;
      AppCompatTextView textView14 = ViewBindings.findChildViewById(rootView, R.id.tv_pgdh);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, R.id.view);
      if (view == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded, so every @NonNull field is set to a
      // real view.
      return new ActivitySignInBinding((NestedScrollView) rootView, textView1, textView2, textView3,
          textView4, textView5, editText, textView6, textView7, imageView, textView8, linearLayout,
          textView9, editSpinner, relativeLayout1, relativeLayout2, textView10, textView11,
          textView12, textView13, textView14, view);
    }
    // getResourceName returns a name of the form package:id/entry. For example, if
    // ac_sign_in_hours were absent, id would hold R.id.ac_sign_in_hours and the message would end
    // in :id/ac_sign_in_hours.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
