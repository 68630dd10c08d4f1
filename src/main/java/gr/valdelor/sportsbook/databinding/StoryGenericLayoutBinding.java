/*
 * Binds the generic story page: description and promo texts, a Lottie animation logo and an
 * included universal reward row, all under a ConstraintLayout root. inflate hands the root to
 * bind, which checks the three direct views in order and then binds the reward row through
 * UniversalRewardHorizontalLayoutBinding.bind. Any absent view stops binding with a
 * NullPointerException naming it.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.lottie.LottieAnimationView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

/**
 * View binding for R.layout.story_generic_layout.
 */
public final class StoryGenericLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView storyDescription;

  /**
   * A LottieAnimationView here, while StoryLastPlayedCasinoGameLayoutBinding binds its view with
   * the same id as an ImageView.
   */
  @NonNull
  public final LottieAnimationView storyLogo;

  @NonNull
  public final TextView storyPromoText;

  /**
   * A nested binding for the included reward row; its children are reached through this object
   * rather than through fields of this class.
   */
  @NonNull
  public final UniversalRewardHorizontalLayoutBinding storyUniversalRewardPrize;

  private StoryGenericLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView storyDescription, @NonNull LottieAnimationView storyLogo, @NonNull TextView storyPromoText, @NonNull UniversalRewardHorizontalLayoutBinding storyUniversalRewardPrize) {
    this.rootView = rootView;
    this.storyDescription = storyDescription;
    this.storyLogo = storyLogo;
    this.storyPromoText = storyPromoText;
    this.storyUniversalRewardPrize = storyUniversalRewardPrize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryGenericLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryGenericLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.story_generic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryGenericLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Checks run description, logo, promo text, reward row; the reward row is reached only once
    // all three direct views exist.
    missingId: {
      id = R.id.storyDescription;
      TextView storyDescription = ViewBindings.findChildViewById(rootView, id);
      if (storyDescription == null) {
        break missingId;
      }

      id = R.id.storyLogo;
      LottieAnimationView storyLogo = ViewBindings.findChildViewById(rootView, id);
      if (storyLogo == null) {
        break missingId;
      }

      id = R.id.storyPromoText;
      TextView storyPromoText = ViewBindings.findChildViewById(rootView, id);
      if (storyPromoText == null) {
        break missingId;
      }

      id = R.id.storyUniversalRewardPrize;
      View storyUniversalRewardPrizeView = ViewBindings.findChildViewById(rootView, id);
      if (storyUniversalRewardPrizeView == null) {
        break missingId;
      }
      // Failures inside the reward row throw from its own bind rather than through the missingId
      // exit below.
      UniversalRewardHorizontalLayoutBinding storyUniversalRewardPrize = UniversalRewardHorizontalLayoutBinding.bind(storyUniversalRewardPrizeView);

      return new StoryGenericLayoutBinding((ConstraintLayout) rootView, storyDescription, storyLogo, storyPromoText, storyUniversalRewardPrize);
    }
    // For a layout without the logo the message would name R.id.storyLogo in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
