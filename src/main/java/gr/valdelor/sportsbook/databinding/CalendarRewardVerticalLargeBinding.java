/*
 * Gives typed access to six child views of the calendar_reward_vertical_large layout, held under a
 * CardView root. Either inflate overload builds the tree and hands its root to bind. bind looks
 * the children up by ID in a fixed order and reaches the private constructor only once all six are
 * present, so the public fields are never null. A view inflated elsewhere can be passed to bind
 * directly.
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

public final class CalendarRewardVerticalLargeBinding implements ViewBinding {
  /**
   * Held as CardView so getRoot can return that type; the cast in bind throws ClassCastException
   * when the layout root is another class.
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
   * Private, so bind is the only caller and each argument has already been checked for null.
   */
  private CalendarRewardVerticalLargeBinding(@NonNull CardView rootView,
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
  public static CalendarRewardVerticalLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarRewardVerticalLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the inflater layout params for the root while attaching waits for the step
    // below, which throws at addView when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.calendar_reward_vertical_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarRewardVerticalLargeBinding bind(@NonNull View rootView) {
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

      return new CalendarRewardVerticalLargeBinding((CardView) rootView, completionIcon, container,
          rewardIcon, rewardIconContainer, rewardPrice, rewardType);
    }
    // id still holds the ID that failed, so the first gap in check order is reported: with
    // container and rewardType both missing, the message names container in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
