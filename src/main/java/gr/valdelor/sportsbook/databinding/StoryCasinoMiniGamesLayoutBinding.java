/*
 * Binds the casino mini games story page: a description, a promo text and three promoted game rows
 * under a ConstraintLayout root. Each row is an included layout; bind finds the row's root view by
 * id, then hands it to StoryCasinoMiniGameRowBinding.bind, which resolves the row's own children
 * inside that subtree. Because lookups are scoped to each row's root, the three rows can share the
 * same child ids without clashing.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

/**
 * View binding for R.layout.story_casino_mini_games_layout.
 */
public final class StoryCasinoMiniGamesLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView storyDescription;

  @NonNull
  public final TextView storyPromoText;

  /**
   * A nested binding, not a view; its getRoot is the included row found under
   * R.id.storyPromotedGame1.
   */
  @NonNull
  public final StoryCasinoMiniGameRowBinding storyPromotedGame1;

  @NonNull
  public final StoryCasinoMiniGameRowBinding storyPromotedGame2;

  @NonNull
  public final StoryCasinoMiniGameRowBinding storyPromotedGame3;

  private StoryCasinoMiniGamesLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView storyDescription, @NonNull TextView storyPromoText, @NonNull StoryCasinoMiniGameRowBinding storyPromotedGame1, @NonNull StoryCasinoMiniGameRowBinding storyPromotedGame2, @NonNull StoryCasinoMiniGameRowBinding storyPromotedGame3) {
    this.rootView = rootView;
    this.storyDescription = storyDescription;
    this.storyPromoText = storyPromoText;
    this.storyPromotedGame1 = storyPromotedGame1;
    this.storyPromotedGame2 = storyPromotedGame2;
    this.storyPromotedGame3 = storyPromotedGame3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryCasinoMiniGamesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryCasinoMiniGamesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.story_casino_mini_games_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryCasinoMiniGamesLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Only ids of this layout pass through the missingId exit; a failure inside a row is reported
    // by the row's own bind.
    missingId: {
      id = R.id.storyDescription;
      TextView storyDescription = ViewBindings.findChildViewById(rootView, id);
      if (storyDescription == null) {
        break missingId;
      }

      id = R.id.storyPromoText;
      TextView storyPromoText = ViewBindings.findChildViewById(rootView, id);
      if (storyPromoText == null) {
        break missingId;
      }

      id = R.id.storyPromotedGame1;
      // Kept as a plain View; StoryCasinoMiniGameRowBinding.bind casts it to FrameLayout.
      View storyPromotedGame1View = ViewBindings.findChildViewById(rootView, id);
      if (storyPromotedGame1View == null) {
        break missingId;
      }
      // If this row lacks one of its children, the nested bind throws its own NullPointerException
      // here and rows 2 and 3 are never looked up.
      StoryCasinoMiniGameRowBinding storyPromotedGame1 = StoryCasinoMiniGameRowBinding.bind(storyPromotedGame1View);

      id = R.id.storyPromotedGame2;
      View storyPromotedGame2View = ViewBindings.findChildViewById(rootView, id);
      if (storyPromotedGame2View == null) {
        break missingId;
      }
      StoryCasinoMiniGameRowBinding storyPromotedGame2 = StoryCasinoMiniGameRowBinding.bind(storyPromotedGame2View);

      id = R.id.storyPromotedGame3;
      View storyPromotedGame3View = ViewBindings.findChildViewById(rootView, id);
      if (storyPromotedGame3View == null) {
        break missingId;
      }
      StoryCasinoMiniGameRowBinding storyPromotedGame3 = StoryCasinoMiniGameRowBinding.bind(storyPromotedGame3View);

      return new StoryCasinoMiniGamesLayoutBinding((ConstraintLayout) rootView, storyDescription, storyPromoText, storyPromotedGame1, storyPromotedGame2, storyPromotedGame3);
    }
    // Reached only for the two text views or a row root; for example a missing second row reports
    // the name of R.id.storyPromotedGame2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
