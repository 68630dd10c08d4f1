/*
 * Gives typed access to the calendar_reward_row_layout views: a ConstraintLayout root holding a
 * classification text, a reward icon and a reward text. Both inflate overloads build the tree and
 * hand its root to bind, which resolves each child by ID before calling the private constructor.
 * Code that already has an inflated row can call bind directly.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class CalendarRewardRowLayoutBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot returns that type; the cast in bind throws
   * ClassCastException for any other root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView classificationText;

  @NonNull
  public final ImageView rewardIcon;

  @NonNull
  public final TextView rewardText;

  /**
   * Private, so only bind creates instances and each field has passed a null check first.
   */
  private CalendarRewardRowLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView classificationText, @NonNull ImageView rewardIcon,
      @NonNull TextView rewardText) {
    this.rootView = rootView;
    this.classificationText = classificationText;
    this.rewardIcon = rewardIcon;
    this.rewardText = rewardText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarRewardRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarRewardRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here; attaching is left to the step below, which throws
    // at addView if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.calendar_reward_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarRewardRowLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.classificationText;
      TextView classificationText = ViewBindings.findChildViewById(rootView, id);
      if (classificationText == null) {
        break missingId;
      }

      id = R.id.rewardIcon;
      ImageView rewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (rewardIcon == null) {
        break missingId;
      }

      id = R.id.rewardText;
      TextView rewardText = ViewBindings.findChildViewById(rootView, id);
      if (rewardText == null) {
        break missingId;
      }

      return new CalendarRewardRowLayoutBinding((ConstraintLayout) rootView, classificationText,
          rewardIcon, rewardText);
    }
    // Checks run in field order, so a row lacking every child reports classificationText, in the
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
