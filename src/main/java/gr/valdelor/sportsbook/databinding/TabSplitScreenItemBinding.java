/*
 * Binds R.layout.tab_split_screen_item to its LinearLayout root and the ImageView tabIcon. Both
 * inflate overloads feed bind, the single place that checks the layout: a missing tabIcon throws a
 * NullPointerException whose message carries the id's resource name.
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

public final class TabSplitScreenItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tabIcon;

  private TabSplitScreenItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView tabIcon) {
    this.rootView = rootView;
    this.tabIcon = tabIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabSplitScreenItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabSplitScreenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; when attachToParent is true the root is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.tab_split_screen_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabSplitScreenItemBinding bind(@NonNull View rootView) {
    ImageView tabIcon = ViewBindings.findChildViewById(rootView, R.id.tab_icon);
    if (tabIcon == null) {
      // The message ends with the package:id/tab_icon form that getResourceName returns.
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.tab_icon)));
    }
    // Requires a LinearLayout root; any other view type throws ClassCastException.
    return new TabSplitScreenItemBinding((LinearLayout) rootView, tabIcon);
  }
}
