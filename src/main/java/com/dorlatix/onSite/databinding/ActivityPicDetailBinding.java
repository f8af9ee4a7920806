/*
 * Binds the activity_pic_detail layout: a LinearLayoutCompat root holding three RecyclerViews, two
 * LinearLayoutCompat info sections, two RelativeLayout containers and two text views. The inflate
 * methods produce the view tree, and bind resolves nine child ids into final fields. bind fails
 * with a NullPointerException naming the first id it cannot find.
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

/**
 * Instances exist only through bind, so every public field refers to a view that was found in the
 * tree.
 */
public final class ActivityPicDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootLayout;

  /**
   * Bound to the view with id first_pic_list. checkRecyclerView and changeRecyclerView take
   * second_pic_list and third_pic_list, so field names and ids do not match by word.
   */
  @NonNull
  public final RecyclerView dataRecyclerView;

  @NonNull
  public final RecyclerView checkRecyclerView;

  @NonNull
  public final RecyclerView changeRecyclerView;

  @NonNull
  public final LinearLayoutCompat firstInfoLayout;

  @NonNull
  public final LinearLayoutCompat secondInfoLayout;

  @NonNull
  public final RelativeLayout firstContainerLayout;

  @NonNull
  public final RelativeLayout secondContainerLayout;

  @NonNull
  public final AppCompatTextView firstDetailText;

  @NonNull
  public final AppCompatTextView secondDetailText;

  private ActivityPicDetailBinding(@NonNull LinearLayoutCompat rootLayout,
      @NonNull RecyclerView dataRecyclerView, @NonNull RecyclerView checkRecyclerView,
      @NonNull RecyclerView changeRecyclerView, @NonNull LinearLayoutCompat firstInfoLayout,
      @NonNull LinearLayoutCompat secondInfoLayout, @NonNull RelativeLayout firstContainerLayout,
      @NonNull RelativeLayout secondContainerLayout, @NonNull AppCompatTextView firstDetailText,
      @NonNull AppCompatTextView secondDetailText) {
    this.rootLayout = rootLayout;
    this.dataRecyclerView = dataRecyclerView;
    this.checkRecyclerView = checkRecyclerView;
    this.changeRecyclerView = changeRecyclerView;
    this.firstInfoLayout = firstInfoLayout;
    this.secondInfoLayout = secondInfoLayout;
    this.firstContainerLayout = firstContainerLayout;
    this.secondContainerLayout = secondContainerLayout;
    this.firstDetailText = firstDetailText;
    this.secondDetailText = secondDetailText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityPicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating; attachToParent true with a null parent fails in
    // addView.
    View root = inflater.inflate(R.layout.activity_pic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPicDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If first_pic_list and second_pic_list resolve but third_pic_list does not, id holds
      // R.id.third_pic_list at the break and the remaining six lookups are skipped.
      id = R.id.first_pic_list;
      RecyclerView dataRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dataRecyclerView == null) {
        break missingId;
      }

      id = R.id.second_pic_list;
      RecyclerView checkRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (checkRecyclerView == null) {
        break missingId;
      }

      id = R.id.third_pic_list;
      RecyclerView changeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (changeRecyclerView == null) {
        break missingId;
      }

      id = R.id.first_info_layout;
      LinearLayoutCompat firstInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstInfoLayout == null) {
        break missingId;
      }

      id = R.id.second_info_layout;
      LinearLayoutCompat secondInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondInfoLayout == null) {
        break missingId;
      }

      id = R.id.first_container_layout;
      // The lookup's generic result is cast on assignment, so a view with this id that is not a
      // RelativeLayout throws ClassCastException here rather than yielding null.
      RelativeLayout firstContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstContainerLayout == null) {
        break missingId;
      }

      id = R.id.second_container_layout;
      RelativeLayout secondContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondContainerLayout == null) {
        break missingId;
      }

      id = R.id.first_detail_text;
      AppCompatTextView firstDetailText = ViewBindings.findChildViewById(rootView, id);
      if (firstDetailText == null) {
        break missingId;
      }

      id = R.id.second_detail_text;
      AppCompatTextView secondDetailText = ViewBindings.findChildViewById(rootView, id);
      if (secondDetailText == null) {
        break missingId;
      }

      // Reached only when all nine views were found. The cast requires the root to be a
      // LinearLayoutCompat.
      return new ActivityPicDetailBinding((LinearLayoutCompat) rootView, dataRecyclerView,
          checkRecyclerView, changeRecyclerView, firstInfoLayout, secondInfoLayout, firstContainerLayout,
          secondContainerLayout, firstDetailText, secondDetailText);
    }
    // Converts the id of the failed lookup into its resource name so the message identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
