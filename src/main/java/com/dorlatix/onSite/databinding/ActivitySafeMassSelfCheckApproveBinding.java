/*
 * Binds the views of the activity_safe_mass_self_check_approve layout to typed, final fields. Both
 * inflate overloads inflate the layout and pass its root to bind. bind looks up each required
 * child by id, in a fixed order, and then calls the private constructor. If any child is missing,
 * bind throws instead and names the first missing id, so a binding object only exists when every
 * lookup succeeded. Nothing is reassigned after construction, so callers can read the fields
 * freely once they have the binding.
 */
package com.dorlatix.onSite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlatix.onSite.R;
import com.dorlatix.onSite.app.widget.view.ScrollMulrowsEditText;
import com.xuexiang.xui.widget.spinner.editspinner.EditSpinner;

/**
 * Field names do not follow the layout ids. Use the id shown next to each lookup in bind to find
 * which view a field holds before you rename or repurpose it.
 */
public final class ActivitySafeMassSelfCheckApproveBinding implements ViewBinding {
  /**
   * The inflated layout root. It is typed RelativeLayout because bind casts the view it receives
   * to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound to R.id.advise_remark, the first id that bind checks.
   */
  @NonNull
  public final AppCompatTextView textView1;

  /**
   * Bound to R.id.btn_no_pass. btnPass below is bound to R.id.btn_pass, so keep the two apart when
   * attaching the pass and no-pass handlers.
   */
  @NonNull
  public final AppCompatTextView btnNoPass;

  @NonNull
  public final AppCompatTextView btnPass;

  @NonNull
  public final AppCompatTextView textView4;

  /**
   * Bound to R.id.danger_level. This is the only EditSpinner in the binding.
   */
  @NonNull
  public final EditSpinner editSpinner;

  @NonNull
  public final AppCompatTextView textView5;

  @NonNull
  public final AppCompatTextView textView6;

  @NonNull
  public final AppCompatTextView textView7;

  @NonNull
  public final AppCompatTextView textView8;

  /**
   * Bound to R.id.ll_btn. The next two containers are ll_check_ticket and ll_onsite_pic, in that
   * order.
   */
  @NonNull
  public final LinearLayoutCompat linearLayout1;

  @NonNull
  public final LinearLayoutCompat linearLayout2;

  @NonNull
  public final LinearLayoutCompat linearLayout3;

  @NonNull
  public final AppCompatTextView textView9;

  @NonNull
  public final AppCompatTextView textView10;

  /**
   * Bound to R.id.onsite_recyclerView. recyclerView2 is the one bound to R.id.zyp_recyclerView.
   */
  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final AppCompatTextView textView11;

  @NonNull
  public final AppCompatTextView textView12;

  /**
   * Bound to R.id.spyj and typed as the app's ScrollMulrowsEditText, not a framework EditText.
   */
  @NonNull
  public final ScrollMulrowsEditText editText;

  /**
   * Bound to R.id.title_zg. relativeLayout2 is bound to R.id.title_zyp.
   */
  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final RelativeLayout relativeLayout2;

  /**
   * textView13 through textView25 hold the tv_-prefixed ids, from tv_check_remark to tv_yjgzsc.
   * textView26 through textView29 hold work_location, work_pgdh, work_pgdmc and yjgzsc.
   */
  @NonNull
  public final AppCompatTextView textView13;

  @NonNull
  public final AppCompatTextView textView14;

  @NonNull
  public final AppCompatTextView textView15;

  @NonNull
  public final AppCompatTextView textView16;

  @NonNull
  public final AppCompatTextView textView17;

  @NonNull
  public final AppCompatTextView textView18;

  @NonNull
  public final AppCompatTextView textView19;

  @NonNull
  public final AppCompatTextView textView20;

  @NonNull
  public final AppCompatTextView textView21;

  @NonNull
  public final AppCompatTextView textView22;

  @NonNull
  public final AppCompatTextView textView23;

  @NonNull
  public final AppCompatTextView textView24;

