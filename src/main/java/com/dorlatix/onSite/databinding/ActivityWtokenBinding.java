/*
 * Gives typed access to the views of the activity_wtoken layout. Both inflate overloads build the
 * view tree and pass its root to bind. bind finds two text views and two image views under that
 * root and wraps them, with the root, in one instance whose fields never change. If any of the
 * four is absent, bind throws a NullPointerException naming the first id it could not find.
 */
package com.dorlatix.onSite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlatix.onSite.R;

public final class ActivityWtokenBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView wtBtnGetWt;

  @NonNull
  public final AppCompatImageView firstImage;

  @NonNull
  public final AppCompatTextView secondText;

  @NonNull
  public final AppCompatImageView secondImage;

  private ActivityWtokenBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView wtBtnGetWt, @NonNull AppCompatImageView firstImage,
      @NonNull AppCompatTextView secondText, @NonNull AppCompatImageView secondImage) {
    this.rootView = rootView;
    this.wtBtnGetWt = wtBtnGetWt;
    this.firstImage = firstImage;
    this.secondText = secondText;
    this.secondImage = secondImage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWtokenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWtokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params that fit it, and attaching
    // happens below; attachToParent true needs a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.activity_wtoken, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWtokenBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in a fixed order and break on the first miss, so only the earliest absent view
    // is reported. For example, if wt_iv_time is missing, id still holds it at the break and the
    // message names it.
    missingId: {
      id = R.id.wt_btn_get_wt;
      AppCompatTextView wtBtnGetWt = ViewBindings.findChildViewById(rootView, id);
      if (wtBtnGetWt == null) {
        break missingId;
      }

      id = R.id.wt_img_wt;
      AppCompatImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.wt_iv_time;
      AppCompatTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.wt_qr_code;
      AppCompatImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      // rootView must be the LinearLayoutCompat at the root of activity_wtoken, or this cast
      // throws ClassCastException.
      return new ActivityWtokenBinding((LinearLayoutCompat) rootView, wtBtnGetWt, firstImage,
          secondText, secondImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
