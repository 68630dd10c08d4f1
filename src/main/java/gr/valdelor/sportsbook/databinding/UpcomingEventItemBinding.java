/*
 * Binds a layout whose root is a LinearLayout to seven typed child fields. inflate builds the view
 * tree from the layout resource and passes the root to bind, which looks up each child by id in
 * constructor order. bind builds the binding only when all seven children are found; otherwise it
 * throws, naming the first id it could not find.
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

public final class UpcomingEventItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView eventSportIcon;

  @NonNull
  public final TextView eventTeamAway;

  @NonNull
  public final TextView eventTeamHome;

  @NonNull
  public final TextView eventTime;

  @NonNull
  public final ImageView finalDot;

  @NonNull
  public final ImageView initialDot;

  @NonNull
  public final TextView tvAmericanAt;

  /**
   * Private, so bind creates every instance, and only after all seven lookups have returned views.
   */
  private UpcomingEventItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView eventSportIcon, @NonNull TextView eventTeamAway,
      @NonNull TextView eventTeamHome, @NonNull TextView eventTime, @NonNull ImageView finalDot,
      @NonNull ImageView initialDot, @NonNull TextView tvAmericanAt) {
    this.rootView = rootView;
    this.eventSportIcon = eventSportIcon;
    this.eventTeamAway = eventTeamAway;
    this.eventTeamHome = eventTeamHome;
    this.eventTime = eventTime;
    this.finalDot = finalDot;
    this.initialDot = initialDot;
    this.tvAmericanAt = tvAmericanAt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpcomingEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add the returned root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpcomingEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root itself. A given parent
    // contributes only layout params.
    View root = inflater.inflate(R.layout.upcoming_event_item, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpcomingEventItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // If eventSportIcon and eventTeamAway are found but eventTeamHome is not, the block exits
      // with id equal to R.id.eventTeamHome, and the remaining four views are not searched.
      id = R.id.eventSportIcon;
      ImageView eventSportIcon = ViewBindings.findChildViewById(rootView, id);
      if (eventSportIcon == null) {
        break missingId;
      }

      id = R.id.eventTeamAway;
      TextView eventTeamAway = ViewBindings.findChildViewById(rootView, id);
      if (eventTeamAway == null) {
        break missingId;
      }

      id = R.id.eventTeamHome;
      TextView eventTeamHome = ViewBindings.findChildViewById(rootView, id);
      if (eventTeamHome == null) {
        break missingId;
      }

      id = R.id.eventTime;
      TextView eventTime = ViewBindings.findChildViewById(rootView, id);
      if (eventTime == null) {
        break missingId;
      }

      // These last three resource ids use underscores, while their fields use camel case. A
      // failure therefore reports the layout's spelling, such as an entry ending in id/final_dot,
      // not the field name.
      id = R.id.final_dot;
      ImageView finalDot = ViewBindings.findChildViewById(rootView, id);
      if (finalDot == null) {
        break missingId;
      }

      id = R.id.initial_dot;
      ImageView initialDot = ViewBindings.findChildViewById(rootView, id);
      if (initialDot == null) {
        break missingId;
      }

      id = R.id.tv_american_at;
      TextView tvAmericanAt = ViewBindings.findChildViewById(rootView, id);
      if (tvAmericanAt == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of any other type throws
      // ClassCastException even after every lookup has succeeded.
      return new UpcomingEventItemBinding((LinearLayout) rootView, eventSportIcon, eventTeamAway,
          eventTeamHome, eventTime, finalDot, initialDot, tvAmericanAt);
    }
    // Resolves the numeric id to its package:type/entry name for the error message, then throws
    // instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
