/*
 * Gives typed access to six child views of the calendar_reward_vertical_medium layout, rooted at a
 * CardView. Both inflate overloads build the tree and pass it to bind. bind finds the children by
 * ID one after another and calls the private constructor only after all six are found, so every
 * public field stays non-null. Callers holding an inflated view can call bind on its own.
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

public final class CalendarRewardVerticalMediumBinding implements ViewBinding {
  /**
   * Declared as CardView so getRoot returns that type; the cast in bind throws ClassCastException
   * if the layout root is of a different class.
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
   * Private, so only bind constructs instances and every argument has passed a null check first.
   */
  private CalendarRewardVerticalMediumBinding(@NonNull CardView rootView,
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
  public static CalendarRewardVerticalMediumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarRewardVerticalMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply that parent's layout params while the attach is left
    // to the next step; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.calendar_reward_vertical_medium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarRewardVerticalMediumBinding bind(@NonNull View rootView) {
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

      return new CalendarRewardVerticalMediumBinding((CardView) rootView, completionIcon, container,
          rewardIcon, rewardIconContainer, rewardPrice, rewardType);
    }
    // id keeps the last ID tried, so the message names the earliest missing view in check order: a
    // layout without rewardIcon and rewardPrice reports rewardIcon, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
