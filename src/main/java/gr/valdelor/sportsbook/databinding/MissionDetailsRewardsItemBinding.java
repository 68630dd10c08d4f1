/*
 * Binds the rewards row layout to typed fields; its LinearLayout root also serves as the prizes
 * container. inflate builds the row from R.layout.mission_details_rewards_item and hands its root
 * to bind. bind needs rewards_next_mission_icon and rewards_text below the root, and throws a
 * NullPointerException naming the first one missing.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class MissionDetailsRewardsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object that getRoot returns, so views added to prizesLl go straight into the root
   * row.
   */
  @NonNull
  public final LinearLayout prizesLl;

  @NonNull
  public final ImageView rewardsNextMissionIcon;

  @NonNull
  public final TextView rewardsText;

  private MissionDetailsRewardsItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout prizesLl, @NonNull ImageView rewardsNextMissionIcon,
      @NonNull TextView rewardsText) {
    this.rootView = rootView;
    this.prizesLl = prizesLl;
    this.rewardsNextMissionIcon = rewardsNextMissionIcon;
    this.rewardsText = rewardsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MissionDetailsRewardsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MissionDetailsRewardsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the row itself is returned; parent only supplies LayoutParams, and
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.mission_details_rewards_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MissionDetailsRewardsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root view itself is the prizes container.
      LinearLayout prizesLl = (LinearLayout) rootView;

      id = R.id.rewards_next_mission_icon;
      ImageView rewardsNextMissionIcon = ViewBindings.findChildViewById(rootView, id);
      if (rewardsNextMissionIcon == null) {
        break missingId;
      }

      id = R.id.rewards_text;
      TextView rewardsText = ViewBindings.findChildViewById(rootView, id);
      if (rewardsText == null) {
        break missingId;
      }

      // rootView is cast again here, so the root and prizesLl fields refer to one view.
      return new MissionDetailsRewardsItemBinding((LinearLayout) rootView, prizesLl,
          rewardsNextMissionIcon, rewardsText);
    }
    // Reached only by a break, with id holding whichever of the two lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
