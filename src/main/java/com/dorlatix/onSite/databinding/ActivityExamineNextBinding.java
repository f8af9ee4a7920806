/*
 * Binds R.layout.activity_examine_next, whose root is a LinearLayoutCompat, to eleven typed
 * children. These are five AppCompatTextViews named as buttons, three RelativeLayout containers, a
 * SignaturePad, a time text view and an AppCompatEditText. inflate creates the tree without
 * attaching it and passes it to bind. bind resolves each ID in sequence and constructs the binding
 * only after all succeed; otherwise it throws a NullPointerException with the name of the first
 * absent ID.
 */
package com.dorlatix.onSite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.dorlatix.onSite.R;

public final class ActivityExamineNextBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final AppCompatTextView btnPrev;

  @NonNull
  public final AppCompatTextView btnRegress;

  @NonNull
  public final AppCompatTextView btnSubmit;

  @NonNull
  public final AppCompatTextView btnvisit;

  @NonNull
  public final RelativeLayout layoutBottom;

  /**
   * Bound to R.id.relative, one of three RelativeLayout containers alongside layoutBottom and
   * relativeWorkName.
   */
  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final RelativeLayout relativeWorkName;

  /**
   * The SignaturePad is looked up like any other view; the binding does not clear it or read a
   * signature from it.
   */
  @NonNull
  public final SignaturePad signatureView;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Despite the Picture suffix, this is an editable text field (AppCompatEditText).
   */
  @NonNull
  public final AppCompatEditText workTitlePicture;

  /**
   * Private, so instances exist only after bind has found every required child.
   */
  private ActivityExamineNextBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnNext, @NonNull AppCompatTextView btnPrev,
      @NonNull AppCompatTextView btnRegress, @NonNull AppCompatTextView btnSubmit,
      @NonNull AppCompatTextView btnvisit, @NonNull RelativeLayout layoutBottom,
      @NonNull RelativeLayout relative, @NonNull RelativeLayout relativeWorkName,
      @NonNull SignaturePad signatureView, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatEditText workTitlePicture) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.btnRegress = btnRegress;
    this.btnSubmit = btnSubmit;
    this.btnvisit = btnvisit;
    this.layoutBottom = layoutBottom;
    this.relative = relative;
    this.relativeWorkName = relativeWorkName;
    this.signatureView = signatureView;
    this.tvTime = tvTime;
    this.workTitlePicture = workTitlePicture;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamineNextBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, equivalent to passing null and false to the
    // three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamineNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attachToParent is honoured by addView afterwards,
    // so it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_examine_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamineNextBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.btnNext;
      AppCompatTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPrev;
      AppCompatTextView btnPrev = ViewBindings.findChildViewById(rootView, id);
      if (btnPrev == null) {
        break missingId;
      }

      id = R.id.btnRegress;
      AppCompatTextView btnRegress = ViewBindings.findChildViewById(rootView, id);
      if (btnRegress == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      AppCompatTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // The ID is btnvisit with a lower-case v, unlike btnNext and the other buttons, and the R.id
      // name must match the layout exactly.
      id = R.id.btnvisit;
      AppCompatTextView btnvisit = ViewBindings.findChildViewById(rootView, id);
      if (btnvisit == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      RelativeLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = ViewBindings.findChildViewById(rootView, id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.relativeWorkName;
      RelativeLayout relativeWorkName = ViewBindings.findChildViewById(rootView, id);
      if (relativeWorkName == null) {
        break missingId;
      }

      id = R.id.signatureView;
      // Assignment casts the found view to SignaturePad, so a different widget at this ID throws
      // ClassCastException rather than breaking to the error path.
      SignaturePad signatureView = ViewBindings.findChildViewById(rootView, id);
      if (signatureView == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.workTitlePicture;
      AppCompatEditText workTitlePicture = ViewBindings.findChildViewById(rootView, id);
      if (workTitlePicture == null) {
        break missingId;
      }

      // Casting the root to LinearLayoutCompat throws ClassCastException, not the
      // NullPointerException below, if the root element changes type.
      return new ActivityExamineNextBinding((LinearLayoutCompat) rootView, btnNext, btnPrev,
          btnRegress, btnSubmit, btnvisit, layoutBottom, relative, relativeWorkName, signatureView,
          tvTime, workTitlePicture);
    }
    // Only reached through a break, so id is the first child ID for which findChildViewById
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
