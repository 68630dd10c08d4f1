/*
 * Binds the bet_of_day_live_badge_layout, whose root is itself the single ImageView. bind
 * therefore only checks and casts the given view and does no child lookups.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import gr.valdelor.sportsbook.R;

public final class BetOfDayLiveBadgeLayoutBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView liveBadgeImage;

  private BetOfDayLiveBadgeLayoutBinding(@NonNull ImageView rootView,
      @NonNull ImageView liveBadgeImage) {
    this.rootView = rootView;
    this.liveBadgeImage = liveBadgeImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static BetOfDayLiveBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetOfDayLiveBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bet_of_day_live_badge_layout, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BetOfDayLiveBadgeLayoutBinding bind(@NonNull View rootView) {
    // This explicit check makes a null root fail here, naming the parameter, before the cast is
    // reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The badge image and the root are the same object. A root that is not an ImageView makes this
    // cast throw ClassCastException.
    ImageView liveBadgeImage = (ImageView) rootView;

    return new BetOfDayLiveBadgeLayoutBinding((ImageView) rootView, liveBadgeImage);
  }
}
