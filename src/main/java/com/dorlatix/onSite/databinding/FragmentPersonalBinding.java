/*
 * Gives typed access to fifteen views of the fragment_personal layout under a LinearLayoutCompat
 * root: image views, a plain divider view, three auto-fit text views, four SettingBar rows, three
 * text labels, a nested LinearLayoutCompat and a custom toolbar. inflate builds the tree and
 * passes its root to bind. bind looks up each id in a fixed order. It returns one instance holding
 * them all, or throws a NullPointerException naming the first id it cannot find.
 */
package com.dorlatix.onSite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlatix.base_core.widget.layout.SettingBar;
import com.dorlatix.onSite.R;
import com.dorlatix.onSite.app.widget.CustomToolBar;
import com.xuexiang.xui.widget.textview.autofit.AutoFitTextView;

public final class FragmentPersonalBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Holds the view found by R.id.fm_btn_logout, whatever the field name suggests; see bind.
   */
  @NonNull
  public final AppCompatImageView avatarImage;

  /**
   * Typed as plain View, so any view class with id fm_header_line satisfies this lookup.
   */
  @NonNull
  public final View divider;

  /**
   * titleText, subtitleText and footerText hold fm_header_user_company, fm_header_user_department
   * and fm_header_user_position, in that order.
   */
  @NonNull
  public final AutoFitTextView titleText;

  @NonNull
  public final AutoFitTextView subtitleText;

  @NonNull
  public final AutoFitTextView footerText;

  /**
   * settingBarOne through settingBarFour hold fm_personal_btn_feedback,
   * fm_personal_btn_sign_record, fm_personal_btn_message_inform and
   * fm_personal_btn_choose_company, in that order.
   */
  @NonNull
  public final SettingBar settingBarOne;

  @NonNull
  public final SettingBar settingBarTwo;

  @NonNull
  public final SettingBar settingBarThree;

  @NonNull
  public final SettingBar settingBarFour;

  /**
   * labelOne, labelTwo and labelThree hold fm_personal_header_nick_name, fm_personal_user_code and
   * fm_personal_user_phone.
   */
  @NonNull
  public final AppCompatTextView labelOne;

  /**
   * Holds the image view with id fm_personal_img.
   */
  @NonNull
  public final AppCompatImageView arrowImage;

  @NonNull
  public final AppCompatTextView labelTwo;

  @NonNull
  public final AppCompatTextView labelThree;

  /**
   * Holds the LinearLayoutCompat with id liner_company.
   */
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final CustomToolBar toolBar;

  /**
   * The parameter order matches the lookups in bind and the new expression at its end. Adding a
   * view means changing the field, this constructor, the lookup and that call together.
   */
  private FragmentPersonalBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView avatarImage, @NonNull View divider,
      @NonNull AutoFitTextView titleText, @NonNull AutoFitTextView subtitleText,
      @NonNull AutoFitTextView footerText, @NonNull SettingBar settingBarOne,
      @NonNull SettingBar settingBarTwo, @NonNull SettingBar settingBarThree,
      @NonNull SettingBar settingBarFour, @NonNull AppCompatTextView labelOne,
      @NonNull AppCompatImageView arrowImage, @NonNull AppCompatTextView labelTwo,
      @NonNull AppCompatTextView labelThree, @NonNull LinearLayoutCompat container,
      @NonNull CustomToolBar toolBar) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.divider = divider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
    this.settingBarOne = settingBarOne;
    this.settingBarTwo = settingBarTwo;
    this.settingBarThree = settingBarThree;
    this.settingBarFour = settingBarFour;
    this.labelOne = labelOne;
    this.arrowImage = arrowImage;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.container = container;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup sets id before it searches, so a break leaves id on the failing view. For
    // example, if only liner_company is absent, the thirteen lookups before it succeed, their
    // results are discarded and the message names liner_company.
    missingId: {
      id = R.id.fm_btn_logout;
      AppCompatImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.fm_header_line;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fm_header_user_company;
      AutoFitTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.fm_header_user_department;
      AutoFitTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.fm_header_user_position;
      AutoFitTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.fm_personal_btn_feedback;
      SettingBar settingBarOne = ViewBindings.findChildViewById(rootView, id);
      if (settingBarOne == null) {
        break missingId;
      }

      id = R.id.fm_personal_btn_sign_record;
      SettingBar settingBarTwo = ViewBindings.findChildViewById(rootView, id);
      if (settingBarTwo == null) {
        break missingId;
      }

      id = R.id.fm_personal_btn_message_inform;
      SettingBar settingBarThree = ViewBindings.findChildViewById(rootView, id);
      if (settingBarThree == null) {
        break missingId;
      }

      id = R.id.fm_personal_btn_choose_company;
      SettingBar settingBarFour = ViewBindings.findChildViewById(rootView, id);
      if (settingBarFour == null) {
        break missingId;
      }

      id = R.id.fm_personal_header_nick_name;
      AppCompatTextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.fm_personal_img;
      AppCompatImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.fm_personal_user_code;
      AppCompatTextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = R.id.fm_personal_user_phone;
      AppCompatTextView labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = R.id.liner_company;
      LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.toolBar;
      CustomToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // rootView must be the LinearLayoutCompat root of fragment_personal, or the cast throws
      // ClassCastException.
      return new FragmentPersonalBinding((LinearLayoutCompat) rootView, avatarImage, divider,
          titleText, subtitleText, footerText, settingBarOne, settingBarTwo, settingBarThree,
          settingBarFour, labelOne, arrowImage, labelTwo, labelThree, container, toolBar);
    }
    // getResourceName turns the int id left by the failed lookup into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
