/*
 * Wraps the mission_details_rewards_parts_item layout, whose LinearLayout root holds a plus icon
 * and a reward number text view, so callers reach those children through typed fields instead of
 * repeated lookups. Either inflate overload builds the view tree and hands it to bind. bind
 * resolves each child by id and fails on the first one it cannot find.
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

public final class MissionDetailsRewardsPartsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView plusIcon;

  @NonNull
  public final TextView rewardNumberTv;

  private MissionDetailsRewardsPartsItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView plusIcon, @NonNull TextView rewardNumberTv) {
    this.rootView = rootView;
    this.plusIcon = plusIcon;
    this.rewardNumberTv = rewardNumberTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MissionDetailsRewardsPartsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MissionDetailsRewardsPartsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params here. Attaching happens by hand
    // below, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.mission_details_rewards_parts_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MissionDetailsRewardsPartsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Children are looked up as plus_icon, then reward_number_tv. For example, if plus_icon exists
    // but reward_number_tv does not, id holds reward_number_tv when the block is left, and that
    // name goes into the message.
    missingId: {
      id = R.id.plus_icon;
      ImageView plusIcon = ViewBindings.findChildViewById(rootView, id);
      if (plusIcon == null) {
        break missingId;
      }

      id = R.id.reward_number_tv;
      TextView rewardNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (rewardNumberTv == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new MissionDetailsRewardsPartsItemBinding((LinearLayout) rootView, plusIcon,
          rewardNumberTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
