/*
 * Gives typed access to six child views of the calendar_reward_vertical_extra_small layout under
 * its CardView root. Both inflate overloads build the tree and pass it to bind. bind checks the
 * children one by one in a fixed order and calls the private constructor only when all six are
 * found, so every public field is non-null for the life of the binding. Code that already holds an
 * inflated view can call bind directly.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class CalendarRewardVerticalExtraSmallBinding implements ViewBinding {
  /**
   * Typed as CardView so getRoot returns that type; the cast in bind throws ClassCastException for
   * a layout with another root.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView completionIcon;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView rewardIcon;

  @NonNull
  public final FrameLayout rewardIconContainer;

  @NonNull
  public final TextView rewardPrice;

  @NonNull
  public final TextView rewardType;

  /**
   * Private, so bind is the sole caller and every argument has already passed its null check.
   */
  private CalendarRewardVerticalExtraSmallBinding(@NonNull CardView rootView,
      @NonNull ImageView completionIcon, @NonNull LinearLayout container,
      @NonNull ImageView rewardIcon, @NonNull FrameLayout rewardIconContainer,
      @NonNull TextView rewardPrice, @NonNull TextView rewardType) {
    this.rootView = rootView;
    this.completionIcon = completionIcon;
    this.container = container;
    this.rewardIcon = rewardIcon;
    this.rewardIconContainer = rewardIconContainer;
    this.rewardPrice = rewardPrice;
    this.rewardType = rewardType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarRewardVerticalExtraSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarRewardVerticalExtraSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater gives the root that parent's layout params without attaching
    // it; the attach happens below and throws at addView if attachToParent is true while parent is
    // null.
    View root = inflater.inflate(R.layout.calendar_reward_vertical_extra_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarRewardVerticalExtraSmallBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.completionIcon;
      ImageView completionIcon = ViewBindings.findChildViewById(rootView, id);
      if (completionIcon == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.rewardIcon;
      ImageView rewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (rewardIcon == null) {
        break missingId;
      }

      id = R.id.rewardIconContainer;
      FrameLayout rewardIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (rewardIconContainer == null) {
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

      return new CalendarRewardVerticalExtraSmallBinding((CardView) rootView, completionIcon,
          container, rewardIcon, rewardIconContainer, rewardPrice, rewardType);
    }
    // id holds the last ID tried, so the error names the first gap in check order: a layout
    // lacking everything reports completionIcon, and one lacking only rewardPrice and rewardType
    // reports rewardPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
