/*
 * Binds the league screen layout: a LinearLayout root holding a filters FrameLayout, a title image
 * and text, a title holder and a BadgeTabLayout. inflate builds the views detached, optionally
 * adds them to the parent, and passes the root to bind, which looks up all five children in turn.
 * Unlike the league title bindings, the root is exposed only through getRoot and no field aliases
 * it. The first missing child stops bind with a NullPointerException that names it.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.ui.widgets.BadgeTabLayout;

public final class LeagueViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flFilters;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llTitleHolder;

  @NonNull
  public final BadgeTabLayout tabsNavigation;

  @NonNull
  public final TextView tvTitle;

  private LeagueViewBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flFilters,
      @NonNull ImageView ivTitle, @NonNull LinearLayout llTitleHolder,
      @NonNull BadgeTabLayout tabsNavigation, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flFilters = flFilters;
    this.ivTitle = ivTitle;
    this.llTitleHolder = llTitleHolder;
    this.tabsNavigation = tabsNavigation;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeagueViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeagueViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.league_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeagueViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run fl_filters, iv_title, ll_title_holder, tabs_navigation, tv_title; a layout
      // missing both iv_title and tv_title reports only iv_title.
      id = R.id.fl_filters;
      FrameLayout flFilters = ViewBindings.findChildViewById(rootView, id);
      if (flFilters == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      // ll_title_holder is a plain child here, unlike LeagueTitleJalriDexBinding where
      // the same id is an included layout.
      id = R.id.ll_title_holder;
      LinearLayout llTitleHolder = ViewBindings.findChildViewById(rootView, id);
      if (llTitleHolder == null) {
        break missingId;
      }

      id = R.id.tabs_navigation;
      // The typed assignment also checks the view's class, so a tabs_navigation view that is not a
      // BadgeTabLayout throws ClassCastException here instead of the named NullPointerException.
      BadgeTabLayout tabsNavigation = ViewBindings.findChildViewById(rootView, id);
      if (tabsNavigation == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens only here, after every lookup, so a root that is not a LinearLayout
      // is caught only once all five children exist.
      return new LeagueViewBinding((LinearLayout) rootView, flFilters, ivTitle, llTitleHolder,
          tabsNavigation, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
