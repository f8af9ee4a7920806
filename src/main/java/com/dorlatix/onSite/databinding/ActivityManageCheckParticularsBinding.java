/*
 * Gives typed access to the views of the management-check particulars layout, whose root is a
 * NestedScrollView. bind looks up seven child views in field order. It returns the binding when
 * all exist and otherwise throws with the resource name of the first absent id. inflate creates
 * the layout, attaches it only on request and then calls bind.
 */
package com.dorlatix.onSite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlatix.onSite.R;

/**
 * The views of R.layout.activity_manage_check_particulars: the check's items, its check photos,
 * its change photos and the change remark.
 */
public final class ActivityManageCheckParticularsBinding implements ViewBinding {
  /**
   * bind casts the given view to NestedScrollView, so a layout with another root type fails there
   * with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A LinearLayout, not the LinearLayoutCompat used for the detail binding's containers, so caller
   * code typed for one does not take the other.
   */
  @NonNull
  public final LinearLayout llCheckData;

  @NonNull
  public final RecyclerView dataRecyclerView;

  @NonNull
  public final LinearLayout llCheckPic;

  /**
   * Shares the id name check_recyclerView with the approval screen's binding.
   * R.id.check_recyclerView is one constant, looked up in both layouts.
   */
  @NonNull
  public final RecyclerView checkRecyclerView;

  @NonNull
  public final AppCompatTextView tvChangeImageTitle;

  @NonNull
  public final RecyclerView changeRecyclerView;

  @NonNull
  public final AppCompatTextView tvChangeDes;

  /**
   * Private; bind passes the seven views in lookup order.
   */
  private ActivityManageCheckParticularsBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout llCheckData, @NonNull RecyclerView dataRecyclerView,
      @NonNull LinearLayout llCheckPic, @NonNull RecyclerView checkRecyclerView,
      @NonNull AppCompatTextView tvChangeImageTitle, @NonNull RecyclerView changeRecyclerView,
      @NonNull AppCompatTextView tvChangeDes) {
    this.rootView = rootView;
    this.llCheckData = llCheckData;
    this.dataRecyclerView = dataRecyclerView;
    this.llCheckPic = llCheckPic;
    this.checkRecyclerView = checkRecyclerView;
    this.tvChangeImageTitle = tvChangeImageTitle;
    this.changeRecyclerView = changeRecyclerView;
    this.tvChangeDes = tvChangeDes;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageCheckParticularsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageCheckParticularsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself. If true were passed here, the
    // parent would come back instead and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_manage_check_particulars, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageCheckParticularsBinding bind(@NonNull View rootView) {
    // Set before each search, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.ll_check_data;
      LinearLayout llCheckData = ViewBindings.findChildViewById(rootView, id);
      if (llCheckData == null) {
        break missingId;
      }

      id = R.id.data_recyclerView;
      RecyclerView dataRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dataRecyclerView == null) {
        break missingId;
      }

      id = R.id.ll_check_pic;
      LinearLayout llCheckPic = ViewBindings.findChildViewById(rootView, id);
      if (llCheckPic == null) {
        break missingId;
      }

      id = R.id.check_recyclerView;
      RecyclerView checkRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (checkRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_change_image_title;
      AppCompatTextView tvChangeImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeImageTitle == null) {
        break missingId;
      }

      id = R.id.change_recyclerView;
      RecyclerView changeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (changeRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_change_des;
      AppCompatTextView tvChangeDes = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeDes == null) {
        break missingId;
      }

      // Runs only once all seven lookups have returned non-null views.
      return new ActivityManageCheckParticularsBinding((NestedScrollView) rootView, llCheckData,
          dataRecyclerView, llCheckPic, checkRecyclerView, tvChangeImageTitle, changeRecyclerView,
          tvChangeDes);
    }
    // Only the first missing view is named, since the lookups stop at it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
