/*
 * Binds the replay_item layout: a ConstraintLayout root containing a LinearLayout top container,
 * an incident icon, and TextViews for incident title, team name and timestamp. inflate builds the
 * item and hands it to bind. bind resolves the five children in field order and returns only a
 * fully populated binding. The first missing id stops the chain and is reported by its resource
 * name.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class ReplayItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout, and bind looks it up with that type, so changing this view's class in
   * the layout means changing it here too.
   */
  @NonNull
  public final LinearLayout clTopContainer;

  @NonNull
  public final AppCompatImageView ivIncidentIcon;

  @NonNull
  public final TextView tvIncidentTitle;

  @NonNull
  public final TextView tvTeamName;

  @NonNull
  public final TextView tvTimestamp;

  private ReplayItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clTopContainer, @NonNull AppCompatImageView ivIncidentIcon,
      @NonNull TextView tvIncidentTitle, @NonNull TextView tvTeamName,
      @NonNull TextView tvTimestamp) {
    this.rootView = rootView;
    this.clTopContainer = clTopContainer;
    this.ivIncidentIcon = ivIncidentIcon;
    this.tvIncidentTitle = tvIncidentTitle;
    this.tvTeamName = tvTeamName;
    this.tvTimestamp = tvTimestamp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReplayItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated without container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReplayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached. When attachToParent is true the root is added to parent once
    // below, which throws if parent is null.
    View root = inflater.inflate(R.layout.replay_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReplayItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view is reported by name.
    int id;
    missingId: {
      // Lookups run top to bottom, so if cl_top_container is missing no later id is checked and
      // only it appears in the error.
      id = R.id.cl_top_container;
      LinearLayout clTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (clTopContainer == null) {
        break missingId;
      }

      id = R.id.iv_incident_icon;
      AppCompatImageView ivIncidentIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIncidentIcon == null) {
        break missingId;
      }

      id = R.id.tv_incident_title;
      TextView tvIncidentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIncidentTitle == null) {
        break missingId;
      }

      id = R.id.tv_team_name;
      TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      id = R.id.tv_timestamp;
      TextView tvTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (tvTimestamp == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a different root type throws ClassCastException
      // before any binding is returned.
      return new ReplayItemBinding((ConstraintLayout) rootView, clTopContainer, ivIncidentIcon,
          tvIncidentTitle, tvTeamName, tvTimestamp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
