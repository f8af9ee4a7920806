/*
 * Binds the item_manage_check_detail_layout, a LinearLayoutCompat holding six TextViews, to fields
 * whose ordinal names do not follow their ids. The inflate overloads inflate the layout and call
 * bind. bind resolves the ids in a fixed order and throws NullPointerException with the first
 * missing id's resource name. Three of its ids, checkFirstText, checkSecondText and
 * checkThirdText, also appear in ItemManageCheckLayoutBinding. Each lookup searches only the root
 * passed in, so the bindings do not share views.
 */
package com.dorlatix.onSite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlatix.onSite.R;

public final class ItemManageCheckDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The view with the id checkFirstText.
   */
  @NonNull
  public final TextView fifthText;

  /**
   * The view with the id checkSecondText.
   */
  @NonNull
  public final TextView firstText;

  /**
   * The view with the id detailFirstText.
   */
  @NonNull
  public final TextView fourthText;

  /**
   * The view with the id detailSecondText.
   */
  @NonNull
  public final TextView secondText;

  /**
   * The view with the id detailThirdText.
   */
  @NonNull
  public final TextView sixthText;

  /**
   * The view with the id checkThirdText.
   */
  @NonNull
  public final TextView thirdText;

  /**
   * Parameters come in field declaration order, which is also the order bind finds them in and
   * passes them.
   */
  private ItemManageCheckDetailLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView fifthText, @NonNull TextView firstText, @NonNull TextView fourthText,
      @NonNull TextView secondText, @NonNull TextView sixthText, @NonNull TextView thirdText) {
    this.rootView = rootView;
    this.fifthText = fifthText;
    this.firstText = firstText;
    this.fourthText = fourthText;
    this.secondText = secondText;
    this.sixthText = sixthText;
    this.thirdText = thirdText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManageCheckDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManageCheckDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent by hand when attachToParent is true, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.item_manage_check_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManageCheckDetailLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The lookup order is checkFirstText, checkSecondText, detailFirstText, detailSecondText,
      // detailThirdText, then checkThirdText. If both detailSecondText and checkThirdText are
      // missing, only detailSecondText is reported.
      id = R.id.checkFirstText;
      TextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = R.id.checkSecondText;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.detailFirstText;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.detailSecondText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.detailThirdText;
      TextView sixthText = ViewBindings.findChildViewById(rootView, id);
      if (sixthText == null) {
        break missingId;
      }

      id = R.id.checkThirdText;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a LinearLayoutCompat.
      return new ItemManageCheckDetailLayoutBinding((LinearLayoutCompat) rootView, fifthText,
          firstText, fourthText, secondText, sixthText, thirdText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
