/*
 * Binds the four required views of the game_page_bottom_navigation_bar_item layout, whose root is
 * a ConstraintLayout, to typed fields. Callers either inflate the layout or pass an existing view
 * to bind. bind resolves fl_icon_container, iv_icon, lt_favourite and tv_title in that order. It
 * either returns a complete binding or throws naming the first missing id.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import common.widgets.FavouriteStar;

import gr.valdelor.sportsbook.R;

public final class GamePageBottomNavigationBarItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flIconContainer;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final FavouriteStar ltFavourite;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; only bind constructs instances, after each view has been checked for null.
   */
  private GamePageBottomNavigationBarItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flIconContainer, @NonNull AppCompatImageView ivIcon,
      @NonNull FavouriteStar ltFavourite, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flIconContainer = flIconContainer;
    this.ivIcon = ivIcon;
    this.ltFavourite = ltFavourite;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GamePageBottomNavigationBarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GamePageBottomNavigationBarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root's layout parameters can be resolved; attachment
    // happens solely through addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.game_page_bottom_navigation_bar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GamePageBottomNavigationBarItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    // Lookups run in field order, so if both iv_icon and tv_title are missing the message names
    // iv_icon.
    missingId: {
      id = R.id.fl_icon_container;
      FrameLayout flIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (flIconContainer == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.lt_favourite;
      // The generic lookup is assigned to FavouriteStar, so a view of another class under
      // lt_favourite throws ClassCastException here instead of yielding null.
      FavouriteStar ltFavourite = ViewBindings.findChildViewById(rootView, id);
      if (ltFavourite == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new GamePageBottomNavigationBarItemBinding((ConstraintLayout) rootView, flIconContainer,
          ivIcon, ltFavourite, tvTitle);
    }
    // The id left from the failed step becomes a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
