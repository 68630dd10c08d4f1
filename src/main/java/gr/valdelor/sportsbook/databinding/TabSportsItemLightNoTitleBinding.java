/*
 * Binds R.layout.tab_sports_item_light_no_title to its LinearLayout root and the ImageView
 * tabIcon, with no title view. Every inflate path ends in bind, which throws a
 * NullPointerException carrying the id's resource name when tabIcon is absent and otherwise pairs
 * the root with the icon.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class TabSportsItemLightNoTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null after bind, since a missing icon throws before construction.
   */
  @NonNull
  public final ImageView tabIcon;

  private TabSportsItemLightNoTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView tabIcon) {
    this.rootView = rootView;
    this.tabIcon = tabIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabSportsItemLightNoTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabSportsItemLightNoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the separate addView step under attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.tab_sports_item_light_no_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabSportsItemLightNoTitleBinding bind(@NonNull View rootView) {
    ImageView tabIcon = ViewBindings.findChildViewById(rootView, R.id.tab_icon);
    if (tabIcon == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.tab_icon)));
    }
    // Only a LinearLayout root passes this cast; other view types throw ClassCastException.
    return new TabSportsItemLightNoTitleBinding((LinearLayout) rootView, tabIcon);
  }
}
