/*
 * Exposes the four required views of the row_home_sports_picker_live layout as final fields on a
 * ConstraintLayout root, including a LiveBadgeTabLayout from the app's own widgets. Both inflate
 * overloads inflate the layout detached and pass the root to bind. bind checks each child ID in
 * declaration order and stops at the first one that is missing. Callers then reach the views
 * through this object instead of looking them up again.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.ui.widgets.LiveBadgeTabLayout;

public final class RowHomeSportsPickerLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LiveBadgeTabLayout homeSportsPickerLive;

  @NonNull
  public final ImageButton ivArrow;

  @NonNull
  public final TextView tvLiveMatches;

  @NonNull
  public final TextView tvLiveMatchesCounter;

  private RowHomeSportsPickerLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull LiveBadgeTabLayout homeSportsPickerLive, @NonNull ImageButton ivArrow,
      @NonNull TextView tvLiveMatches, @NonNull TextView tvLiveMatchesCounter) {
    this.rootView = rootView;
    this.homeSportsPickerLive = homeSportsPickerLive;
    this.ivArrow = ivArrow;
    this.tvLiveMatches = tvLiveMatches;
    this.tvLiveMatchesCounter = tvLiveMatchesCounter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHomeSportsPickerLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so nothing is attached and the caller must place
    // getRoot() in the view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHomeSportsPickerLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_home_sports_picker_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHomeSportsPickerLiveBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it identifies the view that failed.
    int id;
    missingId: {
      id = R.id.home_sports_picker_live;
      // findChildViewById returns a generic type that is checked against LiveBadgeTabLayout at
      // this assignment. A view of another class under this ID therefore fails with
      // ClassCastException rather than returning null.
      LiveBadgeTabLayout homeSportsPickerLive = ViewBindings.findChildViewById(rootView, id);
      if (homeSportsPickerLive == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageButton ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_live_matches;
      TextView tvLiveMatches = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveMatches == null) {
        break missingId;
      }

      id = R.id.tv_live_matches_counter;
      TextView tvLiveMatchesCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveMatchesCounter == null) {
        break missingId;
      }

      return new RowHomeSportsPickerLiveBinding((ConstraintLayout) rootView,
          homeSportsPickerLive, ivArrow, tvLiveMatches, tvLiveMatchesCounter);
    }
    // Reached only through a break, so the message carries the resource name of the first missing
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
