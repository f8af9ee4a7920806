/*
 * Gives typed access to the list view and search view of the dialog_layout_spinner layout, under a
 * LinearLayout root. Both inflate overloads end in bind. bind checks the list first and the search
 * view second, and throws a NullPointerException naming whichever id it fails to find first.
 */
package com.dorlatix.onSite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlatix.onSite.R;

public final class DialogLayoutSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView spinnerList;

  @NonNull
  public final SearchView searchView;

  private DialogLayoutSpinnerBinding(@NonNull LinearLayout rootView, @NonNull ListView spinnerList,
      @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.spinnerList = spinnerList;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller is expected to place getRoot() itself, for
    // example as a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lets the inflater create fitting layout params, while attaching waits for the check
    // below; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_layout_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutSpinnerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A break skips the constructor and lands on the error path with id still set to the lookup
    // that failed. For example, if only the search view is absent, id is R.id.search_view.
    missingId: {
      id = R.id.spinnerList;
      ListView spinnerList = ViewBindings.findChildViewById(rootView, id);
      if (spinnerList == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // rootView must be the LinearLayout root of the layout, or the cast throws
      // ClassCastException.
      return new DialogLayoutSpinnerBinding((LinearLayout) rootView, spinnerList, searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
