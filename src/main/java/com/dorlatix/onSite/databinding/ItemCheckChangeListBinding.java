/*
 * Binds the item_check_change_list card: a CardView root holding eight text views, a marquee text
 * view and a plain View. Both inflate overloads end in bind. bind resolves ten children by id in a
 * fixed order and stops at the first missing one. It throws NullPointerException carrying that
 * id's resource name, so a returned binding has every field set.
 */
package com.dorlatix.onSite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlatix.onSite.R;
import com.dorlatix.onSite.app.widget.view.MarqueeTextView;

public final class ItemCheckChangeListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The view with the id changeFirstText. Each numbered text field maps to the change id of the
   * same ordinal, from changeSecondText to changeEighthText.
   */
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * The view with the id changeMarqueeText. Its static type is MarqueeTextView, so a view of
   * another class under that id cannot be bound.
   */
  @NonNull
  public final MarqueeTextView marqueeText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final TextView seventhText;

  @NonNull
  public final TextView eighthText;

  /**
   * The view with the id view, typed as plain View, so a widget of any class with that id
   * satisfies the lookup.
   */
  @NonNull
  public final View view;

  /**
   * Arguments follow the lookup order in bind, with marqueeText placed between secondText and
   * thirdText.
   */
  private ItemCheckChangeListBinding(@NonNull CardView rootView, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull MarqueeTextView marqueeText,
      @NonNull TextView thirdText, @NonNull TextView fourthText, @NonNull TextView fifthText,
      @NonNull TextView sixthText, @NonNull TextView seventhText, @NonNull TextView eighthText,
      @NonNull View view) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.marqueeText = marqueeText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
    this.view = view;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckChangeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckChangeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached. If attachToParent is true, parent must be non-null for
    // the addView call below.
    View root = inflater.inflate(R.layout.item_check_change_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckChangeListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The first null result ends the block, so only that id appears in the error even if later
      // views are also missing.
      id = R.id.changeFirstText;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.changeSecondText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.changeMarqueeText;
      // findChildViewById is generic, and assigning its result to MarqueeTextView throws
      // ClassCastException if the found view has another class, instead of reporting it as
      // missing.
      MarqueeTextView marqueeText = ViewBindings.findChildViewById(rootView, id);
      if (marqueeText == null) {
        break missingId;
      }

      id = R.id.changeThirdText;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.changeFourthText;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.changeFifthText;
      TextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = R.id.changeSixthText;
      TextView sixthText = ViewBindings.findChildViewById(rootView, id);
      if (sixthText == null) {
        break missingId;
      }

      id = R.id.changeSeventhText;
      TextView seventhText = ViewBindings.findChildViewById(rootView, id);
      if (seventhText == null) {
        break missingId;
      }

      id = R.id.changeEighthText;
      TextView eighthText = ViewBindings.findChildViewById(rootView, id);
      if (eighthText == null) {
        break missingId;
      }

      id = R.id.view;
      // This lookup runs last, so its id is reported only when all nine earlier views were found.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new ItemCheckChangeListBinding((CardView) rootView, firstText, secondText, marqueeText,
          thirdText, fourthText, fifthText, sixthText, seventhText, eighthText, view);
    }
    // The id variable still holds the value set just before the failed lookup, which is why each
    // step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
