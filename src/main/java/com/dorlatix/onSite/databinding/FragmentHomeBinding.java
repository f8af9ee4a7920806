/*
 * Gives typed access to eighteen views of the fragment_home layout under a LinearLayoutCompat
 * root: a polling recycler list, a banner, a page refresh layout, a custom toolbar and fourteen
 * text views. inflate builds the tree and passes its root to bind. bind looks up every id in a
 * fixed order. It either returns one instance holding them all or throws a NullPointerException
 * naming the first id it could not find. Fields, constructor parameters and lookups all follow
 * that same order.
 */
package com.dorlatix.onSite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.github.mirarix.banner.BannerView;
import com.dorlatix.onSite.R;
import com.dorlatix.onSite.app.widget.CustomToolBar;
import com.dorlatix.onSite.app.widget.view.scroll.AutoPollRecyclerView;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AutoPollRecyclerView pollList;

  @NonNull
  public final BannerView banner;

  /**
   * textOne through textEleven take the eleven home_btn_ ids in lookup order; the number in each
   * name is only its position in that order.
   */
  @NonNull
  public final AppCompatTextView textOne;

  @NonNull
  public final AppCompatTextView textTwo;

  @NonNull
  public final AppCompatTextView textThree;

  @NonNull
  public final AppCompatTextView textFour;

  @NonNull
  public final AppCompatTextView textFive;

  @NonNull
  public final AppCompatTextView textSix;

  @NonNull
  public final AppCompatTextView textSeven;

  @NonNull
  public final AppCompatTextView textEight;

  @NonNull
  public final AppCompatTextView textNine;

  @NonNull
  public final AppCompatTextView textTen;

  @NonNull
  public final AppCompatTextView textEleven;

  /**
   * refreshLayout and toolBar sit between textEleven and textTwelve because lookups follow the ids
   * alphabetically: home_refresh and home_toolbar sort after home_btn_zljc and before tv_kgzc.
   */
  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final CustomToolBar toolBar;

  /**
   * textTwelve through textFourteen take tv_kgzc, tv_mine and tv_xcjc in that order.
   */
  @NonNull
  public final AppCompatTextView textTwelve;

  @NonNull
  public final AppCompatTextView textThirteen;

  @NonNull
  public final AppCompatTextView textFourteen;

  /**
   * The parameter order matches the lookup order in bind. Adding or removing a view means changing
   * the field, this constructor, the lookup and the new expression together.
   */
  private FragmentHomeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AutoPollRecyclerView pollList, @NonNull BannerView banner,
      @NonNull AppCompatTextView textOne, @NonNull AppCompatTextView textTwo,
      @NonNull AppCompatTextView textThree, @NonNull AppCompatTextView textFour,
      @NonNull AppCompatTextView textFive, @NonNull AppCompatTextView textSix,
      @NonNull AppCompatTextView textSeven, @NonNull AppCompatTextView textEight,
      @NonNull AppCompatTextView textNine, @NonNull AppCompatTextView textTen,
      @NonNull AppCompatTextView textEleven, @NonNull PageRefreshLayout refreshLayout,
      @NonNull CustomToolBar toolBar, @NonNull AppCompatTextView textTwelve,
      @NonNull AppCompatTextView textThirteen, @NonNull AppCompatTextView textFourteen) {
    this.rootView = rootView;
    this.pollList = pollList;
    this.banner = banner;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.textEight = textEight;
    this.textNine = textNine;
    this.textTen = textTen;
    this.textEleven = textEleven;
    this.refreshLayout = refreshLayout;
    this.toolBar = toolBar;
    this.textTwelve = textTwelve;
    this.textThirteen = textThirteen;
    this.textFourteen = textFourteen;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller must add getRoot() to a container, such as
    // the view a fragment returns.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup overwrites id before it searches, so a break leaves id on the failing view. For
    // example, if only home_toolbar is absent, the fifteen lookups before it succeed, their
    // results are dropped and the message names home_toolbar.
    missingId: {
      id = R.id.auto_recyclerview;
      AutoPollRecyclerView pollList = ViewBindings.findChildViewById(rootView, id);
      if (pollList == null) {
        break missingId;
      }

      // The banner is typed as BannerView from the imported banner library, so the view with this
      // id must be that class or a subclass.
      id = R.id.home_banner;
      BannerView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.home_btn_aqjc;
      AppCompatTextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.home_btn_drkg;
      AppCompatTextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.home_btn_drwg;
      AppCompatTextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.home_btn_gljc;
      AppCompatTextView textFour = ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      id = R.id.home_btn_jcjl;
      AppCompatTextView textFive = ViewBindings.findChildViewById(rootView, id);
      if (textFive == null) {
        break missingId;
      }

      id = R.id.home_btn_qiandao;
      AppCompatTextView textSix = ViewBindings.findChildViewById(rootView, id);
      if (textSix == null) {
        break missingId;
      }

      id = R.id.home_btn_qiantui;
      AppCompatTextView textSeven = ViewBindings.findChildViewById(rootView, id);
      if (textSeven == null) {
        break missingId;
      }

      id = R.id.home_btn_weilin;
      AppCompatTextView textEight = ViewBindings.findChildViewById(rootView, id);
      if (textEight == null) {
        break missingId;
      }

      id = R.id.home_btn_zcjl;
      AppCompatTextView textNine = ViewBindings.findChildViewById(rootView, id);
      if (textNine == null) {
        break missingId;
      }

      id = R.id.home_btn_zgqd;
      AppCompatTextView textTen = ViewBindings.findChildViewById(rootView, id);
      if (textTen == null) {
        break missingId;
      }

      id = R.id.home_btn_zljc;
      AppCompatTextView textEleven = ViewBindings.findChildViewById(rootView, id);
      if (textEleven == null) {
        break missingId;
      }

      // PageRefreshLayout from the imported brv library; the view with home_refresh must be that
      // type for the binding to hold it.
      id = R.id.home_refresh;
      PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.home_toolbar;
      CustomToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_kgzc;
      AppCompatTextView textTwelve = ViewBindings.findChildViewById(rootView, id);
      if (textTwelve == null) {
        break missingId;
      }

      id = R.id.tv_mine;
      AppCompatTextView textThirteen = ViewBindings.findChildViewById(rootView, id);
      if (textThirteen == null) {
        break missingId;
      }

      id = R.id.tv_xcjc;
      AppCompatTextView textFourteen = ViewBindings.findChildViewById(rootView, id);
      if (textFourteen == null) {
        break missingId;
      }

      // The cast requires rootView to be the LinearLayoutCompat root of fragment_home, or it
      // throws ClassCastException.
      return new FragmentHomeBinding((LinearLayoutCompat) rootView, pollList, banner, textOne,
          textTwo, textThree, textFour, textFive, textSix, textSeven, textEight, textNine, textTen,
          textEleven, refreshLayout, toolBar, textTwelve, textThirteen, textFourteen);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
