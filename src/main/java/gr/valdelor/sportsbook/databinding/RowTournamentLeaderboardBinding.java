/*
 * Binds the row_tournament_leaderboard layout to typed fields: a LinearLayout root and six views
 * found beneath it by id. llIncidentContainer is also set, but to the root object itself rather
 * than to a looked-up child. inflate creates the layout and passes its root to bind, which checks
 * each id in order and throws on the first one that is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class RowTournamentLeaderboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flQualifiedHolder;

  @NonNull
  public final ImageView imgQualified;

  /**
   * Same object as rootView, so anything done through this field, such as adding child views, acts
   * on the whole row root.
   */
  @NonNull
  public final LinearLayout llIncidentContainer;

  @NonNull
  public final TextView tvLeaderboardPoints;

  @NonNull
  public final TextView tvLeaderboardPos;

  @NonNull
  public final TextView tvLeaderboardUsername;

  @NonNull
  public final TextView tvRoundsPlayed;

  private RowTournamentLeaderboardBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flQualifiedHolder, @NonNull ImageView imgQualified,
      @NonNull LinearLayout llIncidentContainer, @NonNull TextView tvLeaderboardPoints,
      @NonNull TextView tvLeaderboardPos, @NonNull TextView tvLeaderboardUsername,
      @NonNull TextView tvRoundsPlayed) {
    this.rootView = rootView;
    this.flQualifiedHolder = flQualifiedHolder;
    this.imgQualified = imgQualified;
    this.llIncidentContainer = llIncidentContainer;
    this.tvLeaderboardPoints = tvLeaderboardPoints;
    this.tvLeaderboardPos = tvLeaderboardPos;
    this.tvLeaderboardUsername = tvLeaderboardUsername;
    this.tvRoundsPlayed = tvRoundsPlayed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTournamentLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTournamentLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the addView below rather than by the inflater; parent, if given, only
    // shapes the layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.row_tournament_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTournamentLeaderboardBinding bind(@NonNull View rootView) {
    // id keeps the id being looked up, so the throw after the block can name the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.fl_qualified_holder;
      FrameLayout flQualifiedHolder = ViewBindings.findChildViewById(rootView, id);
      if (flQualifiedHolder == null) {
        break missingId;
      }

      id = R.id.img_qualified;
      ImageView imgQualified = ViewBindings.findChildViewById(rootView, id);
      if (imgQualified == null) {
        break missingId;
      }

      // The root view itself is the incident container
      LinearLayout llIncidentContainer = (LinearLayout) rootView;

      // The root is not looked up by id, because findChildViewById searches only the views beneath
      // rootView. The cast above runs after the first two lookups, so a root that is not a
      // LinearLayout throws ClassCastException before tv_leaderboard_points is checked.
      id = R.id.tv_leaderboard_points;
      TextView tvLeaderboardPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaderboardPoints == null) {
        break missingId;
      }

      id = R.id.tv_leaderboard_pos;
      TextView tvLeaderboardPos = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaderboardPos == null) {
        break missingId;
      }

      id = R.id.tv_leaderboard_username;
      TextView tvLeaderboardUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaderboardUsername == null) {
        break missingId;
      }

      id = R.id.tv_rounds_played;
      TextView tvRoundsPlayed = ViewBindings.findChildViewById(rootView, id);
      if (tvRoundsPlayed == null) {
        break missingId;
      }

      return new RowTournamentLeaderboardBinding((LinearLayout) rootView, flQualifiedHolder,
          imgQualified, llIncidentContainer, tvLeaderboardPoints, tvLeaderboardPos,
          tvLeaderboardUsername, tvRoundsPlayed);
    }
    // Only reached by a break; for example, if tv_rounds_played is absent while the other five are
    // present, id still holds R.id.tv_rounds_played and its full resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
