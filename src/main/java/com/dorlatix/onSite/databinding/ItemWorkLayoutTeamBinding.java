/*
 * Binds the item_work_layout_team layout, whose RelativeLayout root doubles as containerLayout, to
 * a MarqueeTextView found under id tv_title. inflate builds the view tree and hands it to bind,
 * which throws a NullPointerException naming tv_title if that child is missing.
 */
package com.dorlatix.onSite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlatix.onSite.R;
import com.dorlatix.onSite.app.widget.view.MarqueeTextView;

public final class ItemWorkLayoutTeamBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final MarqueeTextView marqueeText;

  private ItemWorkLayoutTeamBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerLayout, @NonNull MarqueeTextView marqueeText) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.marqueeText = marqueeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkLayoutTeamBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static ItemWorkLayoutTeamBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean z) {
    // attachToRoot is false so the root itself is returned; addView attaches it afterwards only
    // when z is true.
    View inflate = layoutInflater.inflate(R.layout.item_work_layout_team, viewGroup, false);
    if (z) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }

  @NonNull
  public static ItemWorkLayoutTeamBinding bind(@NonNull View view) {
    // The root is cast before the child lookup, so a root of another type throws
    // ClassCastException ahead of the missing-view check.
    RelativeLayout relativeLayout = (RelativeLayout) view;
    int i = R.id.tv_title;
    // tv_title is the only required child. If it is absent, the exception below names it.
    MarqueeTextView marqueeTextView = (MarqueeTextView) ViewBindings.findChildViewById(view, R.id.tv_title);
    if (marqueeTextView != null) {
      return new ItemWorkLayoutTeamBinding((RelativeLayout) view, relativeLayout, marqueeTextView);
    }
    // Reached only when tv_title is missing; i still holds that id.
    String string = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(string));
  }
}
