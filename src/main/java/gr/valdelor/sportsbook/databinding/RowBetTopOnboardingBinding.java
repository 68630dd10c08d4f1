/*
 * Binds the row_bet_top_onboarding layout, whose root is a CardView, to six required children: one
 * frame, four images and one text view. Besides the inflate path, RowBetNavButtonsBinding calls
 * bind directly on a card already inside its own layout. So bind needs only an existing view tree
 * and never inflates.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class RowBetTopOnboardingBinding implements ViewBinding {
  /**
   * The card view handed to bind; when bound from the nav-buttons row, it is the view found there
   * under cardview_onboarding.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout flIcStreamPitch;

  @NonNull
  public final ImageView ivCloseOnboarding;

  @NonNull
  public final ImageView ivOnboardingNewBadge;

  @NonNull
  public final ImageView ivOnboardingPitch;

  @NonNull
  public final ImageView ivOnboardingStream;

  @NonNull
  public final TextView tvOnboardingText;

  /**
   * Private; instances come only from bind, which has already checked every argument for null.
   */
  private RowBetTopOnboardingBinding(@NonNull CardView rootView,
      @NonNull FrameLayout flIcStreamPitch, @NonNull ImageView ivCloseOnboarding,
      @NonNull ImageView ivOnboardingNewBadge, @NonNull ImageView ivOnboardingPitch,
      @NonNull ImageView ivOnboardingStream, @NonNull TextView tvOnboardingText) {
    this.rootView = rootView;
    this.flIcStreamPitch = flIcStreamPitch;
    this.ivCloseOnboarding = ivCloseOnboarding;
    this.ivOnboardingNewBadge = ivOnboardingNewBadge;
    this.ivOnboardingPitch = ivOnboardingPitch;
    this.ivOnboardingStream = ivOnboardingStream;
    this.tvOnboardingText = tvOnboardingText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBetTopOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBetTopOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the card itself, which bind expects as
    // its root; attaching through inflate would return parent instead.
    View root = inflater.inflate(R.layout.row_bet_top_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBetTopOnboardingBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id set for the error message.
    int id;
    // Lookups run in field order, so when several views are absent, id names the first of them,
    // fl_ic_stream_pitch before the others.
    missingId: {
      id = R.id.fl_ic_stream_pitch;
      FrameLayout flIcStreamPitch = ViewBindings.findChildViewById(rootView, id);
      if (flIcStreamPitch == null) {
        break missingId;
      }

      id = R.id.iv_close_onboarding;
      ImageView ivCloseOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseOnboarding == null) {
        break missingId;
      }

      id = R.id.iv_onboarding_new_badge;
      ImageView ivOnboardingNewBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivOnboardingNewBadge == null) {
        break missingId;
      }

      id = R.id.iv_onboarding_pitch;
      ImageView ivOnboardingPitch = ViewBindings.findChildViewById(rootView, id);
      if (ivOnboardingPitch == null) {
        break missingId;
      }

      id = R.id.iv_onboarding_stream;
      ImageView ivOnboardingStream = ViewBindings.findChildViewById(rootView, id);
      if (ivOnboardingStream == null) {
        break missingId;
      }

      id = R.id.tv_onboarding_text;
      TextView tvOnboardingText = ViewBindings.findChildViewById(rootView, id);
      if (tvOnboardingText == null) {
        break missingId;
      }

      // The CardView cast applies to whatever view the caller passed; a root that is not a
      // CardView throws ClassCastException even though all the children were found.
      return new RowBetTopOnboardingBinding((CardView) rootView, flIcStreamPitch, ivCloseOnboarding,
          ivOnboardingNewBadge, ivOnboardingPitch, ivOnboardingStream, tvOnboardingText);
    }
    // When reached from the nav-buttons binding, this exception propagates out of that binding's
    // bind, carrying this layout's missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
