/*
 * Holds typed references to the views of the favorites widget layout, whose root is a
 * ConstraintLayout. Instances come from inflate, which inflates the layout and attaches it to a
 * parent only when asked, or from bind, which wraps a tree that is already inflated. Both paths
 * end in bind, which looks up each child by id and throws NullPointerException naming the first
 * one that is missing. Every field is final and set once in the private constructor, so callers
 * can use the views without null checks.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import common.widgets.ClickableFrameLayout;

import gr.valdelor.sportsbook.R;

public final class WidgetFavoritesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClickableFrameLayout buttonShowSelectedFavorites;

  /**
   * Same object as the root view: bind fills it by casting the root, not by an id lookup, so
   * changing its children or layout params also changes what getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clFavoritesTitleHolder;

  @NonNull
  public final View favoritesTitleVerticalSeparator;

  @NonNull
  public final ImageView imgEditFavorites;

  @NonNull
  public final ImageView imgFavoritesAdd;

  @NonNull
  public final ImageView imgFavoritesIcon;

  @NonNull
  public final ImageView imgFavoritesToggle;

  @NonNull
  public final LinearLayout llFavoritesContentHolder;

  @NonNull
  public final TextView tvButtonShowSelectedFavorites;

  @NonNull
  public final TextView tvFavoritesNumber;

  @NonNull
  public final TextView tvFavoritesTitle;

  /**
   * Private so that instances only come from bind, which has already checked every argument for
   * null.
   */
  private WidgetFavoritesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClickableFrameLayout buttonShowSelectedFavorites,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clFavoritesTitleHolder,
      @NonNull View favoritesTitleVerticalSeparator, @NonNull ImageView imgEditFavorites,
      @NonNull ImageView imgFavoritesAdd, @NonNull ImageView imgFavoritesIcon,
      @NonNull ImageView imgFavoritesToggle, @NonNull LinearLayout llFavoritesContentHolder,
      @NonNull TextView tvButtonShowSelectedFavorites, @NonNull TextView tvFavoritesNumber,
      @NonNull TextView tvFavoritesTitle) {
    this.rootView = rootView;
    this.buttonShowSelectedFavorites = buttonShowSelectedFavorites;
    this.clContainer = clContainer;
    this.clFavoritesTitleHolder = clFavoritesTitleHolder;
    this.favoritesTitleVerticalSeparator = favoritesTitleVerticalSeparator;
    this.imgEditFavorites = imgEditFavorites;
    this.imgFavoritesAdd = imgFavoritesAdd;
    this.imgFavoritesIcon = imgFavoritesIcon;
    this.imgFavoritesToggle = imgFavoritesToggle;
    this.llFavoritesContentHolder = llFavoritesContentHolder;
    this.tvButtonShowSelectedFavorites = tvButtonShowSelectedFavorites;
    this.tvFavoritesNumber = tvFavoritesNumber;
    this.tvFavoritesTitle = tvFavoritesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not turn the root's layout_ attributes into LayoutParams;
    // use the three-argument form when the view will go into a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build matching
    // LayoutParams for the root, while attaching is left to addView below; when attachToParent is
    // true the parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.widget_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetFavoritesBinding bind(@NonNull View rootView) {
    // id is assigned just before each lookup, so when a lookup fails and the labeled block is
    // left, it still holds the identifier of the missing view.
    int id;
    missingId: {
      id = R.id.button_show_selected_favorites;
      // Lookups run in this order and stop at the first null, so if several views are missing only
      // the earliest one here is named in the exception.
      ClickableFrameLayout buttonShowSelectedFavorites = ViewBindings.findChildViewById(rootView, id);
      if (buttonShowSelectedFavorites == null) {
        break missingId;
      }

      // findChildViewById only searches beneath the root, so the root itself is taken by cast; a
      // layout whose root is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.cl_favorites_title_holder;
      ConstraintLayout clFavoritesTitleHolder = ViewBindings.findChildViewById(rootView, id);
      if (clFavoritesTitleHolder == null) {
        break missingId;
      }

      id = R.id.favorites_title_vertical_separator;
      View favoritesTitleVerticalSeparator = ViewBindings.findChildViewById(rootView, id);
      if (favoritesTitleVerticalSeparator == null) {
        break missingId;
      }

      id = R.id.img_edit_favorites;
      ImageView imgEditFavorites = ViewBindings.findChildViewById(rootView, id);
      if (imgEditFavorites == null) {
        break missingId;
      }

      id = R.id.img_favorites_add;
      ImageView imgFavoritesAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgFavoritesAdd == null) {
        break missingId;
      }

      id = R.id.img_favorites_icon;
      ImageView imgFavoritesIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgFavoritesIcon == null) {
        break missingId;
      }

      id = R.id.img_favorites_toggle;
      ImageView imgFavoritesToggle = ViewBindings.findChildViewById(rootView, id);
      if (imgFavoritesToggle == null) {
        break missingId;
      }

      id = R.id.ll_favorites_content_holder;
      LinearLayout llFavoritesContentHolder = ViewBindings.findChildViewById(rootView, id);
      if (llFavoritesContentHolder == null) {
        break missingId;
      }

      id = R.id.tv_button_show_selected_favorites;
      TextView tvButtonShowSelectedFavorites = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonShowSelectedFavorites == null) {
        break missingId;
      }

      id = R.id.tv_favorites_number;
      TextView tvFavoritesNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFavoritesNumber == null) {
        break missingId;
      }

      id = R.id.tv_favorites_title;
      TextView tvFavoritesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFavoritesTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new WidgetFavoritesBinding((ConstraintLayout) rootView, buttonShowSelectedFavorites,
          clContainer, clFavoritesTitleHolder, favoritesTitleVerticalSeparator, imgEditFavorites,
          imgFavoritesAdd, imgFavoritesIcon, imgFavoritesToggle, llFavoritesContentHolder,
          tvButtonShowSelectedFavorites, tvFavoritesNumber, tvFavoritesTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so a layout lacking
    // tv_favorites_title produces a message ending in that name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
