/*
 * Wraps an inflated live_event_leaderboard_holder layout and exposes its required views as fields.
 * inflate inflates the layout and passes the root to bind. bind finds four descendants by id and
 * reuses the root LinearLayout as the holder field, so getRoot() and llLeaderboardHolder return
 * one view. If any lookup returns null, bind throws a NullPointerException naming that id instead
 * of building a partial binding.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class LiveEventLeaderboardHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLeaderboard;

  /**
   * The same object as rootView; bind assigns it from the root without a lookup.
   */
  @NonNull
  public final LinearLayout llLeaderboardHolder;

  @NonNull
  public final AppCompatTextView tvLeaderboardLaps;

  @NonNull
  public final AppCompatTextView tvLeaderboardLapsTitle;

  @NonNull
  public final TextView tvRacingEvent;

  /**
   * Called only from bind, once all four lookups have succeeded.
   */
  private LiveEventLeaderboardHolderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLeaderboard, @NonNull LinearLayout llLeaderboardHolder,
      @NonNull AppCompatTextView tvLeaderboardLaps,
      @NonNull AppCompatTextView tvLeaderboardLapsTitle, @NonNull TextView tvRacingEvent) {
    this.rootView = rootView;
    this.llLeaderboard = llLeaderboard;
    this.llLeaderboardHolder = llLeaderboardHolder;
    this.tvLeaderboardLaps = tvLeaderboardLaps;
    this.tvLeaderboardLapsTitle = tvLeaderboardLapsTitle;
    this.tvRacingEvent = tvRacingEvent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveEventLeaderboardHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root keeps no layout params from XML and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveEventLeaderboardHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached at inflation time; attachment, if asked for, happens on the
    // next line and requires parent to be non-null.
    View root = inflater.inflate(R.layout.live_event_leaderboard_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveEventLeaderboardHolderBinding bind(@NonNull View rootView) {
    int id;
    // The id variable outlives the block: each lookup overwrites it first, so a failed lookup
    // leaves behind the id to report.
    missingId: {
      id = R.id.ll_leaderboard;
      LinearLayout llLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (llLeaderboard == null) {
        break missingId;
      }

      // Taking the root instead of searching means a root that is not a LinearLayout throws
      // ClassCastException, not the missing-view exception.
      LinearLayout llLeaderboardHolder = (LinearLayout) rootView;

      id = R.id.tv_leaderboard_laps;
      // The assignment enforces AppCompatTextView; a plain TextView declared with this id would
      // fail with a cast error.
      AppCompatTextView tvLeaderboardLaps = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaderboardLaps == null) {
        break missingId;
      }

      id = R.id.tv_leaderboard_laps_title;
      AppCompatTextView tvLeaderboardLapsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaderboardLapsTitle == null) {
        break missingId;
      }

      id = R.id.tv_racing_event;
      TextView tvRacingEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvRacingEvent == null) {
        break missingId;
      }

      // rootView is cast again for the private field, so rootView and llLeaderboardHolder hold the
      // same reference.
      return new LiveEventLeaderboardHolderBinding((LinearLayout) rootView, llLeaderboard,
          llLeaderboardHolder, tvLeaderboardLaps, tvLeaderboardLapsTitle, tvRacingEvent);
    }
    // Example: if only tv_racing_event is absent, id was last set to R.id.tv_racing_event, so the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
