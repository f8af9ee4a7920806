/*
 * Gives typed access to the views of the activity_record_detail layout, so callers reach them
 * without looking each one up again. Either inflate overload builds the view tree and hands its
 * root to bind, and bind can also be used on a view tree that already exists. bind looks up each
 * required child by resource id and passes them all, with the root, to the private constructor,
 * which stores them in final fields. getRoot returns that root LinearLayoutCompat. If any of the
 * twenty-seven children is absent, bind throws instead of returning a partly filled binding.
 */
package com.dorlatix.onSite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlatix.onSite.R;
import com.dorlatix.onSite.app.widget.view.MarqueeTextView;

public final class ActivityRecordDetailBinding implements ViewBinding {
  /**
   * The inflated layout root; it is private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnDetail;

  @NonNull
  public final AppCompatTextView btnDetailAmend;

  @NonNull
  public final AppCompatTextView btnDetailDelete;

  @NonNull
  public final AppCompatTextView infoOne;

  @NonNull
  public final AppCompatTextView infoTwo;

  @NonNull
  public final AppCompatTextView infoThree;

  @NonNull
  public final AppCompatTextView infoFour;

  /**
   * This is the only info view typed as MarqueeTextView, so the layout's record_detail_location
   * view must be that class or a subclass of it.
   */
  @NonNull
  public final MarqueeTextView infoFive;

  @NonNull
  public final AppCompatTextView infoSix;

  @NonNull
  public final AppCompatTextView infoSeven;

  @NonNull
  public final AppCompatTextView infoEight;

  @NonNull
  public final AppCompatTextView infoNine;

  @NonNull
  public final AppCompatTextView infoTen;

  @NonNull
  public final AppCompatTextView infoEleven;

  @NonNull
  public final AppCompatTextView infoTwelve;

  @NonNull
  public final AppCompatTextView valueOne;

  @NonNull
  public final AppCompatTextView valueTwo;

  @NonNull
  public final AppCompatTextView valueThree;

  @NonNull
  public final AppCompatTextView valueFour;

  @NonNull
  public final AppCompatTextView valueFive;

  @NonNull
  public final AppCompatTextView valueSix;

  @NonNull
  public final AppCompatTextView valueSeven;

  @NonNull
  public final AppCompatTextView valueEight;

  @NonNull
  public final AppCompatTextView valueNine;

  @NonNull
  public final AppCompatTextView valueTen;

  @NonNull
  public final AppCompatTextView valueEleven;

  @NonNull
  public final AppCompatTextView valueTwelve;

