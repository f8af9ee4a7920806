/*
 * Binds the activity_message layout, a LinearLayoutCompat root holding a RecyclerView and a
 * NoScrollViewPager, into one object with final references. Both inflate methods end in bind,
 * which looks up the two ids in order. It either builds the binding or throws, naming the first id
 * not found.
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

import com.dorlatix.base_core.widget.layout.NoScrollViewPager;
import com.dorlatix.onSite.R;

public final class ActivityMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootLayout;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final NoScrollViewPager messageViewPager;

  private ActivityMessageBinding(@NonNull LinearLayoutCompat rootLayout,
      @NonNull RecyclerView messageList, @NonNull NoScrollViewPager messageViewPager) {
    this.rootLayout = rootLayout;
    this.messageList = messageList;
    this.messageViewPager = messageViewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by hand after inflating, so a true value with a null parent fails
    // in addView.
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If rv_message_navigation is absent, the lookup stops here and the exception names it, even
      // when vp_message_pager is absent too.
      id = R.id.rv_message_navigation;
      RecyclerView messageList = ViewBindings.findChildViewById(rootView, id);
      if (messageList == null) {
        break missingId;
      }

      id = R.id.vp_message_pager;
      NoScrollViewPager messageViewPager = ViewBindings.findChildViewById(rootView, id);
      if (messageViewPager == null) {
        break missingId;
      }

      // The cast requires the bound root view to be a LinearLayoutCompat, else ClassCastException.
      return new ActivityMessageBinding((LinearLayoutCompat) rootView, messageList,
          messageViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
