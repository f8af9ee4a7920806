/*
 * Binds R.layout.activity_check_upload_pic, rooted in a RelativeLayout, to seven typed child
 * fields: three AppCompatTextViews, a RecyclerView, two LinearLayoutCompat containers and a nested
 * RelativeLayout. inflate builds the view tree detached and hands it to bind. bind fetches the
 * children by ID in a fixed order and stops at the first one that is absent. A binding is built
 * only once all seven are present, so callers can use every field without null checks; a missing
 * child raises a NullPointerException carrying that child's resource name.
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

public final class ActivityCheckUploadPicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView buttonFinish;

  @NonNull
  public final AppCompatTextView textView1;

  @NonNull
  public final AppCompatTextView textView2;

  /**
   * Bound to R.id.change_recyclerView; the binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView changeRecyclerView;

  @NonNull
  public final LinearLayoutCompat resultContainer;

  /**
   * Bound to R.id.result_layout_panel, a separate view from resultContainer although both are
   * LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat resultLayoutPanel;

  @NonNull
  public final RelativeLayout submitBtn;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has succeeded.
   */
  private ActivityCheckUploadPicBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView buttonFinish, @NonNull AppCompatTextView textView1,
      @NonNull AppCompatTextView textView2, @NonNull RecyclerView changeRecyclerView,
      @NonNull LinearLayoutCompat resultContainer, @NonNull LinearLayoutCompat resultLayoutPanel,
      @NonNull RelativeLayout submitBtn) {
    this.rootView = rootView;
    this.buttonFinish = buttonFinish;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.changeRecyclerView = changeRecyclerView;
    this.resultContainer = resultContainer;
    this.resultLayoutPanel = resultLayoutPanel;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckUploadPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: there is no parent for layout parameters and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckUploadPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation rather than passed to the inflater, so the tree is
    // complete before it is added; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_check_upload_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckUploadPicBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor arguments. A null result skips the
      // remaining lookups and leaves id set to the view that was not found.
      id = R.id.buttonFinish;
      AppCompatTextView buttonFinish = ViewBindings.findChildViewById(rootView, id);
      if (buttonFinish == null) {
        break missingId;
      }

      id = R.id.textView1;
      AppCompatTextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      AppCompatTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.change_recyclerView;
      RecyclerView changeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (changeRecyclerView == null) {
        break missingId;
      }

      id = R.id.resultContainer;
      LinearLayoutCompat resultContainer = ViewBindings.findChildViewById(rootView, id);
      if (resultContainer == null) {
        break missingId;
      }

      id = R.id.result_layout_panel;
      LinearLayoutCompat resultLayoutPanel = ViewBindings.findChildViewById(rootView, id);
      if (resultLayoutPanel == null) {
        break missingId;
      }

      // submitBtn is a RelativeLayout while textView2 is a text view. Each assignment throws
      // ClassCastException if the layout's tag type differs.
      id = R.id.submitBtn;
      RelativeLayout submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if the layout's root element
      // is of another type.
      return new ActivityCheckUploadPicBinding((RelativeLayout) rootView, buttonFinish, textView1,
          textView2, changeRecyclerView, resultContainer, resultLayoutPanel, submitBtn);
    }
    // Only reached through a break, so id is the first child ID that findChildViewById could not
    // resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