  @NonNull
  public final AppCompatTextView textView25;

  @NonNull
  public final AppCompatTextView textView26;

  @NonNull
  public final AppCompatTextView textView27;

  @NonNull
  public final AppCompatTextView textView28;

  @NonNull
  public final AppCompatTextView textView29;

  @NonNull
  public final RecyclerView recyclerView2;

  /**
   * Private, so it is reached only from bind after every lookup has returned non-null. Its
   * parameter order must match the argument list at the call in bind exactly. Since most
   * parameters share the type AppCompatTextView, swapping two of them still compiles but binds the
   * wrong view.
   */
  private ActivitySafeMassSelfCheckApproveBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView textView1, @NonNull AppCompatTextView btnNoPass,
      @NonNull AppCompatTextView btnPass, @NonNull AppCompatTextView textView4,
      @NonNull EditSpinner editSpinner, @NonNull AppCompatTextView textView5,
      @NonNull AppCompatTextView textView6, @NonNull AppCompatTextView textView7,
      @NonNull AppCompatTextView textView8, @NonNull LinearLayoutCompat linearLayout1,
      @NonNull LinearLayoutCompat linearLayout2, @NonNull LinearLayoutCompat linearLayout3,
      @NonNull AppCompatTextView textView9, @NonNull AppCompatTextView textView10,
      @NonNull RecyclerView recyclerView1, @NonNull AppCompatTextView textView11,
      @NonNull AppCompatTextView textView12, @NonNull ScrollMulrowsEditText editText,
      @NonNull RelativeLayout relativeLayout1, @NonNull RelativeLayout relativeLayout2,
      @NonNull AppCompatTextView textView13, @NonNull AppCompatTextView textView14,
      @NonNull AppCompatTextView textView15, @NonNull AppCompatTextView textView16,
      @NonNull AppCompatTextView textView17, @NonNull AppCompatTextView textView18,
      @NonNull AppCompatTextView textView19, @NonNull AppCompatTextView textView20,
      @NonNull AppCompatTextView textView21, @NonNull AppCompatTextView textView22,
      @NonNull AppCompatTextView textView23, @NonNull AppCompatTextView textView24,
      @NonNull AppCompatTextView textView25, @NonNull AppCompatTextView textView26,
      @NonNull AppCompatTextView textView27, @NonNull AppCompatTextView textView28,
      @NonNull AppCompatTextView textView29, @NonNull RecyclerView recyclerView2) {
    // Plain one-to-one assignments with no checks. The non-null guarantee comes entirely from
    // bind.
    this.rootView = rootView;
    this.textView1 = textView1;
    this.btnNoPass = btnNoPass;
    this.btnPass = btnPass;
    this.textView4 = textView4;
    this.editSpinner = editSpinner;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.recyclerView1 = recyclerView1;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.editText = editText;
    this.relativeLayout1 = relativeLayout1;
    this.relativeLayout2 = relativeLayout2;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.recyclerView2 = recyclerView2;
  }

  /**
   * Returns the RelativeLayout that bind was given, for use as an activity's content view or as a
   * child.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment. With no parent, the inflater has no container from
   * which to build layout params for the root.
   */
  @NonNull
  public static ActivitySafeMassSelfCheckApproveBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent requires a non-null parent, because the method calls parent.addView directly
   * and does not check parent first.
   */
  @NonNull
  public static ActivitySafeMassSelfCheckApproveBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, even when attaching. If the inflater attached the view
    // itself, it would return the parent rather than the layout root, and bind would then search
    // and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_safe_mass_self_check_approve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any id missing from the inflated layout surfaces here as the exception thrown by bind.
    return bind(root);
  }

  @NonNull
  public static ActivitySafeMassSelfCheckApproveBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Each break exits this labeled block with id still holding the id that failed, so the code
    // after the block knows what to report. The return inside the block is reached only when no
    // lookup broke out.
    missingId: {
      // Lookups follow the alphabetical order of the id names. If both hsdy and spyj were missing,
      // only hsdy would be reported, because it is checked first.
      id = R.id.advise_remark;
      // findChildViewById returns null when no matching view is found. The null check after each
      // call turns that result into a break instead of letting a null reach the constructor.
      AppCompatTextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.btn_no_pass;
      AppCompatTextView btnNoPass = ViewBindings.findChildViewById(rootView, id);
      if (btnNoPass == null) {
        break missingId;
      }

      id = R.id.btn_pass;
      AppCompatTextView btnPass = ViewBindings.findChildViewById(rootView, id);
      if (btnPass == null) {
        break missingId;
      }

      id = R.id.check_remark;
      AppCompatTextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.danger_level;
      // The view type comes from the declared local variable. If a view with this id exists but is
      // not an EditSpinner, a ClassCastException is thrown here instead of the missing-view
      // message.
      EditSpinner editSpinner = ViewBindings.findChildViewById(rootView, id);
      if (editSpinner == null) {
        break missingId;
      }

      id = R.id.filiale;
      AppCompatTextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.foreman;
      AppCompatTextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.foreman_num;
      AppCompatTextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.hsdy;
      AppCompatTextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      // The three LinearLayoutCompat containers are required just like the text views. Removing
      // any of them from the layout makes bind throw.
      id = R.id.ll_btn;
      LinearLayoutCompat linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.ll_check_ticket;
      LinearLayoutCompat linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.ll_onsite_pic;
      LinearLayoutCompat linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.onSite_pic;
      AppCompatTextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.onSite_zyp;
      AppCompatTextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      // The two RecyclerViews are required too. bind only stores them; nothing here sets an
      // adapter or layout manager.
      id = R.id.onsite_recyclerView;
      RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.pgzt;
      AppCompatTextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.self_time;
      AppCompatTextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.spyj;
      // Same type rule as the other lookups: a view at spyj must be a ScrollMulrowsEditText or the
      // assignment fails with a cast error.
      ScrollMulrowsEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.title_zg;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.title_zyp;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      // The run of tv_ ids starts here and continues through tv_yjgzsc, one AppCompatTextView for
      // each.
      id = R.id.tv_check_remark;
      AppCompatTextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.tv_danger_level;
      AppCompatTextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.tv_filiale;
      AppCompatTextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.tv_foreman;
      AppCompatTextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.tv_foreman_num;
      AppCompatTextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.tv_hsdy;
      AppCompatTextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.tv_pgzt;
      AppCompatTextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.tv_self_time;
      AppCompatTextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.tv_spyj;
      AppCompatTextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.tv_work_location;
      AppCompatTextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.tv_work_pgdh;
      AppCompatTextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.tv_work_pgdmc;
      AppCompatTextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.tv_yjgzsc;
      AppCompatTextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.work_location;
      AppCompatTextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.work_pgdh;
      AppCompatTextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.work_pgdmc;
      AppCompatTextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.yjgzsc;
      AppCompatTextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      // Last lookup. If it succeeds, every field the constructor needs is present and non-null.
      id = R.id.zyp_recyclerView;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      // The only successful exit. The RelativeLayout cast can still fail with a ClassCastException
      // if bind is given a view of another class.
      return new ActivitySafeMassSelfCheckApproveBinding((RelativeLayout) rootView, textView1,
          btnNoPass, btnPass, textView4, editSpinner, textView5, textView6, textView7, textView8,
          linearLayout1, linearLayout2, linearLayout3, textView9, textView10, recyclerView1,
          textView11, textView12, editText, relativeLayout1, relativeLayout2, textView13,
          textView14, textView15, textView16, textView17, textView18, textView19, textView20,
          textView21, textView22, textView23, textView24, textView25, textView26, textView27,
          textView28, textView29, recyclerView2);
    }
    // Reached only through a break, so id holds the failed lookup. getResourceName turns it into
    // the package:type/entry form, so a missing spyj produces a message ending in ":id/spyj".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the resource name attached, so the failure points at
    // the missing view instead of a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
