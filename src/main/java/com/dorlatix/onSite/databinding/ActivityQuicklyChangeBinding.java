/*
 * Holds the activity_quickly_change layout's LinearLayoutCompat root and its single required
 * RecyclerView. inflate builds the tree, adds it to a parent only on request, then hands it to
 * bind, which alone calls the private constructor and throws a NullPointerException naming the id
 * when the list view is absent.
 */
package com.dorlatix.onSite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlatix.onSite.R;

public final class ActivityQuicklyChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat root;

  @NonNull
  public final RecyclerView addPicRecycler;

  private ActivityQuicklyChangeBinding(@NonNull LinearLayoutCompat root,
      @NonNull RecyclerView addPicRecycler) {
    this.root = root;
    this.addPicRecycler = addPicRecycler;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static ActivityQuicklyChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, because parent.addView is called on it
   * after inflation.
   */
  @NonNull
  public static ActivityQuicklyChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the layout's own root, which bind casts; parent here
    // only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_quickly_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuicklyChangeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error below can name the missing view.
    int id;
    missingId: {
      // The field is addPicRecycler but the layout id is change_recycler_view; renaming either side
      // alone breaks this lookup.
      id = R.id.change_recycler_view;
      RecyclerView addPicRecycler = ViewBindings.findChildViewById(rootView, id);
      if (addPicRecycler == null) {
        break missingId;
      }

      // rootView must be the LinearLayoutCompat itself; a wrapper around it passes the lookup but
      // throws ClassCastException at this cast.
      return new ActivityQuicklyChangeBinding((LinearLayoutCompat) rootView, addPicRecycler);
    }
    // Only one id is looked up, so the message built here always names change_recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
