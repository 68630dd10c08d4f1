/*
 * Binds the tab_virtuals_item_dark layout, a ConstraintLayout root with five required children:
 * two ImageViews (iv_live, tab_icon) and three TextViews (tab_badge, tv_tab_time_left,
 * tv_tab_title). inflate passes the new root to bind, which checks the ids one by one and calls
 * the private constructor only once every child is found. A binding therefore never holds a null
 * view. A layout missing any id fails with a NullPointerException naming the first one absent in
 * lookup order.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class TabVirtualsItemDarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final TextView tabBadge;

  @NonNull
  public final ImageView tabIcon;

  @NonNull
  public final TextView tvTabTimeLeft;

  @NonNull
  public final TextView tvTabTitle;

  private TabVirtualsItemDarkBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLive,
      @NonNull TextView tabBadge, @NonNull ImageView tabIcon, @NonNull TextView tvTabTimeLeft,
      @NonNull TextView tvTabTitle) {
    this.rootView = rootView;
    this.ivLive = ivLive;
    this.tabBadge = tabBadge;
    this.tabIcon = tabIcon;
    this.tvTabTimeLeft = tvTabTimeLeft;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabVirtualsItemDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabVirtualsItemDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_virtuals_item_dark, parent, false);
    // Passing attachToParent true with a null parent throws NullPointerException here, since only
    // the inflation step tolerates a null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabVirtualsItemDarkBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      // The ids are checked in this order. For example, if tab_badge and tv_tab_title are both
      // absent, id is R.id.tab_badge at the break, and that is the name reported.
      id = R.id.iv_live;
      ImageView ivLive = ViewBindings.findChildViewById(rootView, id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.tab_badge;
      TextView tabBadge = ViewBindings.findChildViewById(rootView, id);
      if (tabBadge == null) {
        break missingId;
      }

      id = R.id.tab_icon;
      ImageView tabIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabIcon == null) {
        break missingId;
      }

      id = R.id.tv_tab_time_left;
      TextView tvTabTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTimeLeft == null) {
        break missingId;
      }

      id = R.id.tv_tab_title;
      TextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      return new TabVirtualsItemDarkBinding((ConstraintLayout) rootView, ivLive, tabBadge, tabIcon,
          tvTabTimeLeft, tvTabTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message. This line
    // is reached only through a break, never after all lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
