/*
 * Wraps the views of the watch_party_swipe_tooltip layout in final typed fields. The inflate
 * overloads create that layout and delegate to bind. bind must find aboveArrowIcon, button,
 * cardView, description and title under the root before it builds the instance, and a single
 * absent view aborts with a NullPointerException naming its id. The root is cast to
 * ConstraintLayout, so a different root type fails with ClassCastException instead.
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

public final class SybeMexSwipeTooltipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView aboveArrowIcon;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  /**
   * Holds the root view itself, cast in bind, so it and getRoot() refer to one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout tutorialBubbleContainer;

  private SybeMexSwipeTooltipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView aboveArrowIcon, @NonNull MaterialButton button,
      @NonNull MaterialCardView cardView, @NonNull TextView description, @NonNull TextView title,
      @NonNull ConstraintLayout tutorialBubbleContainer) {
    this.rootView = rootView;
    this.aboveArrowIcon = aboveArrowIcon;
    this.button = button;
    this.cardView = cardView;
    this.description = description;
    this.title = title;
    this.tutorialBubbleContainer = tutorialBubbleContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SybeMexSwipeTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the tree stays unattached, and the caller must add
    // getRoot() wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SybeMexSwipeTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout's own root rather than the
    // parent; when attachToParent is set, that root is added by hand and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.watch_party_swipe_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SybeMexSwipeTooltipBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id and fails below.
    int id;
    missingId: {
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

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // title is the last lookup, so a missing title is only reported once the four views above it
      // have been found.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      ConstraintLayout tutorialBubbleContainer = (ConstraintLayout) rootView;

      return new SybeMexSwipeTooltipBinding((ConstraintLayout) rootView, aboveArrowIcon, button,
          cardView, description, title, tutorialBubbleContainer);
    }
    // Reached only through a break; the resource name turns the numeric id into readable text for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
