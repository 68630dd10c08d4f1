/*
 * Binds the bet_of_day_zero_stake_badge_layout, a LinearLayout root holding one required
 * AppCompatImageView with id zero_rake_iv. Inflation always goes through bind, which either
 * returns the holder with that image or throws an exception naming the absent id.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class BetOfDayZeroStakeBadgeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView zeroRakeIv;

  private BetOfDayZeroStakeBadgeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView zeroRakeIv) {
    this.rootView = rootView;
    this.zeroRakeIv = zeroRakeIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BetOfDayZeroStakeBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetOfDayZeroStakeBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the inflater apply the parent's layout params. It
    // still returns the LinearLayout itself, which bind needs for its cast.
    View root = inflater.inflate(R.layout.bet_of_day_zero_stake_badge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BetOfDayZeroStakeBadgeLayoutBinding bind(@NonNull View rootView) {
    // The required child is looked up; if it is missing, control leaves the
    // labelled block with its id for the error message.
    int id;
    missingId: {
      id = R.id.zero_rake_iv;
      AppCompatImageView zeroRakeIv = ViewBindings.findChildViewById(rootView, id);
      if (zeroRakeIv == null) {
        break missingId;
      }

      // The root is cast only after the child is found. A wrong root type therefore shows up as
      // ClassCastException, while an absent child shows up as the NullPointerException below.
      return new BetOfDayZeroStakeBadgeLayoutBinding((LinearLayout) rootView, zeroRakeIv);
    }
    // id still holds the id that was not found, and getResourceName turns it into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
