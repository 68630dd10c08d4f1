/*
 * Gives typed access to the views of the row_casino_game layout: a ConstraintLayout root holding a
 * card, a ConstraintLayout Group, two AppCompat image views, a plain image view and two text
 * views. inflate creates the layout and hands its root to bind, which can also wrap an existing
 * root. Bind resolves all seven views in a fixed order and builds the binding only if every lookup
 * succeeds.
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

public final class RowCasinoGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This card is looked up by ID, so it is a child view distinct from rootView.
   */
  @NonNull
  public final CardView cvThumbContainer;

  /**
   * A Group is a ConstraintLayout helper rather than a drawn view; changing its visibility applies
   * to the views it references in the layout.
   */
  @NonNull
  public final Group groupSubtitle;

  @NonNull
  public final AppCompatImageView ivFavouriteTag;

  @NonNull
  public final ImageView ivGame;

  @NonNull
  public final AppCompatImageView ivSubtitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private RowCasinoGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvThumbContainer, @NonNull Group groupSubtitle,
      @NonNull AppCompatImageView ivFavouriteTag, @NonNull ImageView ivGame,
      @NonNull AppCompatImageView ivSubtitle, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvThumbContainer = cvThumbContainer;
    this.groupSubtitle = groupSubtitle;
    this.ivFavouriteTag = ivFavouriteTag;
    this.ivGame = ivGame;
    this.ivSubtitle = ivSubtitle;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCasinoGameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout params until a container
    // adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCasinoGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate does not attach, so it returns the layout root for bind. Attaching follows only when
    // asked, and then it needs a non-null parent.
    View root = inflater.inflate(R.layout.row_casino_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCasinoGameBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cv_thumb_container;
      CardView cvThumbContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvThumbContainer == null) {
        break missingId;
      }

      id = R.id.group_subtitle;
      Group groupSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (groupSubtitle == null) {
        break missingId;
      }

      id = R.id.iv_favourite_tag;
      AppCompatImageView ivFavouriteTag = ViewBindings.findChildViewById(rootView, id);
      if (ivFavouriteTag == null) {
        break missingId;
      }

      id = R.id.iv_game;
      ImageView ivGame = ViewBindings.findChildViewById(rootView, id);
      if (ivGame == null) {
        break missingId;
      }

      id = R.id.iv_subtitle;
      AppCompatImageView ivSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (ivSubtitle == null) {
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

      // The root cast runs only after all seven lookups, so a wrong root type shows up as
      // ClassCastException here rather than as a missing-view error.
      return new RowCasinoGameBinding((ConstraintLayout) rootView, cvThumbContainer, groupSubtitle,
          ivFavouriteTag, ivGame, ivSubtitle, tvSubtitle, tvTitle);
    }
    // Example: with cv_thumb_container, group_subtitle and iv_favourite_tag found but iv_game
    // missing, id is R.id.iv_game and the message names package:id/iv_game. iv_subtitle and the
    // later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
