/*
 * Gives typed access to the views of the watch_party_minimize_port_tooltip layout, so callers need
 * no id lookups of their own. Both inflate methods build the view tree and pass its root to bind.
 * bind looks up five required children by id and returns a binding only when all of them are
 * present; otherwise it throws with the first missing id. The root must be a ConstraintLayout, and
 * it serves as both getRoot() and tutorialBubbleContainer.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import gr.valdelor.sportsbook.R;

public final class SybeMexMinimizePortTooltipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView aboveArrowIcon;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Not a separate child: bind fills it by casting the root, so it is the same object that
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout tutorialBubbleContainer;

  private SybeMexMinimizePortTooltipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView aboveArrowIcon, @NonNull MaterialButton button,
      @NonNull MaterialCardView cardView, @NonNull TextView descriptionTextView,
      @NonNull TextView titleTextView, @NonNull ConstraintLayout tutorialBubbleContainer) {
    this.rootView = rootView;
    this.aboveArrowIcon = aboveArrowIcon;
    this.button = button;
    this.cardView = cardView;
    this.descriptionTextView = descriptionTextView;
    this.titleTextView = titleTextView;
    this.tutorialBubbleContainer = tutorialBubbleContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SybeMexMinimizePortTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is detached and has no container to derive layout
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SybeMexMinimizePortTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach false, so it can supply layout params while the
    // addView below does the attaching; attachToParent true with a null parent fails at that
    // addView.
    View root = inflater.inflate(R.layout.watch_party_minimize_port_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SybeMexMinimizePortTooltipBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id and fails below.
    int id;
    missingId: {
      // Setting id before each lookup is what lets the break report the right view: if button is
      // found but cardView is not, id holds R.id.cardView and the two text views are never
      // searched.
      id = R.id.aboveArrowIcon;
      AppCompatImageView aboveArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (aboveArrowIcon == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      ConstraintLayout tutorialBubbleContainer = (ConstraintLayout) rootView;

      return new SybeMexMinimizePortTooltipBinding((ConstraintLayout) rootView, aboveArrowIcon,
          button, cardView, descriptionTextView, titleTextView, tutorialBubbleContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
