/*
 * Binds the story_mission_next_mission layout: an icon and two text views inside a
 * ConstraintLayout root. The root is exposed twice, through getRoot and through a public container
 * field. inflate builds the tree and hands it to bind, which resolves the three child ids in
 * order. bind returns the holder, or throws naming the first missing id.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class StoryMissionNextMissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView nextMissionIcon;

  /**
   * Refers to the same object as rootView, so layout changes made through either reference affect
   * the one view.
   */
  @NonNull
  public final ConstraintLayout storyMissionNextMissionContainer;

  @NonNull
  public final TextView storyMissionNextMissionTitle;

  @NonNull
  public final TextView storyNextMissionLabel;

  private StoryMissionNextMissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView nextMissionIcon,
      @NonNull ConstraintLayout storyMissionNextMissionContainer,
      @NonNull TextView storyMissionNextMissionTitle, @NonNull TextView storyNextMissionLabel) {
    this.rootView = rootView;
    this.nextMissionIcon = nextMissionIcon;
    this.storyMissionNextMissionContainer = storyMissionNextMissionContainer;
    this.storyMissionNextMissionTitle = storyMissionNextMissionTitle;
    this.storyNextMissionLabel = storyNextMissionLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryMissionNextMissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryMissionNextMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so the parent only shapes layout params; attachToParent
    // true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.story_mission_next_mission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryMissionNextMissionBinding bind(@NonNull View rootView) {
    // Records the id being searched; a break leaves it pointing at the first view not found, which
    // the message below reports.
    int id;
    missingId: {
      // Once this icon is found, the root is cast to ConstraintLayout; a root of another type
      // throws ClassCastException before the two text views are searched.
      id = R.id.nextMissionIcon;
      ImageView nextMissionIcon = ViewBindings.findChildViewById(rootView, id);
      if (nextMissionIcon == null) {
        break missingId;
      }

      // The root view itself serves as the container.
      ConstraintLayout storyMissionNextMissionContainer = (ConstraintLayout) rootView;

      id = R.id.storyMissionNextMissionTitle;
      TextView storyMissionNextMissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (storyMissionNextMissionTitle == null) {
        break missingId;
      }

      id = R.id.storyNextMissionLabel;
      TextView storyNextMissionLabel = ViewBindings.findChildViewById(rootView, id);
      if (storyNextMissionLabel == null) {
        break missingId;
      }

      // Root and container arguments are the same cast object, keeping getRoot and
      // storyMissionNextMissionContainer identical.
      return new StoryMissionNextMissionBinding((ConstraintLayout) rootView, nextMissionIcon,
          storyMissionNextMissionContainer, storyMissionNextMissionTitle, storyNextMissionLabel);
    }
    // Runs only after a break; the name has the form package:id/storyNextMissionLabel when that
    // label is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
