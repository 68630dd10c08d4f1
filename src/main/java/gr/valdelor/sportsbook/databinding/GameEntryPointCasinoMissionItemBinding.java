/*
 * Holds typed references to the views of the casino mission item layout, so callers can reach each
 * one without repeated lookups. Instances come only from bind, which the inflate overloads call
 * after creating the view tree. bind checks each required id in a fixed order and either returns a
 * fully populated holder or throws, naming the first id it could not find. Two included reward
 * sections are wrapped in their own GameWidgetTournamentPrizeFancyBinding, so their children are
 * reached through those nested holders.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import gr.valdelor.sportsbook.R;

import loyalty.customviews.common.optinButton.OptInButtonView;
import loyalty.customviews.common.timer.TimerView;

/**
 * Every public field is final and set once by the private constructor, so a holder never changes
 * which view it points to; it is tied to the one inflated tree it was bound to.
 */
public final class GameEntryPointCasinoMissionItemBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OptInButtonView buttonOptIn;

  @NonNull
  public final MaterialCardView cardViewContainer;

  /**
   * Nested holder built by bind from the view found under casinoMissionReward, not a plain View
   * reference.
   */
  @NonNull
  public final GameWidgetTournamentPrizeFancyBinding casinoMissionReward;

  @NonNull
  public final ConstraintLayout missionOfferLabelContainer;

  /**
   * Looked up under R.id.mission_progress_bar, the only id in this class whose spelling differs
   * from its field name, so renaming either side needs the other checked.
   */
  @NonNull
  public final ProgressBar missionProgressBar;

  @NonNull
  public final TextView missionRewardInfoLabel;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final AppCompatImageView offerBackgroundImage;

  @NonNull
  public final AppCompatImageView offerCta;

  @NonNull
  public final AppCompatImageView offerIcon;

  @NonNull
  public final TextView offerLabel;

  @NonNull
  public final TextView offerTitle;

  /**
   * Same holder type as casinoMissionReward, so both reward sections expose identical child
   * fields.
   */
  @NonNull
  public final GameWidgetTournamentPrizeFancyBinding optedInRewardContainer;

  @NonNull
  public final TextView targetStakeText;

  @NonNull
  public final TimerView timerView;

  /**
   * Private, so instances come only from bind, which has already confirmed every argument is
   * non-null.
   */
  private GameEntryPointCasinoMissionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull OptInButtonView buttonOptIn, @NonNull MaterialCardView cardViewContainer,
      @NonNull GameWidgetTournamentPrizeFancyBinding casinoMissionReward,
      @NonNull ConstraintLayout missionOfferLabelContainer,
      @NonNull ProgressBar missionProgressBar, @NonNull TextView missionRewardInfoLabel,
      @NonNull MotionLayout motionLayout, @NonNull AppCompatImageView offerBackgroundImage,
      @NonNull AppCompatImageView offerCta, @NonNull AppCompatImageView offerIcon,
      @NonNull TextView offerLabel, @NonNull TextView offerTitle,
      @NonNull GameWidgetTournamentPrizeFancyBinding optedInRewardContainer,
      @NonNull TextView targetStakeText, @NonNull TimerView timerView) {
    this.rootView = rootView;
    this.buttonOptIn = buttonOptIn;
    this.cardViewContainer = cardViewContainer;
    this.casinoMissionReward = casinoMissionReward;
    this.missionOfferLabelContainer = missionOfferLabelContainer;
    this.missionProgressBar = missionProgressBar;
    this.missionRewardInfoLabel = missionRewardInfoLabel;
    this.motionLayout = motionLayout;
    this.offerBackgroundImage = offerBackgroundImage;
    this.offerCta = offerCta;
    this.offerIcon = offerIcon;
    this.offerLabel = offerLabel;
    this.offerTitle = offerTitle;
    this.optedInRewardContainer = optedInRewardContainer;
    this.targetStakeText = targetStakeText;
    this.timerView = timerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container and the caller must add the view itself.
   */
  @NonNull
  public static GameEntryPointCasinoMissionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false and then adds the root by hand, so bind receives the
   * new item root rather than the parent that LayoutInflater would otherwise return. A non-null
   * parent still supplies layout params during inflation. Passing attachToParent true requires a
   * non-null parent, because parent.addView is then called directly.
   */
  @NonNull
  public static GameEntryPointCasinoMissionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.game_entry_point_casino_mission_item, parent, false);
    // Adding happens before bind, so a missing id throws after the view is already inside the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be a ConstraintLayout whose descendants carry all fifteen ids;
   * ViewBindings.findChildViewById searches the root's children and their subtrees.
   */
  @NonNull
  public static GameEntryPointCasinoMissionItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned before each lookup so that, when a break leaves the block, it still holds the
    // id that failed; for example, if cardViewContainer is absent, id is R.id.cardViewContainer
    // and no later id is tried.
    missingId: {
      id = R.id.buttonOptIn;
      OptInButtonView buttonOptIn = ViewBindings.findChildViewById(rootView, id);
      if (buttonOptIn == null) {
        break missingId;
      }

      id = R.id.cardViewContainer;
      MaterialCardView cardViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewContainer == null) {
        break missingId;
      }

      id = R.id.casinoMissionReward;
      View casinoMissionReward = ViewBindings.findChildViewById(rootView, id);
      if (casinoMissionReward == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so anything it throws ends this bind
      // before missionOfferLabelContainer and the later ids are checked.
      GameWidgetTournamentPrizeFancyBinding binding_casinoMissionReward = GameWidgetTournamentPrizeFancyBinding.bind(casinoMissionReward);

      id = R.id.missionOfferLabelContainer;
      ConstraintLayout missionOfferLabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (missionOfferLabelContainer == null) {
        break missingId;
      }

      id = R.id.mission_progress_bar;
      ProgressBar missionProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (missionProgressBar == null) {
        break missingId;
      }

      id = R.id.missionRewardInfoLabel;
      TextView missionRewardInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (missionRewardInfoLabel == null) {
        break missingId;
      }

      id = R.id.motionLayout;
      MotionLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }

      id = R.id.offerBackgroundImage;
      AppCompatImageView offerBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (offerBackgroundImage == null) {
        break missingId;
      }

      id = R.id.offerCta;
      AppCompatImageView offerCta = ViewBindings.findChildViewById(rootView, id);
      if (offerCta == null) {
        break missingId;
      }

      id = R.id.offerIcon;
      AppCompatImageView offerIcon = ViewBindings.findChildViewById(rootView, id);
      if (offerIcon == null) {
        break missingId;
      }

      id = R.id.offerLabel;
      TextView offerLabel = ViewBindings.findChildViewById(rootView, id);
      if (offerLabel == null) {
        break missingId;
      }

      id = R.id.offerTitle;
      TextView offerTitle = ViewBindings.findChildViewById(rootView, id);
      if (offerTitle == null) {
        break missingId;
      }

      id = R.id.optedInRewardContainer;
      View optedInRewardContainer = ViewBindings.findChildViewById(rootView, id);
      if (optedInRewardContainer == null) {
        break missingId;
      }
      GameWidgetTournamentPrizeFancyBinding binding_optedInRewardContainer = GameWidgetTournamentPrizeFancyBinding.bind(optedInRewardContainer);

      id = R.id.targetStakeText;
      TextView targetStakeText = ViewBindings.findChildViewById(rootView, id);
      if (targetStakeText == null) {
        break missingId;
      }

      id = R.id.timerView;
      TimerView timerView = ViewBindings.findChildViewById(rootView, id);
      if (timerView == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; a root of a type other than
      // ConstraintLayout fails here at the cast, after every view was already found.
      return new GameEntryPointCasinoMissionItemBinding((ConstraintLayout) rootView, buttonOptIn,
          cardViewContainer, binding_casinoMissionReward, missionOfferLabelContainer,
          missionProgressBar, missionRewardInfoLabel, motionLayout, offerBackgroundImage, offerCta,
          offerIcon, offerLabel, offerTitle, binding_optedInRewardContainer, targetStakeText,
          timerView);
    }
    // Turns the failing id into its full resource name (package, type and entry), so the message
    // points at the layout entry instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
