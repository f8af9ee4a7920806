/*
 * Gives typed access to the views of the management-inspection detail layout, whose root is a
 * LinearLayoutCompat. bind finds eight child views in field order and throws, naming the first
 * absent id. Both inflate overloads only create the layout and pass its root to bind.
 */
package com.dorlatix.onSite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlatix.onSite.R;

/**
 * Binding for activity_manage_check_detail, with a LinearLayoutCompat root: the failed items, the
 * check photos, the rectification photos and the remark.
 */
public final class ActivityManageCheckDetailBinding implements ViewBinding {
  /**
   * getRoot returns this as a LinearLayoutCompat. bind casts the given view to that type, so the
   * layout's root must be one.
   */
  @NonNull
  private final LinearLayoutCompat rootView;
  /**
   * Ids in this layout are camelCase, such as noPassLayout and noPassRecyclerView. They are
   * therefore distinct R.id constants from the snake_case no_pass_recyclerView and
   * check_recyclerView used by the other management-check bindings.
   */
  @NonNull
  public final LinearLayoutCompat noPassLayout;
  @NonNull
  public final RecyclerView noPassRecyclerView;
  @NonNull
  public final LinearLayoutCompat checkPicLayout;
  @NonNull
  public final RecyclerView checkRecyclerView;
  @NonNull
  public final LinearLayoutCompat changeLayout;
  @NonNull
  public final AppCompatTextView changeTitle;
  @NonNull
  public final RecyclerView changeRecyclerView;
  @NonNull
  public final AppCompatTextView remarkText;

  /**
   * Called only from bind, with the views in the order they are looked up.
   */
  private ActivityManageCheckDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat noPassLayout,
      @NonNull RecyclerView noPassRecyclerView,
      @NonNull LinearLayoutCompat checkPicLayout,
      @NonNull RecyclerView checkRecyclerView,
      @NonNull LinearLayoutCompat changeLayout,
      @NonNull AppCompatTextView changeTitle,
      @NonNull RecyclerView changeRecyclerView,
      @NonNull AppCompatTextView remarkText) {
    this.rootView = rootView;
    this.noPassLayout = noPassLayout;
    this.noPassRecyclerView = noPassRecyclerView;
    this.checkPicLayout = checkPicLayout;
    this.checkRecyclerView = checkRecyclerView;
    this.changeLayout = changeLayout;
    this.changeTitle = changeTitle;
    this.changeRecyclerView = changeRecyclerView;
    this.remarkText = remarkText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageCheckDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageCheckDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded. The root is attached by addView below, so the value
    // returned here is always the layout root.
    View root = inflater.inflate(R.layout.activity_manage_check_detail, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageCheckDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, which is the one reported if the block is left by
    // break.
    int id;
    missingId: {
      // Each of the eight steps stores the id, searches the root's descendants and breaks on null.
      id = R.id.noPassLayout;
      LinearLayoutCompat noPassLayout = ViewBindings.findChildViewById(rootView, id);
      if (noPassLayout == null) {
        break missingId;
      }
      id = R.id.noPassRecyclerView;
      RecyclerView noPassRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (noPassRecyclerView == null) {
        break missingId;
      }
      id = R.id.checkPicLayout;
      LinearLayoutCompat checkPicLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkPicLayout == null) {
        break missingId;
      }
      id = R.id.checkRecyclerView;
      RecyclerView checkRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (checkRecyclerView == null) {
        break missingId;
      }
      id = R.id.changeLayout;
      LinearLayoutCompat changeLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeLayout == null) {
        break missingId;
      }
      id = R.id.changeTitle;
      AppCompatTextView changeTitle = ViewBindings.findChildViewById(rootView, id);
      if (changeTitle == null) {
        break missingId;
      }
      id = R.id.changeRecyclerView;
      RecyclerView changeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (changeRecyclerView == null) {
        break missingId;
      }
      id = R.id.remarkText;
      AppCompatTextView remarkText = ViewBindings.findChildViewById(rootView, id);
      if (remarkText == null) {
        break missingId;
      }
      // Reached only if all eight views were found.
      return new ActivityManageCheckDetailBinding((LinearLayoutCompat) rootView, noPassLayout, noPassRecyclerView, checkPicLayout, checkRecyclerView, changeLayout, changeTitle, changeRecyclerView, remarkText);
    }
    // Converts the failing id to its full resource name for the exception message, for example one
    // ending in id/remarkText when the remark view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
