/*
 * Binds R.layout.row_casino_live_game, a ConstraintLayout row with a card thumbnail, three images,
 * an AppCompatImageView, three text views and two ConstraintLayout Group helpers. bind looks up
 * ten required children in a fixed order and stops at the first miss. A layout change that drops
 * or renames any of these ids therefore makes bind throw with that id's resource name. The Group
 * fields let callers set the visibility of all views a group references with one call.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import gr.valdelor.sportsbook.R;

/**
 * View binding for R.layout.row_casino_live_game. Every field is a required view, so bind() throws
 * instead of leaving any field null.
 */
public final class RowCasinoLiveGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvThumbContainer;

  @NonNull
  public final Group groupDealer;

  @NonNull
  public final Group groupMinMaxBet;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivChip;

  @NonNull
  public final ImageView ivDealer;

  @NonNull
  public final AppCompatImageView ivFavouriteTag;

  @NonNull
  public final TextView tvMinMaxBet;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private RowCasinoLiveGameBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvThumbContainer, @NonNull Group groupDealer, @NonNull Group groupMinMaxBet, @NonNull ImageView ivBg, @NonNull ImageView ivChip, @NonNull ImageView ivDealer, @NonNull AppCompatImageView ivFavouriteTag, @NonNull TextView tvMinMaxBet, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvThumbContainer = cvThumbContainer;
    this.groupDealer = groupDealer;
    this.groupMinMaxBet = groupMinMaxBet;
    this.ivBg = ivBg;
    this.ivChip = ivChip;
    this.ivDealer = ivDealer;
    this.ivFavouriteTag = ivFavouriteTag;
    this.tvMinMaxBet = tvMinMaxBet;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCasinoLiveGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCasinoLiveGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with the parent for layout params but not attached, so bind gets the
    // ConstraintLayout root itself rather than the parent.
    View root = inflater.inflate(R.layout.row_casino_live_game, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCasinoLiveGameBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, from cv_thumb_container through tv_title. The first null
    // breaks out with id still set to that lookup's id, and later lookups are skipped.
    missingId: {
      id = R.id.cv_thumb_container;
      // findChildViewById is generic, so the assignment casts the found view. A view with this id
      // that is not a CardView fails with ClassCastException rather than reaching the null check.
      CardView cvThumbContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvThumbContainer == null) {
        break missingId;
      }

      id = R.id.group_dealer;
      Group groupDealer = ViewBindings.findChildViewById(rootView, id);
      if (groupDealer == null) {
        break missingId;
      }

      id = R.id.group_min_max_bet;
      Group groupMinMaxBet = ViewBindings.findChildViewById(rootView, id);
      if (groupMinMaxBet == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_chip;
      ImageView ivChip = ViewBindings.findChildViewById(rootView, id);
      if (ivChip == null) {
        break missingId;
      }

      id = R.id.iv_dealer;
      ImageView ivDealer = ViewBindings.findChildViewById(rootView, id);
      if (ivDealer == null) {
        break missingId;
      }

      id = R.id.iv_favourite_tag;
      // The view with id iv_favourite_tag must be an AppCompatImageView or a subclass, since the
      // assignment casts to that type.
      AppCompatImageView ivFavouriteTag = ViewBindings.findChildViewById(rootView, id);
      if (ivFavouriteTag == null) {
        break missingId;
      }

      id = R.id.tv_min_max_bet;
      TextView tvMinMaxBet = ViewBindings.findChildViewById(rootView, id);
      if (tvMinMaxBet == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups return non-null views. The root cast assumes the
      // layout's root is a ConstraintLayout.
      return new RowCasinoLiveGameBinding((ConstraintLayout) rootView, cvThumbContainer, groupDealer, groupMinMaxBet, ivBg, ivChip, ivDealer, ivFavouriteTag, tvMinMaxBet, tvSubtitle, tvTitle);
    }
    // getResourceName gives the full id name, for example gr.valdelor.sportsbook:id/group_dealer
    // when only that group is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
