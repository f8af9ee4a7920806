/*
 * Binds the item_kaoqin_layout_sign row, a RelativeLayout holding four AppCompatTextView children,
 * to ordinal-named fields. The inflate overloads inflate the layout and pass the root to bind.
 * bind looks up each child by id in turn. It returns a binding with all four views set, or throws
 * NullPointerException naming the first id not found.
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

public final class ItemKaoqinLayoutSignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view with the id item_day.
   */
  @NonNull
  public final AppCompatTextView firstText;

  /**
   * The view with the id item_week.
   */
  @NonNull
  public final AppCompatTextView secondText;

  /**
   * The view with the id item_qiandao.
   */
  @NonNull
  public final AppCompatTextView thirdText;

  /**
   * The view with the id item_qiantui.
   */
  @NonNull
  public final AppCompatTextView fourthText;

  private ItemKaoqinLayoutSignBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView firstText, @NonNull AppCompatTextView secondText,
      @NonNull AppCompatTextView thirdText, @NonNull AppCompatTextView fourthText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKaoqinLayoutSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKaoqinLayoutSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params without attaching. A
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_kaoqin_layout_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKaoqinLayoutSignBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The order item_day, item_week, item_qiandao, item_qiantui decides which missing id is
      // reported. For example, if item_week and item_qiantui are both absent, item_week is named.
      id = R.id.item_day;
      AppCompatTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.item_week;
      AppCompatTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.item_qiandao;
      AppCompatTextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.item_qiantui;
      AppCompatTextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      // The cast requires the row's root to be a RelativeLayout.
      return new ItemKaoqinLayoutSignBinding((RelativeLayout) rootView, firstText, secondText,
          thirdText, fourthText);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
