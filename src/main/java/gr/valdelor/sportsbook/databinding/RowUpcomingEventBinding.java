/*
 * Gives typed access to the views of the row_upcoming_event layout: two icons and five text views
 * under a LinearLayout root. inflate builds the tree and passes it to bind, which finds each child
 * by id and stores them in final fields. The container field is not looked up; it is the root
 * itself, so container and getRoot return the same LinearLayout. Any missing child stops bind with
 * an exception naming its id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class RowUpcomingEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, exposed under a second name.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivUpcomingEventSportIcon;

  @NonNull
  public final ImageView ivUpcomingEventStreamIcon;

  @NonNull
  public final TextView tvAmericanAt;

  @NonNull
  public final TextView tvUpcomingEventDesc;

  @NonNull
  public final TextView tvUpcomingEventTeamAway;

  @NonNull
  public final TextView tvUpcomingEventTeamHome;

  @NonNull
  public final TextView tvUpcomingEventTime;

  private RowUpcomingEventBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull ImageView ivUpcomingEventSportIcon, @NonNull ImageView ivUpcomingEventStreamIcon,
      @NonNull TextView tvAmericanAt, @NonNull TextView tvUpcomingEventDesc,
      @NonNull TextView tvUpcomingEventTeamAway, @NonNull TextView tvUpcomingEventTeamHome,
      @NonNull TextView tvUpcomingEventTime) {
    this.rootView = rootView;
    this.container = container;
    this.ivUpcomingEventSportIcon = ivUpcomingEventSportIcon;
    this.ivUpcomingEventStreamIcon = ivUpcomingEventStreamIcon;
    this.tvAmericanAt = tvAmericanAt;
    this.tvUpcomingEventDesc = tvUpcomingEventDesc;
    this.tvUpcomingEventTeamAway = tvUpcomingEventTeamAway;
    this.tvUpcomingEventTeamHome = tvUpcomingEventTeamHome;
    this.tvUpcomingEventTime = tvUpcomingEventTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowUpcomingEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowUpcomingEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation, so the parent only supplies layout params; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.row_upcoming_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowUpcomingEventBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when all children are present.
      LinearLayout container = (LinearLayout) rootView;
      // Lookups go in the order of the fields; each sets id first, so a break leaves id on the
      // first child not found, for example the sport icon when it is absent, and later children
      // are not searched.
      id = R.id.iv_upcoming_event_sport_icon;
      ImageView ivUpcomingEventSportIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUpcomingEventSportIcon == null) {
        break missingId;
      }

      id = R.id.iv_upcoming_event_stream_icon;
      ImageView ivUpcomingEventStreamIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUpcomingEventStreamIcon == null) {
        break missingId;
      }

      id = R.id.tv_american_at;
      TextView tvAmericanAt = ViewBindings.findChildViewById(rootView, id);
      if (tvAmericanAt == null) {
        break missingId;
      }

      id = R.id.tv_upcoming_event_desc;
      TextView tvUpcomingEventDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUpcomingEventDesc == null) {
        break missingId;
      }

      id = R.id.tv_upcoming_event_team_away;
      TextView tvUpcomingEventTeamAway = ViewBindings.findChildViewById(rootView, id);
      if (tvUpcomingEventTeamAway == null) {
        break missingId;
      }

      id = R.id.tv_upcoming_event_team_home;
      TextView tvUpcomingEventTeamHome = ViewBindings.findChildViewById(rootView, id);
      if (tvUpcomingEventTeamHome == null) {
        break missingId;
      }

      id = R.id.tv_upcoming_event_time;
      TextView tvUpcomingEventTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpcomingEventTime == null) {
        break missingId;
      }

      // All seven children were found; rootView is passed twice, once as the root and once as
      // container.
      return new RowUpcomingEventBinding((LinearLayout) rootView, container, ivUpcomingEventSportIcon, ivUpcomingEventStreamIcon, tvAmericanAt, tvUpcomingEventDesc, tvUpcomingEventTeamAway, tvUpcomingEventTeamHome, tvUpcomingEventTime);
    }
    // The id is turned into its resource name so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
