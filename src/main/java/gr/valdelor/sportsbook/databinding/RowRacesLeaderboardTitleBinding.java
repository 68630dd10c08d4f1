/*
 * Gives typed access to the views of the row_races_leaderboard_title layout, so callers need no
 * lookups of their own. An instance comes only from inflate or bind. inflate builds the view tree
 * from the layout and passes its root to bind. bind looks up each child by ID and calls the
 * private constructor only when every one is found. All fields are final and point into that one
 * view tree.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class RowRacesLeaderboardTitleBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout's top element must be one or bind
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPlayersIcon;

  @NonNull
  public final LinearLayout llTournamentPlayerCountHolder;

  @NonNull
  public final TextView tvLeaderboardPlayerCount;

  @NonNull
  public final TextView tvLeaderboardTitle;

  @NonNull
  public final View vSeperator;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup has returned a view.
   */
  private RowRacesLeaderboardTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPlayersIcon, @NonNull LinearLayout llTournamentPlayerCountHolder,
      @NonNull TextView tvLeaderboardPlayerCount, @NonNull TextView tvLeaderboardTitle,
      @NonNull View vSeperator) {
    this.rootView = rootView;
    this.ivPlayersIcon = ivPlayersIcon;
    this.llTournamentPlayerCountHolder = llTournamentPlayerCountHolder;
    this.tvLeaderboardPlayerCount = tvLeaderboardPlayerCount;
    this.tvLeaderboardTitle = tvLeaderboardTitle;
    this.vSeperator = vSeperator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRacesLeaderboardTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is neither attached to anything nor given parent-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRacesLeaderboardTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater make layout params for that parent without
    // attaching. Attaching by hand below means bind always gets the row's own root, not the parent
    // that an attaching inflate would return. If attachToParent is true, parent must not be null,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.row_races_leaderboard_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRacesLeaderboardTitleBinding bind(@NonNull View rootView) {
    // id always holds the ID of the latest lookup, so after a break the message below names the
    // view that was absent.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first missing view. For example, if
      // iv_players_icon is found but ll_tournament_player_count_holder is not, the second break
      // fires with id set to the holder's ID.
      id = R.id.iv_players_icon;
      ImageView ivPlayersIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayersIcon == null) {
        break missingId;
      }

      id = R.id.ll_tournament_player_count_holder;
      LinearLayout llTournamentPlayerCountHolder = ViewBindings.findChildViewById(rootView, id);
      if (llTournamentPlayerCountHolder == null) {
        break missingId;
      }

      id = R.id.tv_leaderboard_player_count;
      TextView tvLeaderboardPlayerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaderboardPlayerCount == null) {
        break missingId;
      }

      id = R.id.tv_leaderboard_title;
      TextView tvLeaderboardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaderboardTitle == null) {
        break missingId;
      }

      id = R.id.v_seperator;
      View vSeperator = ViewBindings.findChildViewById(rootView, id);
      if (vSeperator == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view, so every field is non-null. The root is
      // cast only here, so a missing child is reported before a wrong root type would be.
      return new RowRacesLeaderboardTitleBinding((ConstraintLayout) rootView, ivPlayersIcon,
          llTournamentPlayerCountHolder, tvLeaderboardPlayerCount, tvLeaderboardTitle, vSeperator);
    }
    // getResourceName turns the numeric ID into its resource name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
