/*
 * Binds a small horizontal reward card whose root is a CardView holding an icon image and two text
 * views, rewardPrice and rewardType. inflate builds
 * R.layout.calendar_reward_horizontal_extra_small and hands the root to bind. bind looks up
 * rewardIcon, rewardPrice and rewardType in that order and returns a binding only when all three
 * exist, otherwise it throws NullPointerException with the first missing id.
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

public final class CalendarRewardHorizontalExtraSmallBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView rewardIcon;

  @NonNull
  public final TextView rewardPrice;

  @NonNull
  public final TextView rewardType;

  private CalendarRewardHorizontalExtraSmallBinding(@NonNull CardView rootView,
      @NonNull ImageView rewardIcon, @NonNull TextView rewardPrice,
      @NonNull TextView rewardType) {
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
  public static CalendarRewardHorizontalExtraSmallBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarRewardHorizontalExtraSmallBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that a non-null parent supplies layout params; the add happens
    // on the next line only when attachToParent is true.
    View root = inflater.inflate(R.layout.calendar_reward_horizontal_extra_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarRewardHorizontalExtraSmallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rewardIcon;
      // A view of another class under this id fails here with ClassCastException instead of
      // reaching the missing-view path.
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

      // The root has to be a CardView; a root of any other class passes every lookup but then
      // fails this cast.
      return new CalendarRewardHorizontalExtraSmallBinding((CardView) rootView, rewardIcon,
          rewardPrice, rewardType);
    }
    // If rewardType is the only one missing, id holds R.id.rewardType when the break leaves the
    // block, so that name is what the exception reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
