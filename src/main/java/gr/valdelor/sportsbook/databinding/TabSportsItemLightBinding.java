/*
 * Binds R.layout.tab_sports_item_light to its LinearLayout root, the ImageView tabIcon and the
 * TextView tvTabTitle. The inflate overloads pass their inflated root to bind, which checks
 * tabIcon and then tvTabTitle and throws a NullPointerException naming the first id not found, so
 * callers get either a complete binding or an exception.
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

public final class TabSportsItemLightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tabIcon;

  @NonNull
  public final TextView tvTabTitle;

  private TabSportsItemLightBinding(@NonNull LinearLayout rootView, @NonNull ImageView tabIcon,
      @NonNull TextView tvTabTitle) {
    this.rootView = rootView;
    this.tabIcon = tabIcon;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabSportsItemLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabSportsItemLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets parent shape layout params without adding the view; attachToParent
    // true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.tab_sports_item_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabSportsItemLightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      ImageView tabIcon = ViewBindings.findChildViewById(rootView, R.id.tab_icon);
      if (tabIcon == null) {
        id = R.id.tab_icon;
        break missingId;
      }
      // Checked second: with tabIcon present and the title absent, id becomes R.id.tv_tab_title
      // and the message names tv_tab_title.
      TextView tvTabTitle = ViewBindings.findChildViewById(rootView, R.id.tv_tab_title);
      if (tvTabTitle == null) {
        id = R.id.tv_tab_title;
        break missingId;
      }
      // The root must be a LinearLayout for this cast.
      return new TabSportsItemLightBinding((LinearLayout) rootView, tabIcon, tvTabTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
  }
}
