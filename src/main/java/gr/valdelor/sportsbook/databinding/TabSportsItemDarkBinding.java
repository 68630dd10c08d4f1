/*
 * Binds R.layout.tab_sports_item_dark to a ConstraintLayout root with three required views: the
 * TextView tabBadge, the ImageView tabIcon and the TextView tvTabTitle. The inflate overloads pass
 * the inflated root to bind, which looks the views up in that fixed order; the first one missing
 * stops the lookup and becomes the id in the thrown NullPointerException, so a built instance
 * holds all four views.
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

public final class TabSportsItemDarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tabBadge;

  @NonNull
  public final ImageView tabIcon;

  @NonNull
  public final TextView tvTabTitle;

  private TabSportsItemDarkBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tabBadge,
      @NonNull ImageView tabIcon, @NonNull TextView tvTabTitle) {
    this.rootView = rootView;
    this.tabBadge = tabBadge;
    this.tabIcon = tabIcon;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabSportsItemDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabSportsItemDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; attaching happens only through addView below, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tab_sports_item_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabSportsItemDarkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      TextView tabBadge = ViewBindings.findChildViewById(rootView, R.id.tab_badge);
      if (tabBadge == null) {
        id = R.id.tab_badge;
        break missingId;
      }
      // Reached only with tabBadge found; if badge and icon are both absent the error names
      // tab_badge.
      ImageView tabIcon = ViewBindings.findChildViewById(rootView, R.id.tab_icon);
      if (tabIcon == null) {
        id = R.id.tab_icon;
        break missingId;
      }
      TextView tvTabTitle = ViewBindings.findChildViewById(rootView, R.id.tv_tab_title);
      if (tvTabTitle == null) {
        id = R.id.tv_tab_title;
        break missingId;
      }
      // All three lookups succeeded; the cast still requires the root to be a ConstraintLayout.
      return new TabSportsItemDarkBinding((ConstraintLayout) rootView, tabBadge, tabIcon,
          tvTabTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
  }
}
