/*
 * Binds the fragment_story layout: a ConstraintLayout root with a CTA text view, a guideline, next
 * and previous views, an overlay, a ViewStub for details, an image, and an included header that
 * gets its own StoriesHeaderBinding. inflate parses the layout and passes the root to bind. bind
 * looks the eight views up in a fixed order and stops at the first one not found. The resulting
 * object only holds references and keeps no other state.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class FragmentStoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ctaButton;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final View next;

  @NonNull
  public final View overlay;

  @NonNull
  public final View previous;

  /**
   * Holds the stub itself. On inflation a ViewStub replaces itself in the hierarchy, so the
   * inflated details are reached through the value inflate returns, not through this field.
   */
  @NonNull
  public final ViewStub storyDetails;

  @NonNull
  public final AppCompatImageView storyDisplayImage;

  /**
   * The included header's binding object rather than its raw root view, so the header's children
   * are reached through it.
   */
  @NonNull
  public final StoriesHeaderBinding storyOverLay;

  private FragmentStoryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ctaButton,
      @NonNull Guideline guideLine, @NonNull View next, @NonNull View overlay,
      @NonNull View previous, @NonNull ViewStub storyDetails,
      @NonNull AppCompatImageView storyDisplayImage, @NonNull StoriesHeaderBinding storyOverLay) {
    this.rootView = rootView;
    this.ctaButton = ctaButton;
    this.guideLine = guideLine;
    this.next = next;
    this.overlay = overlay;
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
  public static FragmentStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID so it can be reported.
    int id;
    // id is overwritten before each lookup, so after a break it names the view that was missing.
    // For example, if ctaButton is found but guideLine is not, the error names the guideLine
    // resource and the six later views are never looked up.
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

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.previous;
      View previous = ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      id = R.id.storyDetails;
      ViewStub storyDetails = ViewBindings.findChildViewById(rootView, id);
      if (storyDetails == null) {
        break missingId;
      }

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
      // Only the header's root is checked here. Any failure inside StoriesHeaderBinding.bind
      // propagates as its own exception instead of going through the missingId report below.
      StoriesHeaderBinding binding_storyOverLay = StoriesHeaderBinding.bind(storyOverLay);

      return new FragmentStoryBinding((ConstraintLayout) rootView, ctaButton, guideLine, next,
          overlay, previous, storyDetails, storyDisplayImage, binding_storyOverLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
