/*
 * Gives typed access to the calendar_reward_horizontal_large layout's CardView root, its icon and
 * its two text views. Both inflate overloads build the view tree and hand it to bind, which finds
 * each child by ID before the private constructor runs. A view inflated elsewhere can go straight
 * to bind.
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

public final class CalendarRewardHorizontalLargeBinding implements ViewBinding {
  /**
   * Typed as CardView so getRoot can return that type; the cast in bind throws ClassCastException
   * if the layout has a different root.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView rewardIcon;

  @NonNull
  public final TextView rewardPrice;

  @NonNull
  public final TextView rewardType;

  private CalendarRewardHorizontalLargeBinding(@NonNull CardView rootView,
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
  public static CalendarRewardHorizontalLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarRewardHorizontalLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root that parent's layout params, while the attach
    // waits for the next step; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.calendar_reward_horizontal_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarRewardHorizontalLargeBinding bind(@NonNull View rootView) {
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

      return new CalendarRewardHorizontalLargeBinding((CardView) rootView, rewardIcon, rewardPrice,
          rewardType);
    }
    // id still holds the last ID tried, so when rewardPrice and rewardType are both absent the
    // message names rewardPrice, in the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
