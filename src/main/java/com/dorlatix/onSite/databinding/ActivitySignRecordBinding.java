/*
 * Gives typed access to the seven child views of the activity_sign_record layout, whose root is a
 * LinearLayoutCompat. The inflate overloads inflate R.layout.activity_sign_record and hand the
 * tree to bind. bind looks up each view in order and either returns a binding holding final
 * references or throws naming the first id it could not find.
 */
package com.dorlatix.onSite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlatix.onSite.R;
import com.drake.brv.PageRefreshLayout;

public final class ActivitySignRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnLeft;

  @NonNull
  public final AppCompatTextView btnRight;

  /**
   * Bound from kq_recyclerView, not from an id named after the field.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The PageRefreshLayout from the BRV library, bound from kq_refresh and passed to the
   * constructor as pageRefreshLayout.
   */
  @NonNull
  public final PageRefreshLayout kqRefresh;

  /**
   * Filled from tv_month through constructor parameter textView3. tvYear comes from tv_year
   * through textView4.
   */
  @NonNull
  public final AppCompatTextView tvMonth;

  @NonNull
  public final AppCompatTextView tvYear;

  @NonNull
  public final View view;

  /**
   * btnLeft, btnRight, textView3 and textView4 are all AppCompatTextView, so swapping two of them
   * in bind would still compile. Keep the order aligned.
   */
  private ActivitySignRecordBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnLeft, @NonNull AppCompatTextView btnRight,
      @NonNull RecyclerView recyclerView, @NonNull PageRefreshLayout pageRefreshLayout,
      @NonNull AppCompatTextView textView3, @NonNull AppCompatTextView textView4,
      @NonNull View view) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.recyclerView = recyclerView;
    this.kqRefresh = pageRefreshLayout;
    this.tvMonth = textView3;
    this.tvYear = textView4;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root explicitly when asked. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_sign_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignRecordBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in the order btn_left, btn_right, kq_recyclerView, kq_refresh, tv_month,
    // tv_year, view. The first null breaks here to the throw.
    missingId: {
      id = R.id.btn_left;
      AppCompatTextView btnLeft = ViewBindings.findChildViewById(rootView, R.id.btn_left);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      AppCompatTextView btnRight = ViewBindings.findChildViewById(rootView, R.id.btn_right);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.kq_recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.kq_recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.kq_refresh;
      PageRefreshLayout pageRefreshLayout = ViewBindings.findChildViewById(rootView, R.id.kq_refresh);
      if (pageRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_month;
      AppCompatTextView textView3 = ViewBindings.findChildViewById(rootView, R.id.tv_month);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_year;
      AppCompatTextView textView4 = ViewBindings.findChildViewById(rootView, R.id.tv_year);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, R.id.view);
      if (view == null) {
        break missingId;
      }

      return new ActivitySignRecordBinding((LinearLayoutCompat) rootView, btnLeft, btnRight,
          recyclerView, pageRefreshLayout, textView3, textView4, view);
    }
    // If tv_month were missing, the message would end in :id/tv_month.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
