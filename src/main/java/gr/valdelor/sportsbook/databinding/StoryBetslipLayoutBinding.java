/*
 * Binds story_betslip_layout: a ConstraintLayout holding an included promotion-market row wrapped
 * in RowPromotionMarketBinding, a LottieAnimationView and two TextViews. inflate hands the new
 * root to bind. bind checks four IDs in order, wraps the included row as soon as it is found, and
 * casts the root only once every lookup has passed.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import gr.valdelor.sportsbook.R;

public final class StoryBetslipLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RowPromotionMarketBinding selection;

  @NonNull
  public final TextView storyDescription;

  @NonNull
  public final LottieAnimationView storyLogo;

  @NonNull
  public final TextView storyPromoText;

  private StoryBetslipLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RowPromotionMarketBinding selection, @NonNull TextView storyDescription,
      @NonNull LottieAnimationView storyLogo, @NonNull TextView storyPromoText) {
    this.rootView = rootView;
    this.selection = selection;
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
  public static StoryBetslipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryBetslipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the addView call below attaches the root, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.story_betslip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryBetslipLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view, reported below.
    int id;
    missingId: {
      id = R.id.selection;
      View selection = ViewBindings.findChildViewById(rootView, id);
      if (selection == null) {
        break missingId;
      }
      // The row is wrapped right away, before storyDescription, story_logo and storyPromoText are
      // looked up.
      RowPromotionMarketBinding binding_selection = RowPromotionMarketBinding.bind(selection);

      id = R.id.storyDescription;
      TextView storyDescription = ViewBindings.findChildViewById(rootView, id);
      if (storyDescription == null) {
        break missingId;
      }

      // The layout ID is story_logo while the field is storyLogo; renaming the ID in the layout
      // means changing this line, not the field.
      id = R.id.story_logo;
      LottieAnimationView storyLogo = ViewBindings.findChildViewById(rootView, id);
      if (storyLogo == null) {
        break missingId;
      }

      id = R.id.storyPromoText;
      TextView storyPromoText = ViewBindings.findChildViewById(rootView, id);
      if (storyPromoText == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes last, so a root of another type throws a
      // ClassCastException only after all four IDs are found.
      return new StoryBetslipLayoutBinding((ConstraintLayout) rootView, binding_selection,
          storyDescription, storyLogo, storyPromoText);
    }
    // id still holds the ID whose lookup failed; its resource name becomes part of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
