/*
 * Binds the stories_tutorial_view layout to typed fields: five action groups, clickAction,
 * clickLeftAction, clickRightAction, longClickAction and swipeAction, each made of a description
 * TextView, an ImageView and a title TextView, plus a title, a description, a close icon, a close
 * text and a Barrier. inflate creates the tree and passes the root to bind. bind performs twenty
 * ID lookups in alphabetical field order and fails with a NullPointerException naming the first
 * absent ID. Only after all succeed does it cast the root, which also serves as tutorialContainer,
 * and build the holder.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class StoriesTutorialViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier6;

  @NonNull
  public final TextView clickActionDescription;

  @NonNull
  public final ImageView clickActionImage;

  @NonNull
  public final TextView clickActionTitle;

  @NonNull
  public final TextView clickLeftActionDescription;

  @NonNull
  public final ImageView clickLeftActionImage;

  @NonNull
  public final TextView clickLeftActionTitle;

  @NonNull
  public final TextView clickRightActionDescription;

  @NonNull
  public final ImageView clickRightActionImage;

  @NonNull
  public final TextView clickRightActionTitle;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView closeTutorialButton;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView longClickActionDescription;

  @NonNull
  public final ImageView longClickActionImage;

  @NonNull
  public final TextView longClickActionTitle;

  @NonNull
  public final TextView swipeActionDescription;

  @NonNull
  public final ImageView swipeActionImage;

  @NonNull
  public final TextView swipeActionTitle;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ConstraintLayout tutorialContainer;

  private StoriesTutorialViewBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier6,
      @NonNull TextView clickActionDescription, @NonNull ImageView clickActionImage,
      @NonNull TextView clickActionTitle, @NonNull TextView clickLeftActionDescription,
      @NonNull ImageView clickLeftActionImage, @NonNull TextView clickLeftActionTitle,
      @NonNull TextView clickRightActionDescription, @NonNull ImageView clickRightActionImage,
      @NonNull TextView clickRightActionTitle, @NonNull ImageView closeIcon,
      @NonNull TextView closeTutorialButton, @NonNull TextView descriptionTextView,
      @NonNull TextView longClickActionDescription, @NonNull ImageView longClickActionImage,
      @NonNull TextView longClickActionTitle, @NonNull TextView swipeActionDescription,
      @NonNull ImageView swipeActionImage, @NonNull TextView swipeActionTitle,
      @NonNull TextView titleTextView, @NonNull ConstraintLayout tutorialContainer) {
    this.rootView = rootView;
    this.barrier6 = barrier6;
    this.clickActionDescription = clickActionDescription;
    this.clickActionImage = clickActionImage;
    this.clickActionTitle = clickActionTitle;
    this.clickLeftActionDescription = clickLeftActionDescription;
    this.clickLeftActionImage = clickLeftActionImage;
    this.clickLeftActionTitle = clickLeftActionTitle;
    this.clickRightActionDescription = clickRightActionDescription;
    this.clickRightActionImage = clickRightActionImage;
    this.clickRightActionTitle = clickRightActionTitle;
    this.closeIcon = closeIcon;
    this.closeTutorialButton = closeTutorialButton;
    this.descriptionTextView = descriptionTextView;
    this.longClickActionDescription = longClickActionDescription;
    this.longClickActionImage = longClickActionImage;
    this.longClickActionTitle = longClickActionTitle;
    this.swipeActionDescription = swipeActionDescription;
    this.swipeActionImage = swipeActionImage;
    this.swipeActionTitle = swipeActionTitle;
    this.titleTextView = titleTextView;
    this.tutorialContainer = tutorialContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoriesTutorialViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoriesTutorialViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only to get layout params; the addView call that follows needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.stories_tutorial_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoriesTutorialViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view, reported below.
    int id;
    missingId: {
      // Lookups run alphabetically by field, starting with barrier6; if both closeIcon and
      // titleTextView are absent, the message names closeIcon because it is checked earlier.
      id = R.id.barrier6;
      // The generic result is assigned straight to Barrier; a view under this ID of another class
      // throws a ClassCastException rather than the missing-ID error.
      Barrier barrier6 = ViewBindings.findChildViewById(rootView, id);
      if (barrier6 == null) {
        break missingId;
      }

      id = R.id.clickActionDescription;
      TextView clickActionDescription = ViewBindings.findChildViewById(rootView, id);
      if (clickActionDescription == null) {
        break missingId;
      }

      id = R.id.clickActionImage;
      ImageView clickActionImage = ViewBindings.findChildViewById(rootView, id);
      if (clickActionImage == null) {
        break missingId;
      }

      id = R.id.clickActionTitle;
      TextView clickActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (clickActionTitle == null) {
        break missingId;
      }

      id = R.id.clickLeftActionDescription;
      TextView clickLeftActionDescription = ViewBindings.findChildViewById(rootView, id);
      if (clickLeftActionDescription == null) {
        break missingId;
      }

      id = R.id.clickLeftActionImage;
      ImageView clickLeftActionImage = ViewBindings.findChildViewById(rootView, id);
      if (clickLeftActionImage == null) {
        break missingId;
      }

      id = R.id.clickLeftActionTitle;
      TextView clickLeftActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (clickLeftActionTitle == null) {
        break missingId;
      }

      id = R.id.clickRightActionDescription;
      TextView clickRightActionDescription = ViewBindings.findChildViewById(rootView, id);
      if (clickRightActionDescription == null) {
        break missingId;
      }

      id = R.id.clickRightActionImage;
      ImageView clickRightActionImage = ViewBindings.findChildViewById(rootView, id);
      if (clickRightActionImage == null) {
        break missingId;
      }

      id = R.id.clickRightActionTitle;
      TextView clickRightActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (clickRightActionTitle == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.closeTutorialButton;
      // A MaterialButton or other Button under this ID would also pass, since those classes extend
      // TextView.
      TextView closeTutorialButton = ViewBindings.findChildViewById(rootView, id);
      if (closeTutorialButton == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.longClickActionDescription;
      TextView longClickActionDescription = ViewBindings.findChildViewById(rootView, id);
      if (longClickActionDescription == null) {
        break missingId;
      }

      id = R.id.longClickActionImage;
      ImageView longClickActionImage = ViewBindings.findChildViewById(rootView, id);
      if (longClickActionImage == null) {
        break missingId;
      }

      id = R.id.longClickActionTitle;
      TextView longClickActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (longClickActionTitle == null) {
        break missingId;
      }

      id = R.id.swipeActionDescription;
      TextView swipeActionDescription = ViewBindings.findChildViewById(rootView, id);
      if (swipeActionDescription == null) {
        break missingId;
      }

      id = R.id.swipeActionImage;
      ImageView swipeActionImage = ViewBindings.findChildViewById(rootView, id);
      if (swipeActionImage == null) {
        break missingId;
      }

      id = R.id.swipeActionTitle;
      TextView swipeActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (swipeActionTitle == null) {
        break missingId;
      }

      // Last of the twenty lookups; after it every field except tutorialContainer has a value.
      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root that is not a ConstraintLayout is reported
      // only once every child ID has been found.
      ConstraintLayout tutorialContainer = (ConstraintLayout) rootView;

      // rootView is passed twice, once as the private root and once as tutorialContainer, after a
      // second cast to the same type.
      return new StoriesTutorialViewBinding((ConstraintLayout) rootView, barrier6,
          clickActionDescription, clickActionImage, clickActionTitle, clickLeftActionDescription,
          clickLeftActionImage, clickLeftActionTitle, clickRightActionDescription,
          clickRightActionImage, clickRightActionTitle, closeIcon, closeTutorialButton,
          descriptionTextView, longClickActionDescription, longClickActionImage,
          longClickActionTitle, swipeActionDescription, swipeActionImage, swipeActionTitle,
          titleTextView, tutorialContainer);
    }
    // id holds the ID that failed, and getResourceName turns it into a readable package:type/name
    // string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
