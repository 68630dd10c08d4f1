/*
 * Binds the tab_badge_text_only_dark layout: a FrameLayout root holding a badge text and a title
 * text. inflate builds the tree and bind resolves the two ids in order. It returns the holder or
 * throws naming the first missing id.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class TabBadgeTextOnlyDarkBinding implements ViewBinding {
  /**
   * Typed FrameLayout, unlike the LinearLayout root of TabBadgeRightOfTextBinding, so code
   * switching between the two bindings sees different getRoot types.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tabBadge;

  @NonNull
  public final TextView tvTabTitle;

  private TabBadgeTextOnlyDarkBinding(@NonNull FrameLayout rootView, @NonNull TextView tabBadge,
      @NonNull TextView tvTabTitle) {
    this.rootView = rootView;
    this.tabBadge = tabBadge;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabBadgeTextOnlyDarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabBadgeTextOnlyDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params only; attachment is done by addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tab_badge_text_only_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabBadgeTextOnlyDarkBinding bind(@NonNull View rootView) {
    int id;
    // Badge is searched before title; a missing badge stops the walk there and the message names
    // tab_badge.
    missingId: {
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

      // Cast requires a FrameLayout root and throws ClassCastException otherwise, after both views
      // were found.
      return new TabBadgeTextOnlyDarkBinding((FrameLayout) rootView, tabBadge, tvTabTitle);
    }
    // Reached only by a break; turns the int id left in id into a name such as
    // package:id/tv_tab_title for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
