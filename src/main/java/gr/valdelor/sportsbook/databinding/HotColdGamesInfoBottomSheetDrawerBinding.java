/*
 * Holds typed references to the views of the hot_cold_games_info_bottom_sheet_drawer layout: a
 * ConstraintLayout root with a title barrier, a primary button, a card with an image, an info
 * icon, a nested scroll view, a title text, a separator and a handle. inflate builds the layout
 * and passes its root to bind. bind can also be given a view inflated elsewhere. bind resolves the
 * snake_case layout ids, such as button_primary, into camelCase fields, such as buttonPrimary. It
 * checks them in a fixed order and throws a NullPointerException naming the first id it cannot
 * find.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import gr.valdelor.sportsbook.R;

public final class HotColdGamesInfoBottomSheetDrawerBinding implements ViewBinding {
  /**
   * Same object as storyBottomSheetDrawer; bind casts the root into both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierTitle;

  @NonNull
  public final MaterialButton buttonPrimary;

  @NonNull
  public final MaterialCardView cvImage;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivInfoIcon;

  @NonNull
  public final ConstraintLayout storyBottomSheetDrawer;

  @NonNull
  public final NestedScrollView svHolder;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vButtonSeparator;

  @NonNull
  public final View vHandle;

  private HotColdGamesInfoBottomSheetDrawerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierTitle, @NonNull MaterialButton buttonPrimary,
      @NonNull MaterialCardView cvImage, @NonNull AppCompatImageView ivImage,
      @NonNull AppCompatImageView ivInfoIcon, @NonNull ConstraintLayout storyBottomSheetDrawer,
      @NonNull NestedScrollView svHolder, @NonNull TextView tvTitle,
      @NonNull View vButtonSeparator, @NonNull View vHandle) {
    this.rootView = rootView;
    this.barrierTitle = barrierTitle;
    this.buttonPrimary = buttonPrimary;
    this.cvImage = cvImage;
    this.ivImage = ivImage;
    this.ivInfoIcon = ivInfoIcon;
    this.storyBottomSheetDrawer = storyBottomSheetDrawer;
    this.svHolder = svHolder;
    this.tvTitle = tvTitle;
    this.vButtonSeparator = vButtonSeparator;
    this.vHandle = vHandle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotColdGamesInfoBottomSheetDrawerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotColdGamesInfoBottomSheetDrawerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than the parent; the parent,
    // if any, only supplies layout params.
    View root = inflater.inflate(R.layout.hot_cold_games_info_bottom_sheet_drawer, parent, false);
    // parent must be non-null here, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotColdGamesInfoBottomSheetDrawerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so on a break it still holds the failing id. For example, if
    // iv_image is absent, id stays R.id.iv_image. The lookups run in this order, which decides
    // which id is reported when several are absent.
    missingId: {
      id = R.id.barrier_title;
      Barrier barrierTitle = ViewBindings.findChildViewById(rootView, id);
      if (barrierTitle == null) {
        break missingId;
      }

      id = R.id.button_primary;
      MaterialButton buttonPrimary = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrimary == null) {
        break missingId;
      }

      id = R.id.cv_image;
      MaterialCardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_info_icon;
      AppCompatImageView ivInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoIcon == null) {
        break missingId;
      }

      // The root itself is the drawer layout, so there is no lookup. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout storyBottomSheetDrawer = (ConstraintLayout) rootView;

      id = R.id.sv_holder;
      NestedScrollView svHolder = ViewBindings.findChildViewById(rootView, id);
      if (svHolder == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_button_separator;
      View vButtonSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vButtonSeparator == null) {
        break missingId;
      }

      id = R.id.v_handle;
      View vHandle = ViewBindings.findChildViewById(rootView, id);
      if (vHandle == null) {
        break missingId;
      }

      // Reached only when all nine child lookups succeeded.
      return new HotColdGamesInfoBottomSheetDrawerBinding((ConstraintLayout) rootView, barrierTitle,
          buttonPrimary, cvImage, ivImage, ivInfoIcon, storyBottomSheetDrawer, svHolder, tvTitle,
          vButtonSeparator, vHandle);
    }
    // Runs only after a break; getResourceName turns the failing id into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
