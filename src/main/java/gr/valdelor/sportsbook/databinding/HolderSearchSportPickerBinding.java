/*
 * Binds the holder_search_sport_picker layout, a LinearLayout containing a title image and text,
 * two nested LinearLayouts and a BadgeTabLayout. inflate builds the tree and hands it to bind,
 * which looks up the five children in a fixed order. At the first absent child, bind breaks out of
 * the labeled block and throws with that child's resource name. The private constructor runs only
 * when all five are found, so every public field in a returned binding is non-null.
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
import gr.valdelor.sportsbook.ui.widgets.BadgeTabLayout;

public final class HolderSearchSportPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llMarketsHolder;

  @NonNull
  public final LinearLayout llTitleHolder;

  @NonNull
  public final BadgeTabLayout tabsNavigation;

  @NonNull
  public final TextView tvTitle;

  private HolderSearchSportPickerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTitle, @NonNull LinearLayout llMarketsHolder,
      @NonNull LinearLayout llTitleHolder, @NonNull BadgeTabLayout tabsNavigation,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivTitle = ivTitle;
    this.llMarketsHolder = llMarketsHolder;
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
  public static HolderSearchSportPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless shortcut, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSearchSportPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the flag below; with true, parent must not be null or
    // addView fails.
    View root = inflater.inflate(R.layout.holder_search_sport_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderSearchSportPickerBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the throw below names the view whose absence broke the block.
    int id;
    missingId: {
      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      // Both holders are LinearLayouts found by distinct IDs; neither is the root, which is kept
      // separately in rootView.
      id = R.id.ll_markets_holder;
      LinearLayout llMarketsHolder = ViewBindings.findChildViewById(rootView, id);
      if (llMarketsHolder == null) {
        break missingId;
      }

      id = R.id.ll_title_holder;
      LinearLayout llTitleHolder = ViewBindings.findChildViewById(rootView, id);
      if (llTitleHolder == null) {
        break missingId;
      }

      id = R.id.tabs_navigation;
      // The BadgeTabLayout type comes from type inference; a view of another class under this ID
      // throws ClassCastException rather than the missing-view error.
      BadgeTabLayout tabsNavigation = ViewBindings.findChildViewById(rootView, id);
      if (tabsNavigation == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order; the two LinearLayouts share a type, so
      // swapping them would compile but bind the wrong views.
      return new HolderSearchSportPickerBinding((LinearLayout) rootView, ivTitle, llMarketsHolder,
          llTitleHolder, tabsNavigation, tvTitle);
    }
    // The ID is resolved only on failure, so a successful bind never reads resource names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
