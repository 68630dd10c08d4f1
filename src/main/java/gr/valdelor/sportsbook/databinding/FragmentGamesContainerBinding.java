/*
 * Binds the fragment_games_container layout into one holder of typed view references. Both inflate
 * overloads end in bind, which searches below the root for seventeen views by id in a fixed order
 * and throws at the first one that is absent, so a binding object only exists once every view was
 * found. The root is kept privately for getRoot and is also exposed as gameContainerRoot, so both
 * refer to the same view. Each successful bind call builds a new holder, and instances share no
 * state.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import casino.views.bonus.InGameNotificationView;
import casino.widgets.tournament_bottom_sheet.TournamentBottomSheet;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import common.widgets.SingleViewTouchableMotionLayout;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.ui.widgets.BadgeTabLayout;

public final class FragmentGamesContainerBinding implements ViewBinding {
  /**
   * The root of the inflated layout, returned by getRoot. bind casts it, so a root of any other
   * class fails with ClassCastException.
   */
  @NonNull
  private final SingleViewTouchableMotionLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final ConstraintLayout clGamesHolder;

  @NonNull
  public final CoordinatorLayout clSheet;

  @NonNull
  public final ConstraintLayout flFreeSpinsDialogParent;

  @NonNull
  public final TournamentBottomSheet flSheetHolder;

  /**
   * Not found by an id lookup: bind fills it by casting the root, so this is the same instance
   * that getRoot returns.
   */
  @NonNull
  public final SingleViewTouchableMotionLayout gameContainerRoot;

  @NonNull
  public final Guideline glVerticalHalfScreen;

  @NonNull
  public final ImageView imgBackArrow;

  @NonNull
  public final ImageView ivGameThumb;

  @NonNull
  public final MaterialButton ivQuickDeposit;

  @NonNull
  public final InGameNotificationView notificationView;

  @NonNull
  public final BadgeTabLayout tlSplitScreenTabs;

  @NonNull
  public final TextView tvContinuePlaying;

  @NonNull
  public final TextView tvGameTitle;

  @NonNull
  public final View vGamesContainerBg;

  @NonNull
  public final FrameLayout vSplitScreenDivider;

  @NonNull
  public final MaterialCardView vSplitScreenToolbar;

  @NonNull
  public final FrameLayout viewLoading;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. The assignments copy references one to one, with no further checks.
   */
  private FragmentGamesContainerBinding(@NonNull SingleViewTouchableMotionLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull ConstraintLayout clGamesHolder,
      @NonNull CoordinatorLayout clSheet, @NonNull ConstraintLayout flFreeSpinsDialogParent,
      @NonNull TournamentBottomSheet flSheetHolder,
      @NonNull SingleViewTouchableMotionLayout gameContainerRoot,
      @NonNull Guideline glVerticalHalfScreen, @NonNull ImageView imgBackArrow,
      @NonNull ImageView ivGameThumb, @NonNull MaterialButton ivQuickDeposit,
      @NonNull InGameNotificationView notificationView, @NonNull BadgeTabLayout tlSplitScreenTabs,
      @NonNull TextView tvContinuePlaying, @NonNull TextView tvGameTitle,
      @NonNull View vGamesContainerBg, @NonNull FrameLayout vSplitScreenDivider,
      @NonNull MaterialCardView vSplitScreenToolbar, @NonNull FrameLayout viewLoading) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.clGamesHolder = clGamesHolder;
    this.clSheet = clSheet;
    this.flFreeSpinsDialogParent = flFreeSpinsDialogParent;
    this.flSheetHolder = flSheetHolder;
    this.gameContainerRoot = gameContainerRoot;
    this.glVerticalHalfScreen = glVerticalHalfScreen;
    this.imgBackArrow = imgBackArrow;
    this.ivGameThumb = ivGameThumb;
    this.ivQuickDeposit = ivQuickDeposit;
    this.notificationView = notificationView;
    this.tlSplitScreenTabs = tlSplitScreenTabs;
    this.tvContinuePlaying = tvContinuePlaying;
    this.tvGameTitle = tvGameTitle;
    this.vGamesContainerBg = vGamesContainerBg;
    this.vSplitScreenDivider = vSplitScreenDivider;
    this.vSplitScreenToolbar = vSplitScreenToolbar;
    this.viewLoading = viewLoading;
  }

  /**
   * Narrows the ViewBinding return type to the concrete root class, so callers need no cast.
   */
  @Override
  @NonNull
  public SingleViewTouchableMotionLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere. The caller decides where it goes.
   */
  @NonNull
  public static FragmentGamesContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGamesContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root's XML layout attributes become layout params.
    // attachToRoot stays false because the inflater would otherwise return the parent, and bind
    // needs the layout's own root. Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_games_container, parent, false);
    // When attachToParent is true, parent must be non-null, or this call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a root inflated from fragment_games_container. ViewBindings.findChildViewById searches
   * the root's descendants at any depth, but not the root itself.
   */
  @NonNull
  public static FragmentGamesContainerBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    // Each step stores the id before searching, so a break leaves the variable holding exactly the
    // id that failed. For example, if cl_sheet is absent, id is R.id.cl_sheet and the twelve
    // lookups after it never run.
    missingId: {
      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.cl_games_holder;
      ConstraintLayout clGamesHolder = ViewBindings.findChildViewById(rootView, id);
      if (clGamesHolder == null) {
        break missingId;
      }

      id = R.id.cl_sheet;
      CoordinatorLayout clSheet = ViewBindings.findChildViewById(rootView, id);
      if (clSheet == null) {
        break missingId;
      }

      id = R.id.fl_free_spins_dialog_parent;
      ConstraintLayout flFreeSpinsDialogParent = ViewBindings.findChildViewById(rootView, id);
      if (flFreeSpinsDialogParent == null) {
        break missingId;
      }

      id = R.id.fl_sheet_holder;
      TournamentBottomSheet flSheetHolder = ViewBindings.findChildViewById(rootView, id);
      if (flSheetHolder == null) {
        break missingId;
      }

      // The root fills this field directly, because a search of the root's children cannot return
      // the root. Any earlier missing id is reported before this cast can throw.
      SingleViewTouchableMotionLayout gameContainerRoot = (SingleViewTouchableMotionLayout) rootView;

      id = R.id.gl_vertical_half_screen;
      Guideline glVerticalHalfScreen = ViewBindings.findChildViewById(rootView, id);
      if (glVerticalHalfScreen == null) {
        break missingId;
      }

      id = R.id.img_back_arrow;
      ImageView imgBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgBackArrow == null) {
        break missingId;
      }

      id = R.id.iv_game_thumb;
      ImageView ivGameThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivGameThumb == null) {
        break missingId;
      }

      id = R.id.iv_quick_deposit;
      MaterialButton ivQuickDeposit = ViewBindings.findChildViewById(rootView, id);
      if (ivQuickDeposit == null) {
        break missingId;
      }

      id = R.id.notificationView;
      InGameNotificationView notificationView = ViewBindings.findChildViewById(rootView, id);
      if (notificationView == null) {
        break missingId;
      }

      id = R.id.tl_split_screen_tabs;
      BadgeTabLayout tlSplitScreenTabs = ViewBindings.findChildViewById(rootView, id);
      if (tlSplitScreenTabs == null) {
        break missingId;
      }

      id = R.id.tv_continue_playing;
      TextView tvContinuePlaying = ViewBindings.findChildViewById(rootView, id);
      if (tvContinuePlaying == null) {
        break missingId;
      }

      id = R.id.tv_game_title;
      TextView tvGameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameTitle == null) {
        break missingId;
      }

      id = R.id.v_games_container_bg;
      View vGamesContainerBg = ViewBindings.findChildViewById(rootView, id);
      if (vGamesContainerBg == null) {
        break missingId;
      }

      id = R.id.v_split_screen_divider;
      FrameLayout vSplitScreenDivider = ViewBindings.findChildViewById(rootView, id);
      if (vSplitScreenDivider == null) {
        break missingId;
      }

      id = R.id.v_split_screen_toolbar;
      MaterialCardView vSplitScreenToolbar = ViewBindings.findChildViewById(rootView, id);
      if (vSplitScreenToolbar == null) {
        break missingId;
      }

      id = R.id.view_loading;
      FrameLayout viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null, which is what lets every field
      // carry @NonNull.
      return new FragmentGamesContainerBinding((SingleViewTouchableMotionLayout) rootView, btnClose,
          clGamesHolder, clSheet, flFreeSpinsDialogParent, flSheetHolder, gameContainerRoot,
          glVerticalHalfScreen, imgBackArrow, ivGameThumb, ivQuickDeposit, notificationView,
          tlSplitScreenTabs, tvContinuePlaying, tvGameTitle, vGamesContainerBg, vSplitScreenDivider,
          vSplitScreenToolbar, viewLoading);
    }
    // getResourceName turns the numeric id into a full name of the form package:id/entry, so the
    // message names the view, for example ending in id/cl_sheet.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
