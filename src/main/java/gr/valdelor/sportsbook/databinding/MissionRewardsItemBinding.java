/*
 * Binds a mission reward row: a LinearLayout root with an AppCompatImageView icon and a suffix
 * text view. inflate builds the tree and routes it through bind. bind resolves the icon, then the
 * suffix, and throws naming the first one missing.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class MissionRewardsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * If the layout's reward_icon view does not derive from AppCompatImageView, the typed assignment
   * in bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView rewardIcon;

  @NonNull
  public final TextView rewardsSuffix;

  private MissionRewardsItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView rewardIcon, @NonNull TextView rewardsSuffix) {
    this.rootView = rootView;
    this.rewardIcon = rewardIcon;
    this.rewardsSuffix = rewardsSuffix;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MissionRewardsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MissionRewardsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent provides layout params only. A true attachToParent adds the root below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.mission_rewards_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MissionRewardsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The icon is checked before the suffix, so a row missing both reports reward_icon.
    missingId: {
      id = R.id.reward_icon;
      AppCompatImageView rewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (rewardIcon == null) {
        break missingId;
      }

      id = R.id.rewards_suffix;
      TextView rewardsSuffix = ViewBindings.findChildViewById(rootView, id);
      if (rewardsSuffix == null) {
        break missingId;
      }

      return new MissionRewardsItemBinding((LinearLayout) rootView, rewardIcon, rewardsSuffix);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
