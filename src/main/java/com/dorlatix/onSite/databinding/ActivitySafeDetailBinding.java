/*
 * Gives typed access to the views of the activity_safe_detail layout: three LinearLayoutCompat
 * sections, three RecyclerViews, three RelativeLayouts and three AppCompatTextViews. inflate
 * builds the tree and passes its root to bind. bind finds each child by id and, once all twelve
 * are present, builds the binding through the private constructor. getRoot returns the root
 * LinearLayoutCompat. A missing child makes bind throw with the name of the first absent id.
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

public final class ActivitySafeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat layoutOne;

  @NonNull
  public final LinearLayoutCompat layoutThree;

  @NonNull
  public final LinearLayoutCompat layoutTwo;

  @NonNull
  public final RecyclerView recyclerOne;

  @NonNull
  public final RecyclerView recyclerThree;

  @NonNull
  public final RecyclerView recyclerTwo;

  @NonNull
  public final RelativeLayout relativeOne;

  @NonNull
  public final RelativeLayout relativeThree;

  @NonNull
  public final RelativeLayout relativeTwo;

  @NonNull
  public final AppCompatTextView textOne;

  @NonNull
  public final AppCompatTextView textThree;

  @NonNull
  public final AppCompatTextView textTwo;

  /**
   * Parameters are in field-name order (One, Three, Two within each group), which differs from the
   * order in which bind finds the views, so arguments must be matched by name.
   */
  private ActivitySafeDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layoutOne, @NonNull LinearLayoutCompat layoutThree,
      @NonNull LinearLayoutCompat layoutTwo, @NonNull RecyclerView recyclerOne,
      @NonNull RecyclerView recyclerThree, @NonNull RecyclerView recyclerTwo,
      @NonNull RelativeLayout relativeOne, @NonNull RelativeLayout relativeThree,
      @NonNull RelativeLayout relativeTwo, @NonNull AppCompatTextView textOne,
      @NonNull AppCompatTextView textThree, @NonNull AppCompatTextView textTwo) {
    this.rootView = rootView;
    this.layoutOne = layoutOne;
    this.layoutThree = layoutThree;
    this.layoutTwo = layoutTwo;
    this.recyclerOne = recyclerOne;
    this.recyclerThree = recyclerThree;
    this.recyclerTwo = recyclerTwo;
    this.relativeOne = relativeOne;
    this.relativeThree = relativeThree;
    this.relativeTwo = relativeTwo;
    this.textOne = textOne;
    this.textThree = textThree;
    this.textTwo = textTwo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySafeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySafeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching it, so the inflated view, not the parent, is what
    // bind receives.
    View root = inflater.inflate(R.layout.activity_safe_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySafeDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Lookups run in id-name order, so recyclerOne comes from change_recyclerView, recyclerTwo
      // from check_recyclerView, and recyclerThree, found fourth, from data_recyclerView.
      id = R.id.change_recyclerView;
      RecyclerView recyclerOne = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOne == null) {
        break missingId;
      }

      id = R.id.check_recyclerView;
      RecyclerView recyclerTwo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTwo == null) {
        break missingId;
      }

      id = R.id.data_name;
      // textOne is data_name. textTwo and textThree, found last, are zhenggai_name and
      // zhenggaihou_name.
      AppCompatTextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.data_recyclerView;
      RecyclerView recyclerThree = ViewBindings.findChildViewById(rootView, id);
      if (recyclerThree == null) {
        break missingId;
      }

      id = R.id.ll_data;
      // The three sections map as ll_data to layoutOne, ll_title_zgh to layoutTwo and ll_zgq to
      // layoutThree.
      LinearLayoutCompat layoutOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutOne == null) {
        break missingId;
      }

      id = R.id.ll_title_zgh;
      LinearLayoutCompat layoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTwo == null) {
        break missingId;
      }

      id = R.id.ll_zgq;
      LinearLayoutCompat layoutThree = ViewBindings.findChildViewById(rootView, id);
      if (layoutThree == null) {
        break missingId;
      }

      id = R.id.title_data;
      // The RelativeLayouts map in id order: title_data, title_zg, title_zgh to relativeOne,
      // relativeTwo, relativeThree.
      RelativeLayout relativeOne = ViewBindings.findChildViewById(rootView, id);
      if (relativeOne == null) {
        break missingId;
      }

      id = R.id.title_zg;
      RelativeLayout relativeTwo = ViewBindings.findChildViewById(rootView, id);
      if (relativeTwo == null) {
        break missingId;
      }

      id = R.id.title_zgh;
      RelativeLayout relativeThree = ViewBindings.findChildViewById(rootView, id);
      if (relativeThree == null) {
        break missingId;
      }

      id = R.id.zhenggai_name;
      AppCompatTextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.zhenggaihou_name;
      AppCompatTextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      // Arguments are reordered to match the constructor, for example layoutThree before
      // layoutTwo. Swapping two of the same type would compile but bind the wrong view.
      return new ActivitySafeDetailBinding((LinearLayoutCompat) rootView, layoutOne, layoutThree,
          layoutTwo, recyclerOne, recyclerThree, recyclerTwo, relativeOne, relativeThree,
          relativeTwo, textOne, textThree, textTwo);
    }
    // id holds the first lookup that returned null. If title_zg is missing, the message names it
    // even when later ids are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
