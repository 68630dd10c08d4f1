/*
 * Binds the row_match_combo_leg_selections layout, with a ConstraintLayout root, to thirteen typed
 * child fields. inflate builds the tree, optionally adds it to a parent, and passes the root to
 * bind. bind resolves each child by ID in a fixed order and stops at the first ID that is absent,
 * throwing a NullPointerException that names it. Only a fully resolved set of views reaches the
 * private constructor, so a returned binding has every field set. The fields are final and keep
 * their views for the binding's life.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import common.widgets.ClickableFrameLayout;

import gr.valdelor.sportsbook.R;

public final class RowMatchComboLegSelectionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain View with no narrower type is required, since bind only checks that the ID is present.
   */
  @NonNull
  public final View bottomSeparatorSpacer;

  @NonNull
  public final View bulletListBottomLine;

  @NonNull
  public final View bulletListTopLine;

  /**
   * Typed as common.widgets.ClickableFrameLayout; the view under cfl_delete_icon must be that
   * class or a subclass, or the assignment from the lookup fails with ClassCastException.
   */
  @NonNull
  public final ClickableFrameLayout cflDeleteIcon;

  @NonNull
  public final ImageView ivBetStatus;

  @NonNull
  public final ImageView ivBullet;

  /**
   * Declared as AppCompatImageView, unlike ivBetStatus and ivBullet, so the view under
   * iv_settled_offer must be of that narrower type.
   */
  @NonNull
  public final AppCompatImageView ivSettledOffer;

  @NonNull
  public final LinearLayout llOfferIconsHolder;

  @NonNull
  public final LinearLayout llSelectionHolder;

  @NonNull
  public final TextView tvLegMarketName;

  @NonNull
  public final TextView tvLegSelectionName;

  @NonNull
  public final TextView tvSettledOffer;

  @NonNull
  public final View viewBottomSeparator;

  /**
   * Only bind calls this constructor, after all thirteen lookups have succeeded, so no field is
   * ever left null.
   */
  private RowMatchComboLegSelectionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomSeparatorSpacer, @NonNull View bulletListBottomLine,
      @NonNull View bulletListTopLine, @NonNull ClickableFrameLayout cflDeleteIcon,
      @NonNull ImageView ivBetStatus, @NonNull ImageView ivBullet,
      @NonNull AppCompatImageView ivSettledOffer, @NonNull LinearLayout llOfferIconsHolder,
      @NonNull LinearLayout llSelectionHolder, @NonNull TextView tvLegMarketName,
      @NonNull TextView tvLegSelectionName, @NonNull TextView tvSettledOffer,
      @NonNull View viewBottomSeparator) {
    this.rootView = rootView;
    this.bottomSeparatorSpacer = bottomSeparatorSpacer;
    this.bulletListBottomLine = bulletListBottomLine;
    this.bulletListTopLine = bulletListTopLine;
    this.cflDeleteIcon = cflDeleteIcon;
    this.ivBetStatus = ivBetStatus;
    this.ivBullet = ivBullet;
    this.ivSettledOffer = ivSettledOffer;
    this.llOfferIconsHolder = llOfferIconsHolder;
    this.llSelectionHolder = llSelectionHolder;
    this.tvLegMarketName = tvLegMarketName;
    this.tvLegSelectionName = tvLegSelectionName;
    this.tvSettledOffer = tvSettledOffer;
    this.viewBottomSeparator = viewBottomSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMatchComboLegSelectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMatchComboLegSelectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent only supplies layout params here. The addView below
    // does the attaching and needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_match_combo_leg_selections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMatchComboLegSelectionsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID into id before searching, so a break leaves id at the first
    // missing view. For example, if the first four views are found but iv_bet_status is absent,
    // the loop stops there and the message names iv_bet_status even if later IDs are missing too.
    missingId: {
      id = R.id.bottom_separator_spacer;
      // Each lookup searches the views beneath rootView. A view found under an ID but of a
      // different class than the declared variable type throws ClassCastException on assignment
      // instead of taking the missing-ID path.
      View bottomSeparatorSpacer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeparatorSpacer == null) {
        break missingId;
      }

      id = R.id.bullet_list_bottom_line;
      View bulletListBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bulletListBottomLine == null) {
        break missingId;
      }

      id = R.id.bullet_list_top_line;
      View bulletListTopLine = ViewBindings.findChildViewById(rootView, id);
      if (bulletListTopLine == null) {
        break missingId;
      }

      id = R.id.cfl_delete_icon;
      ClickableFrameLayout cflDeleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (cflDeleteIcon == null) {
        break missingId;
      }

      id = R.id.iv_bet_status;
      ImageView ivBetStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivBetStatus == null) {
        break missingId;
      }

      id = R.id.iv_bullet;
      ImageView ivBullet = ViewBindings.findChildViewById(rootView, id);
      if (ivBullet == null) {
        break missingId;
      }

      id = R.id.iv_settled_offer;
      AppCompatImageView ivSettledOffer = ViewBindings.findChildViewById(rootView, id);
      if (ivSettledOffer == null) {
        break missingId;
      }

      id = R.id.ll_offer_icons_holder;
      LinearLayout llOfferIconsHolder = ViewBindings.findChildViewById(rootView, id);
      if (llOfferIconsHolder == null) {
        break missingId;
      }

      id = R.id.ll_selection_holder;
      LinearLayout llSelectionHolder = ViewBindings.findChildViewById(rootView, id);
      if (llSelectionHolder == null) {
        break missingId;
      }

      id = R.id.tv_leg_market_name;
      TextView tvLegMarketName = ViewBindings.findChildViewById(rootView, id);
      if (tvLegMarketName == null) {
        break missingId;
      }

      id = R.id.tv_leg_selection_name;
      TextView tvLegSelectionName = ViewBindings.findChildViewById(rootView, id);
      if (tvLegSelectionName == null) {
        break missingId;
      }

      id = R.id.tv_settled_offer;
      TextView tvSettledOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvSettledOffer == null) {
        break missingId;
      }

      // This is the last required ID; reaching the return below means all thirteen were found.
      id = R.id.view_bottom_separator;
      View viewBottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomSeparator == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, so a layout with another root type throws
      // ClassCastException here even though every child was found.
      return new RowMatchComboLegSelectionsBinding((ConstraintLayout) rootView, bottomSeparatorSpacer, bulletListBottomLine, bulletListTopLine, cflDeleteIcon, ivBetStatus, ivBullet, ivSettledOffer, llOfferIconsHolder, llSelectionHolder, tvLegMarketName, tvLegSelectionName, tvSettledOffer, viewBottomSeparator);
    }
    // getResourceName turns the saved numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
