/*
 * Holds direct references to the onboarding_image_button layout's root and its three required
 * children, so callers do not repeat id lookups. Both inflate overloads build the view tree and
 * pass its root to bind. bind can also wrap a root that was inflated elsewhere. bind finds each
 * child by id and builds the immutable holder, or throws if a child is missing or the root is not
 * a ConstraintLayout.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class OnboardingImageButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final View indicator;

  @NonNull
  public final View indicatorPulse;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every argument is non-null.
   */
  private OnboardingImageButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icon, @NonNull View indicator, @NonNull View indicatorPulse) {
    this.rootView = rootView;
    this.icon = icon;
    this.indicator = indicator;
    this.indicatorPulse = indicatorPulse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingImageButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout_ attributes on the layout's root element have no container to
    // build LayoutParams from, so the caller supplies params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingImageButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so addView below is the only place the view gets attached. The parent
    // is still given so the inflater can build layout params from it.
    View root = inflater.inflate(R.layout.onboarding_image_button, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingImageButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.indicator_pulse;
      View indicatorPulse = ViewBindings.findChildViewById(rootView, id);
      if (indicatorPulse == null) {
        break missingId;
      }

      return new OnboardingImageButtonBinding((ConstraintLayout) rootView, icon, indicator,
          indicatorPulse);
    }
    // For example, if icon is found but indicator is not, id still holds R.id.indicator here.
    // getResourceName turns it into its package:type/entry name, so the message ends in
    // id/indicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
