/*
 * Binds a game row layout: a ConstraintLayout root with an included mini game thumbnail, a play
 * icon and two text views. bind looks the children up one at a time in a fixed order and stops at
 * the first missing one, so the exception names the earliest absent ID in that order. The included
 * thumbnail is wrapped in its own ItemCasinoMiniGameBinding, giving callers nested access to its
 * image view.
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

public final class ItemCasinoGameRowWithTitleAndSubtitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemCasinoMiniGameBinding incGameThumb;

  @NonNull
  public final AppCompatImageView ivPlayGame;

  @NonNull
  public final TextView tvProvider;

  @NonNull
  public final TextView tvTitle;

  private ItemCasinoGameRowWithTitleAndSubtitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemCasinoMiniGameBinding incGameThumb, @NonNull AppCompatImageView ivPlayGame,
      @NonNull TextView tvProvider, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.incGameThumb = incGameThumb;
    this.ivPlayGame = ivPlayGame;
    this.tvProvider = tvProvider;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCasinoGameRowWithTitleAndSubtitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCasinoGameRowWithTitleAndSubtitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens separately below, and needs
    // a non-null parent when requested.
    View root = inflater.inflate(R.layout.item_casino_game_row_with_title_and_subtitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCasinoGameRowWithTitleAndSubtitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step first stores the ID it is about to look up; if the lookup returns null, break
      // exits with id still naming that view.
      id = R.id.inc_game_thumb;
      View incGameThumb = ViewBindings.findChildViewById(rootView, id);
      if (incGameThumb == null) {
        break missingId;
      }
      // The nested bind needs the included root to be a CardView with an img_mini_game child; if
      // that child is missing it throws with that inner ID, and the lookups below never run.
      ItemCasinoMiniGameBinding binding_incGameThumb = ItemCasinoMiniGameBinding.bind(incGameThumb);

      id = R.id.iv_play_game;
      AppCompatImageView ivPlayGame = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayGame == null) {
        break missingId;
      }

      id = R.id.tv_provider;
      TextView tvProvider = ViewBindings.findChildViewById(rootView, id);
      if (tvProvider == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top-level view is a ConstraintLayout; any other type
      // throws ClassCastException rather than the missing-view error.
      return new ItemCasinoGameRowWithTitleAndSubtitleBinding((ConstraintLayout) rootView,
          binding_incGameThumb, ivPlayGame, tvProvider, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
