/*
 * Binds the tab_badge_right_of_text layout: a LinearLayout holding an icon, a badge text and a
 * title text. inflate builds the tree and passes it to bind. bind resolves the three ids in a
 * fixed order and either returns the holder or throws naming the first id it could not find.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class TabBadgeRightOfTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Required like the other two views, so this layout cannot be bound if the icon is removed, even
   * when it is not shown.
   */
  @NonNull
  public final ImageView ivVirtualLive;

  @NonNull
  public final TextView tabBadge;

  @NonNull
  public final TextView tvTabTitle;

  private TabBadgeRightOfTextBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivVirtualLive, @NonNull TextView tabBadge, @NonNull TextView tvTabTitle) {
    this.rootView = rootView;
    this.ivVirtualLive = ivVirtualLive;
    this.tabBadge = tabBadge;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabBadgeRightOfTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without parent or attachment, so layout params and placement are up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabBadgeRightOfTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only creates layout params; addView then attaches the root and
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.tab_badge_right_of_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabBadgeRightOfTextBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run icon, badge, then title. A break leaves id at the first failure, so with both
    // badge and title absent the message names only tab_badge.
    missingId: {
      id = R.id.iv_virtual_live;
      ImageView ivVirtualLive = ViewBindings.findChildViewById(rootView, id);
      if (ivVirtualLive == null) {
        break missingId;
      }

      // Same tab_badge and tv_tab_title ids as TabBadgeTextOnlyDarkBinding, so code using either
      // binding reaches those two views by the same names.
      id = R.id.tab_badge;
      TextView tabBadge = ViewBindings.findChildViewById(rootView, id);
      if (tabBadge == null) {
        break missingId;
      }

      id = R.id.tv_tab_title;
      TextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException at this cast.
      return new TabBadgeRightOfTextBinding((LinearLayout) rootView, ivVirtualLive, tabBadge,
          tvTabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
