/*
 * Gives typed access to the calendar_reward_horizontal_small layout's CardView root, reward icon,
 * price text and type text. Both inflate overloads build the tree and hand its root to bind, which
 * looks up each child by ID before calling the private constructor. A caller with a view inflated
 * elsewhere can use bind alone.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class CalendarRewardHorizontalSmallBinding implements ViewBinding {
  /**
   * Held as CardView so getRoot can return it without a cast; bind's cast throws
   * ClassCastException if the layout root is some other type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView rewardIcon;

  @NonNull
  public final TextView rewardPrice;

  @NonNull
  public final TextView rewardType;

  private CalendarRewardHorizontalSmallBinding(@NonNull CardView rootView,
      @NonNull ImageView rewardIcon, @NonNull TextView rewardPrice, @NonNull TextView rewardType) {
    this.rootView = rootView;
    this.rewardIcon = rewardIcon;
    this.rewardPrice = rewardPrice;
    this.rewardType = rewardType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarRewardHorizontalSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarRewardHorizontalSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent to the inflater applies that parent's layout params without attaching the
    // root; the attach below throws at addView if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.calendar_reward_horizontal_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarRewardHorizontalSmallBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.rewardIcon;
      ImageView rewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (rewardIcon == null) {
        break missingId;
      }

      id = R.id.rewardPrice;
      TextView rewardPrice = ViewBindings.findChildViewById(rootView, id);
      if (rewardPrice == null) {
        break missingId;
      }

      id = R.id.rewardType;
      TextView rewardType = ViewBindings.findChildViewById(rootView, id);
      if (rewardType == null) {
        break missingId;
      }

      return new CalendarRewardHorizontalSmallBinding((CardView) rootView, rewardIcon, rewardPrice,
          rewardType);
    }
    // The ID left in id is the first one not found in check order; with only rewardType absent,
    // the message ends in id/rewardType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
