/*
 * Wraps one bottom navigation item by keeping final references to its ConstraintLayout root and to
 * the item's badge text, icon, label text and vTabSelector view. Both inflate overloads end in
 * bind, which is also the entry point for a view tree that is already inflated. bind looks up the
 * children by id in a fixed order and builds the binding only when all four exist. Otherwise it
 * throws, naming the first id it could not find.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class BottomNavigationBarItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomNavigationBarItemBadge;

  @NonNull
  public final AppCompatImageView bottomNavigationBarItemIcon;

  @NonNull
  public final TextView bottomNavigationBarItemText;

  @NonNull
  public final View vTabSelector;

  private BottomNavigationBarItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomNavigationBarItemBadge,
      @NonNull AppCompatImageView bottomNavigationBarItemIcon,
      @NonNull TextView bottomNavigationBarItemText, @NonNull View vTabSelector) {
    this.rootView = rootView;
    this.bottomNavigationBarItemBadge = bottomNavigationBarItemBadge;
    this.bottomNavigationBarItemIcon = bottomNavigationBarItemIcon;
    this.bottomNavigationBarItemText = bottomNavigationBarItemText;
    this.vTabSelector = vTabSelector;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavigationBarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNavigationBarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build layout params for the root.
    // Attaching is always done by the explicit addView below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_navigation_bar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNavigationBarItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so breaking out of this labeled block leaves it naming the
    // missing view; e.g. with both icon and text absent, the break happens at the icon and the
    // message names bottom_navigation_bar_item_icon.
    missingId: {
      id = R.id.bottom_navigation_bar_item_badge;
      TextView bottomNavigationBarItemBadge = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationBarItemBadge == null) {
        break missingId;
      }

      id = R.id.bottom_navigation_bar_item_icon;
      AppCompatImageView bottomNavigationBarItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationBarItemIcon == null) {
        break missingId;
      }

      id = R.id.bottom_navigation_bar_item_text;
      TextView bottomNavigationBarItemText = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationBarItemText == null) {
        break missingId;
      }

      id = R.id.v_tab_selector;
      View vTabSelector = ViewBindings.findChildViewById(rootView, id);
      if (vTabSelector == null) {
        break missingId;
      }

      // Casting the root means a view whose root is not a ConstraintLayout fails with
      // ClassCastException even when every child was found.
      return new BottomNavigationBarItemBinding((ConstraintLayout) rootView,
          bottomNavigationBarItemBadge, bottomNavigationBarItemIcon, bottomNavigationBarItemText,
          vTabSelector);
    }
    // getResourceName turns the numeric id back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