  /**
   * Only bind calls this; it receives children that bind has already checked for null, so every
   * field is non-null once it is built.
   */
  private ActivityRecordDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnDetail, @NonNull AppCompatTextView btnDetailAmend,
      @NonNull AppCompatTextView btnDetailDelete, @NonNull AppCompatTextView infoOne,
      @NonNull AppCompatTextView infoTwo, @NonNull AppCompatTextView infoThree,
      @NonNull AppCompatTextView infoFour, @NonNull MarqueeTextView infoFive,
      @NonNull AppCompatTextView infoSix, @NonNull AppCompatTextView infoSeven,
      @NonNull AppCompatTextView infoEight, @NonNull AppCompatTextView infoNine,
      @NonNull AppCompatTextView infoTen, @NonNull AppCompatTextView infoEleven,
      @NonNull AppCompatTextView infoTwelve, @NonNull AppCompatTextView valueOne,
      @NonNull AppCompatTextView valueTwo, @NonNull AppCompatTextView valueThree,
      @NonNull AppCompatTextView valueFour, @NonNull AppCompatTextView valueFive,
      @NonNull AppCompatTextView valueSix, @NonNull AppCompatTextView valueSeven,
      @NonNull AppCompatTextView valueEight, @NonNull AppCompatTextView valueNine,
      @NonNull AppCompatTextView valueTen, @NonNull AppCompatTextView valueEleven,
      @NonNull AppCompatTextView valueTwelve) {
    this.rootView = rootView;
    this.btnDetail = btnDetail;
    this.btnDetailAmend = btnDetailAmend;
    this.btnDetailDelete = btnDetailDelete;
    this.infoOne = infoOne;
    this.infoTwo = infoTwo;
    this.infoThree = infoThree;
    this.infoFour = infoFour;
    this.infoFive = infoFive;
    this.infoSix = infoSix;
    this.infoSeven = infoSeven;
    this.infoEight = infoEight;
    this.infoNine = infoNine;
    this.infoTen = infoTen;
    this.infoEleven = infoEleven;
    this.infoTwelve = infoTwelve;
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
    this.valueThree = valueThree;
    this.valueFour = valueFour;
    this.valueFive = valueFive;
    this.valueSix = valueSix;
    this.valueSeven = valueSeven;
    this.valueEight = valueEight;
    this.valueNine = valueNine;
    this.valueTen = valueTen;
    this.valueEleven = valueEleven;
    this.valueTwelve = valueTwelve;
  }

  /**
   * Returns the same object that bind was given, already cast to LinearLayoutCompat.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the returned root has no parent and
   * the caller must add it to the screen itself.
   */
  @NonNull
  public static ActivityRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because parent.addView is called on it.
   */
  @NonNull
  public static ActivityRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout params. With true,
    // LayoutInflater would return the parent instead of the new root, and bind would then search
    // the wrong tree.
    View root = inflater.inflate(R.layout.activity_record_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The new root goes through the same checks as a root passed to bind directly.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayoutCompat; the cast when the binding is built throws
   * ClassCastException otherwise.
   */
  @NonNull
  public static ActivityRecordDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // The labelled block lets any failed lookup jump past the return statement to the error path
    // with id still set.
    missingId: {
      // Lookups follow resource-id name order, not field order, so the first missing view reported
      // is the first one in this sequence.
      id = R.id.btn_detail;
      AppCompatTextView btnDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.btn_detail_amend;
      AppCompatTextView btnDetailAmend = ViewBindings.findChildViewById(rootView, id);
      if (btnDetailAmend == null) {
        break missingId;
      }

      id = R.id.btn_detail_delete;
      AppCompatTextView btnDetailDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDetailDelete == null) {
        break missingId;
      }

      // Field names don't follow the ids: infoOne holds record_detail_check_point, infoTwo
      // record_detail_check_type, and so on in this order.
      id = R.id.record_detail_check_point;
      AppCompatTextView infoOne = ViewBindings.findChildViewById(rootView, id);
      if (infoOne == null) {
        break missingId;
      }

      id = R.id.record_detail_check_type;
      AppCompatTextView infoTwo = ViewBindings.findChildViewById(rootView, id);
      if (infoTwo == null) {
        break missingId;
      }

      id = R.id.record_detail_foreman;
      AppCompatTextView infoThree = ViewBindings.findChildViewById(rootView, id);
      if (infoThree == null) {
        break missingId;
      }

      id = R.id.record_detail_jclb;
      AppCompatTextView infoFour = ViewBindings.findChildViewById(rootView, id);
      if (infoFour == null) {
        break missingId;
      }

      id = R.id.record_detail_location;
      // findChildViewById is generic, so the cast to MarqueeTextView happens on assignment, and a
      // view of another type with this id throws ClassCastException here.
      MarqueeTextView infoFive = ViewBindings.findChildViewById(rootView, id);
      if (infoFive == null) {
        break missingId;
      }

      id = R.id.record_detail_major;
      AppCompatTextView infoSix = ViewBindings.findChildViewById(rootView, id);
      if (infoSix == null) {
        break missingId;
      }

      id = R.id.record_detail_pgdh;
      AppCompatTextView infoSeven = ViewBindings.findChildViewById(rootView, id);
      if (infoSeven == null) {
        break missingId;
      }

      id = R.id.record_detail_pgzt;
      AppCompatTextView infoEight = ViewBindings.findChildViewById(rootView, id);
      if (infoEight == null) {
        break missingId;
      }

      id = R.id.record_detail_project;
      AppCompatTextView infoNine = ViewBindings.findChildViewById(rootView, id);
      if (infoNine == null) {
        break missingId;
      }

      id = R.id.record_detail_time;
      AppCompatTextView infoTen = ViewBindings.findChildViewById(rootView, id);
      if (infoTen == null) {
        break missingId;
      }

      id = R.id.record_detail_user;
      AppCompatTextView infoEleven = ViewBindings.findChildViewById(rootView, id);
      if (infoEleven == null) {
        break missingId;
      }

      id = R.id.record_detail_zgbz;
      AppCompatTextView infoTwelve = ViewBindings.findChildViewById(rootView, id);
      if (infoTwelve == null) {
        break missingId;
      }

      // The value views use the same suffixes as the info views with a tv_ prefix, and they map to
      // valueOne through valueTwelve in the same order.
      id = R.id.tv_record_detail_check_point;
      AppCompatTextView valueOne = ViewBindings.findChildViewById(rootView, id);
      if (valueOne == null) {
        break missingId;
      }

      id = R.id.tv_record_detail_check_type;
      AppCompatTextView valueTwo = ViewBindings.findChildViewById(rootView, id);
      if (valueTwo == null) {
        break missingId;
      }

      id = R.id.tv_record_detail_foreman;
      AppCompatTextView valueThree = ViewBindings.findChildViewById(rootView, id);
      if (valueThree == null) {
        break missingId;
      }

      id = R.id.tv_record_detail_jclb;
      AppCompatTextView valueFour = ViewBindings.findChildViewById(rootView, id);
      if (valueFour == null) {
        break missingId;
      }

      id = R.id.tv_record_detail_location;
      // Unlike infoFive, the location value is a plain AppCompatTextView.
      AppCompatTextView valueFive = ViewBindings.findChildViewById(rootView, id);
      if (valueFive == null) {
        break missingId;
      }

      id = R.id.tv_record_detail_major;
      AppCompatTextView valueSix = ViewBindings.findChildViewById(rootView, id);
      if (valueSix == null) {
        break missingId;
      }

      id = R.id.tv_record_detail_pgdh;
      AppCompatTextView valueSeven = ViewBindings.findChildViewById(rootView, id);
      if (valueSeven == null) {
        break missingId;
      }

      id = R.id.tv_record_detail_pgzt;
      AppCompatTextView valueEight = ViewBindings.findChildViewById(rootView, id);
      if (valueEight == null) {
        break missingId;
      }

      id = R.id.tv_record_detail_project;
      AppCompatTextView valueNine = ViewBindings.findChildViewById(rootView, id);
      if (valueNine == null) {
        break missingId;
      }

      id = R.id.tv_record_detail_time;
      AppCompatTextView valueTen = ViewBindings.findChildViewById(rootView, id);
      if (valueTen == null) {
        break missingId;
      }

      id = R.id.tv_record_detail_user;
      AppCompatTextView valueEleven = ViewBindings.findChildViewById(rootView, id);
      if (valueEleven == null) {
        break missingId;
      }

      id = R.id.tv_record_detail_zgbz;
      AppCompatTextView valueTwelve = ViewBindings.findChildViewById(rootView, id);
      if (valueTwelve == null) {
        break missingId;
      }

      // The return is reached only after all twenty-seven lookups succeed.
      return new ActivityRecordDetailBinding((LinearLayoutCompat) rootView, btnDetail, btnDetailAmend,
          btnDetailDelete, infoOne, infoTwo, infoThree, infoFour, infoFive, infoSix, infoSeven,
          infoEight, infoNine, infoTen, infoEleven, infoTwelve, valueOne, valueTwo, valueThree,
          valueFour, valueFive, valueSix, valueSeven, valueEight, valueNine, valueTen,
          valueEleven, valueTwelve);
    }
    // id still holds the resource that failed. If btn_detail_amend is missing, the message ends
    // with the full resource name, in package:id/btn_detail_amend form.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so a layout that lacks a view fails when the binding is created,
    // not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
