/*
 * Binds the item_manage_check_layout row, a RelativeLayout holding three AppCompatTextView
 * children, to first, second and third text fields. The inflate overloads inflate the layout and
 * pass it to bind. bind finds each child by id and throws NullPointerException naming the first
 * absent one. Its ids are also used by ItemManageCheckDetailLayoutBinding, but each lookup is
 * confined to the given root.
 */
package com.dorlatix.onSite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlatix.onSite.R;

public final class ItemManageCheckLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view with the id checkFirstText.
   */
  @NonNull
  public final AppCompatTextView firstText;

  /**
   * The view with the id checkSecondText.
   */
  @NonNull
  public final AppCompatTextView secondText;

  /**
   * The view with the id checkThirdText.
   */
  @NonNull
  public final AppCompatTextView thirdText;

  private ItemManageCheckLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView firstText, @NonNull AppCompatTextView secondText,
      @NonNull AppCompatTextView thirdText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManageCheckLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManageCheckLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens afterwards, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_manage_check_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManageCheckLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The children are checked first to third, so if all three are missing, the error names
      // checkFirstText.
      id = R.id.checkFirstText;
      AppCompatTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.checkSecondText;
      AppCompatTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.checkThirdText;
      AppCompatTextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemManageCheckLayoutBinding((RelativeLayout) rootView, firstText, secondText,
          thirdText);
    }
    // The message reads "Missing required view with ID: " plus the package:id/name form, e.g.
    // com.dorlatix.onSite:id/checkThirdText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
