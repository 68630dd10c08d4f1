/*
 * Binds the stage top section, a ConstraintLayout root holding a numbered stage label, two
 * LinearLayout containers, one included key reward layout and two included extra-small vertical
 * reward cards. bind resolves the ids in field order, binds each included view through its own
 * binding class as soon as it is found, and constructs the object once all six are present. The
 * incident popup binding reaches this class through its currentStageView field.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class CalendarPopupTopSectionStageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KeyRewardLayoutBinding keyReward;

  @NonNull
  public final LinearLayout keyRewardContainer;

  /**
   * rewardFirst and rewardSecond share one binding class but are separate instances, each bound to
   * a different included view, so each one's fields point only into its own subtree.
   */
  @NonNull
  public final CalendarRewardVerticalExtraSmallBinding rewardFirst;

  @NonNull
  public final CalendarRewardVerticalExtraSmallBinding rewardSecond;

  @NonNull
  public final LinearLayout rewardsContainer;

  @NonNull
  public final TextView stageNumberedLabel;

  /**
   * Private, so bind is the only caller, and bind reaches it only after every lookup and nested
   * bind has succeeded.
   */
  private CalendarPopupTopSectionStageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull KeyRewardLayoutBinding keyReward, @NonNull LinearLayout keyRewardContainer,
      @NonNull CalendarRewardVerticalExtraSmallBinding rewardFirst,
      @NonNull CalendarRewardVerticalExtraSmallBinding rewardSecond,
      @NonNull LinearLayout rewardsContainer, @NonNull TextView stageNumberedLabel) {
    this.rootView = rootView;
    this.keyReward = keyReward;
    this.keyRewardContainer = keyRewardContainer;
    this.rewardFirst = rewardFirst;
    this.rewardSecond = rewardSecond;
    this.rewardsContainer = rewardsContainer;
    this.stageNumberedLabel = stageNumberedLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarPopupTopSectionStageLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarPopupTopSectionStageLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_popup_top_section_stage_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarPopupTopSectionStageLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.keyReward;
      View keyReward = ViewBindings.findChildViewById(rootView, id);
      if (keyReward == null) {
        break missingId;
      }
      // A view missing inside the key reward layout throws from this nested bind before
      // keyRewardContainer or any later id is checked.
      KeyRewardLayoutBinding bindingKeyReward = KeyRewardLayoutBinding.bind(keyReward);

      id = R.id.keyRewardContainer;
      LinearLayout keyRewardContainer = ViewBindings.findChildViewById(rootView, id);
      if (keyRewardContainer == null) {
        break missingId;
      }

      id = R.id.rewardFirst;
      // The lookup uses the include's own id; the nested bind then searches only under this view,
      // so the two reward cards can carry identical inner ids without clashing at this level.
      View rewardFirst = ViewBindings.findChildViewById(rootView, id);
      if (rewardFirst == null) {
        break missingId;
      }
      CalendarRewardVerticalExtraSmallBinding bindingRewardFirst = CalendarRewardVerticalExtraSmallBinding.bind(rewardFirst);

      id = R.id.rewardSecond;
      View rewardSecond = ViewBindings.findChildViewById(rootView, id);
      if (rewardSecond == null) {
        break missingId;
      }
      CalendarRewardVerticalExtraSmallBinding bindingRewardSecond = CalendarRewardVerticalExtraSmallBinding.bind(rewardSecond);

      id = R.id.rewardsContainer;
      LinearLayout rewardsContainer = ViewBindings.findChildViewById(rootView, id);
      if (rewardsContainer == null) {
        break missingId;
      }

      id = R.id.stageNumberedLabel;
      TextView stageNumberedLabel = ViewBindings.findChildViewById(rootView, id);
      if (stageNumberedLabel == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all the
      // lookups have already passed.
      return new CalendarPopupTopSectionStageLayoutBinding((ConstraintLayout) rootView,
          bindingKeyReward, keyRewardContainer, bindingRewardFirst, bindingRewardSecond,
          rewardsContainer, stageNumberedLabel);
    }
    // For example, if stageNumberedLabel alone is absent, all three nested bindings are built and
    // then dropped, and the message names stageNumberedLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
