/*
 * Gives typed access to the four child views of the activity_splash layout, whose root is a
 * LinearLayoutCompat. inflate builds the tree from R.layout.activity_splash and passes it to bind.
 * bind looks up each view and either constructs the binding or throws an exception naming the
 * first missing id.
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

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * textView1 and textView2 are bound from splash_app_name and splash_app_name_en.
   */
  @NonNull
  public final AppCompatTextView textView1;

  @NonNull
  public final AppCompatTextView textView2;

  /**
   * An AppCompatImageView bound from splash_company_name. imageView2 comes from splash_iv.
   */
  @NonNull
  public final AppCompatImageView imageView1;

  @NonNull
  public final AppCompatImageView imageView2;

  /**
   * Arguments arrive in the same order bind looks them up. The two text views and the two image
   * views could each be swapped without a compile error.
   */
  private ActivitySplashBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView textView1, @NonNull AppCompatTextView textView2,
      @NonNull AppCompatImageView imageView1, @NonNull AppCompatImageView imageView2) {
    this.rootView = rootView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left to the explicit addView below, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The first id that findChildViewById cannot find under rootView breaks to the throw, and the
    // remaining ids are skipped.
    missingId: {
      id = R.id.splash_app_name;
      AppCompatTextView textView1 = ViewBindings.findChildViewById(rootView, R.id.splash_app_name);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.splash_app_name_en;
      AppCompatTextView textView2 = ViewBindings.findChildViewById(rootView, R.id.splash_app_name_en);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.splash_company_name;
      AppCompatImageView imageView1 = ViewBindings.findChildViewById(rootView, R.id.splash_company_name);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.splash_iv;
      AppCompatImageView imageView2 = ViewBindings.findChildViewById(rootView, R.id.splash_iv);
      if (imageView2 == null) {
        break missingId;
      }

      return new ActivitySplashBinding((LinearLayoutCompat) rootView, textView1, textView2,
          imageView1, imageView2);
    }
    // getResourceName gives a name of the form package:id/entry. For example, a missing splash_iv
    // yields a message ending in :id/splash_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
