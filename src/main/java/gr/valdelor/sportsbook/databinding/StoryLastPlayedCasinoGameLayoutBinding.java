/*
 * Binds the last played casino game story page: description and promo texts plus a logo ImageView
 * under a ConstraintLayout root. inflate delegates to bind, which looks up the three views in
 * order and throws at the first one missing, so a returned binding has all of them.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

/**
 * View binding for R.layout.story_last_played_casino_game_layout.
 */
public final class StoryLastPlayedCasinoGameLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView storyDescription;

  /**
   * A plain ImageView here, unlike StoryGenericLayoutBinding where storyLogo is a
   * LottieAnimationView; a found view that is not an ImageView fails with ClassCastException when
   * bind assigns it.
   */
  @NonNull
  public final ImageView storyLogo;

  @NonNull
  public final TextView storyPromoText;

  private StoryLastPlayedCasinoGameLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView storyDescription, @NonNull ImageView storyLogo, @NonNull TextView storyPromoText) {
    this.rootView = rootView;
    this.storyDescription = storyDescription;
    this.storyLogo = storyLogo;
    this.storyPromoText = storyPromoText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryLastPlayedCasinoGameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryLastPlayedCasinoGameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so root is this layout even when a parent is given.
    View root = inflater.inflate(R.layout.story_last_played_casino_game_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryLastPlayedCasinoGameLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Holds the id being searched so the error path can name it.
    missingId: {
      id = R.id.storyDescription;
      TextView storyDescription = ViewBindings.findChildViewById(rootView, id);
      if (storyDescription == null) {
        break missingId;
      }

      id = R.id.storyLogo;
      ImageView storyLogo = ViewBindings.findChildViewById(rootView, id);
      if (storyLogo == null) {
        break missingId;
      }

      id = R.id.storyPromoText;
      TextView storyPromoText = ViewBindings.findChildViewById(rootView, id);
      if (storyPromoText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new StoryLastPlayedCasinoGameLayoutBinding((ConstraintLayout) rootView, storyDescription, storyLogo, storyPromoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
