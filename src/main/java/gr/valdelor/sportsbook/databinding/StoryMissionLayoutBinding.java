/*
 * Binds the story_mission_layout, a ConstraintLayout holding text, icon and image views, two
 * constraint helpers and three included sub-layouts. Those sub-layouts are a next-mission block
 * and two reward blocks of one shared layout type. inflate creates the tree and passes it to bind.
 * bind resolves ten ids in declaration order and builds each nested binding right after its view
 * is found. Any missing id ends the walk with a NullPointerException naming it. The resulting
 * object is handed out as a whole, so callers reach nested views through the sub-binding fields
 * rather than by id.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class StoryMissionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier and guideline are ConstraintLayout helpers rather than content views, yet bind still
   * treats both as required, so removing either from the layout makes binding fail.
   */
  @NonNull
  public final Barrier barrier4;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView storyDescription;

  @NonNull
  public final ImageView storyLogo;

  /**
   * Its bind runs inside this class's bind, so a view missing from the next-mission layout
   * surfaces as that class's exception naming its own id.
   */
  @NonNull
  public final StoryMissionNextMissionBinding storyMissionNextMission;

  @NonNull
  public final ImageView storyMissionPlusIcon;

  /**
   * Two distinct bindings of the same type, one per included copy of the reward layout, told apart
   * only by the ids storyMissionReward1 and storyMissionReward2; views inside them share ids,
   * which is why they are reached through separate bindings.
   */
  @NonNull
  public final UniversalRewardVerticalLayoutBinding storyMissionReward1;

  @NonNull
  public final UniversalRewardVerticalLayoutBinding storyMissionReward2;

  @NonNull
  public final TextView storyPromoText;

  @NonNull
  public final AppCompatImageView storyTargetIcon;

  private StoryMissionLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier4,
      @NonNull Guideline guideline2, @NonNull TextView storyDescription,
      @NonNull ImageView storyLogo,
      @NonNull StoryMissionNextMissionBinding storyMissionNextMission,
      @NonNull ImageView storyMissionPlusIcon,
      @NonNull UniversalRewardVerticalLayoutBinding storyMissionReward1,
      @NonNull UniversalRewardVerticalLayoutBinding storyMissionReward2,
      @NonNull TextView storyPromoText, @NonNull AppCompatImageView storyTargetIcon) {
    this.rootView = rootView;
    this.barrier4 = barrier4;
    this.guideline2 = guideline2;
    this.storyDescription = storyDescription;
    this.storyLogo = storyLogo;
    this.storyMissionNextMission = storyMissionNextMission;
    this.storyMissionPlusIcon = storyMissionPlusIcon;
    this.storyMissionReward1 = storyMissionReward1;
    this.storyMissionReward2 = storyMissionReward2;
    this.storyPromoText = storyPromoText;
    this.storyTargetIcon = storyTargetIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryMissionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, leaving layout params and placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryMissionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to create layout params here; attaching is done
    // afterwards by addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.story_mission_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryMissionLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the throw after the labelled block can name it. For
    // example, if only storyPromoText is absent, the first eight lookups and three nested binds
    // succeed, and the message ends with package:id/storyPromoText.
    int id;
    missingId: {
      id = R.id.barrier4;
      Barrier barrier4 = ViewBindings.findChildViewById(rootView, id);
      if (barrier4 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.storyDescription;
      TextView storyDescription = ViewBindings.findChildViewById(rootView, id);
      if (storyDescription == null) {
        break missingId;
      }

      id = R.id.storyLogo;
      ImageView storyLogo = ViewBindings.findChildViewById(rootView, id);
      if (storyLogo == null) {
        break missingId;
      }

      id = R.id.storyMissionNextMission;
      View storyMissionNextMission = ViewBindings.findChildViewById(rootView, id);
      if (storyMissionNextMission == null) {
        break missingId;
      }
      // Nested bind is called before the remaining lookups, so an error inside the next-mission
      // layout is reported ahead of any later missing id in this layout.
      StoryMissionNextMissionBinding binding_storyMissionNextMission = StoryMissionNextMissionBinding.bind(storyMissionNextMission);

      id = R.id.storyMissionPlusIcon;
      ImageView storyMissionPlusIcon = ViewBindings.findChildViewById(rootView, id);
      if (storyMissionPlusIcon == null) {
        break missingId;
      }

      id = R.id.storyMissionReward1;
      View storyMissionReward1 = ViewBindings.findChildViewById(rootView, id);
      if (storyMissionReward1 == null) {
        break missingId;
      }
      // Each reward view gets its own bind call, producing independent field sets even though both
      // use one layout.
      UniversalRewardVerticalLayoutBinding binding_storyMissionReward1 = UniversalRewardVerticalLayoutBinding.bind(storyMissionReward1);

      id = R.id.storyMissionReward2;
      View storyMissionReward2 = ViewBindings.findChildViewById(rootView, id);
      if (storyMissionReward2 == null) {
        break missingId;
      }
      UniversalRewardVerticalLayoutBinding binding_storyMissionReward2 = UniversalRewardVerticalLayoutBinding.bind(storyMissionReward2);

      id = R.id.storyPromoText;
      TextView storyPromoText = ViewBindings.findChildViewById(rootView, id);
      if (storyPromoText == null) {
        break missingId;
      }

      id = R.id.storyTargetIcon;
      AppCompatImageView storyTargetIcon = ViewBindings.findChildViewById(rootView, id);
      if (storyTargetIcon == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout only after every lookup succeeds; a different root type
      // throws ClassCastException instead of the missing-id error.
      return new StoryMissionLayoutBinding((ConstraintLayout) rootView, barrier4, guideline2,
          storyDescription, storyLogo, binding_storyMissionNextMission, storyMissionPlusIcon,
          binding_storyMissionReward1, binding_storyMissionReward2, storyPromoText, storyTargetIcon);
    }
    // Converts the recorded int id into its resource name for the message; this line runs only
    // when a break left the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
