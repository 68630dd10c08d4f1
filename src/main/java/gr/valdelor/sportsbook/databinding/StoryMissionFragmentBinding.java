/*
 * Binds the story_mission_fragment layout, whose ConstraintLayout root holds a call-to-action
 * text, a guideline, next and previous views, a display image and two included sub-layouts that
 * get bindings of their own. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up each required child by id in a fixed order and binds each included layout as soon
 * as it is found. It then returns a holder whose fields are all final, or throws naming the first
 * id it could not find.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class StoryMissionFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ctaButton;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final View next;

  @NonNull
  public final View previous;

  /**
   * Binding built from the view found under R.id.storyDetails, so its fields reach views inside
   * that included layout rather than views of this one.
   */
  @NonNull
  public final StoryMissionLayoutBinding storyDetails;

  @NonNull
  public final AppCompatImageView storyDisplayImage;

  /**
   * Binding produced by StoriesHeaderBinding.bind from the view found under R.id.storyOverLay.
   */
  @NonNull
  public final StoriesHeaderBinding storyOverLay;

  private StoryMissionFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ctaButton, @NonNull Guideline guideLine, @NonNull View next,
      @NonNull View previous, @NonNull StoryMissionLayoutBinding storyDetails,
      @NonNull AppCompatImageView storyDisplayImage, @NonNull StoriesHeaderBinding storyOverLay) {
    this.rootView = rootView;
    this.ctaButton = ctaButton;
    this.guideLine = guideLine;
    this.next = next;
    this.previous = previous;
    this.storyDetails = storyDetails;
    this.storyDisplayImage = storyDisplayImage;
    this.storyOverLay = storyOverLay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryMissionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container and is
    // left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryMissionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the parent only supplies the root's layout params; attaching happens
    // through the explicit addView below. With attachToParent true the parent must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.story_mission_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryMissionFragmentBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. A failed lookup breaks out with id still set, so the exception
    // names exactly the first missing view. For example, if storyDetails is absent, ctaButton,
    // guideLine, next and previous are found first, and the message ends with a name of the form
    // package:id/storyDetails.
    int id;
    missingId: {
      id = R.id.ctaButton;
      TextView ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.guideLine;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.next;
      View next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.previous;
      View previous = ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      id = R.id.storyDetails;
      View storyDetails = ViewBindings.findChildViewById(rootView, id);
      if (storyDetails == null) {
        break missingId;
      }
      // Binding the nested layout here means a view missing inside it makes
      // StoryMissionLayoutBinding.bind throw its own exception, before storyDisplayImage and
      // storyOverLay are looked up.
      StoryMissionLayoutBinding binding_storyDetails = StoryMissionLayoutBinding.bind(storyDetails);

      id = R.id.storyDisplayImage;
      AppCompatImageView storyDisplayImage = ViewBindings.findChildViewById(rootView, id);
      if (storyDisplayImage == null) {
        break missingId;
      }

      id = R.id.storyOverLay;
      View storyOverLay = ViewBindings.findChildViewById(rootView, id);
      if (storyOverLay == null) {
        break missingId;
      }
      StoriesHeaderBinding binding_storyOverLay = StoriesHeaderBinding.bind(storyOverLay);

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after every lookup has succeeded.
      return new StoryMissionFragmentBinding((ConstraintLayout) rootView, ctaButton, guideLine,
          next, previous, binding_storyDetails, storyDisplayImage, binding_storyOverLay);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name and throws Resources.NotFoundException for an id unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
