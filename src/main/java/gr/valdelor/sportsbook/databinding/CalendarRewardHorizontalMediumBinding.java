/*
 * Gives typed access to the calendar_reward_horizontal_medium layout: a CardView root with an
 * icon, a price text and a type text. Either inflate overload builds the tree and passes its root
 * to bind, which resolves every child by ID and only then calls the private constructor. Code
 * holding an already inflated view can call bind directly.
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

public final class CalendarRewardHorizontalMediumBinding implements ViewBinding {
  /**
   * Declared as CardView so getRoot returns that type; the cast in bind throws ClassCastException
   * for a layout whose root is another class.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView rewardIcon;

  @NonNull
  public final TextView rewardPrice;

  @NonNull
  public final TextView rewardType;

  private CalendarRewardHorizontalMediumBinding(@NonNull CardView rootView,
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
  public static CalendarRewardHorizontalMediumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarRewardHorizontalMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params at this point; attaching happens below, and it throws at
    // addView when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.calendar_reward_horizontal_medium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarRewardHorizontalMediumBinding bind(@NonNull View rootView) {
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

      return new CalendarRewardHorizontalMediumBinding((CardView) rootView, rewardIcon, rewardPrice,
          rewardType);
    }
    // id keeps the ID that failed, so a layout missing all three children reports rewardIcon, the
    // first one checked, in the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
