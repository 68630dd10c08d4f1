/*
 * Binds a LinearLayout row containing an image and two text views, exposing the root a second time
 * as llLastIncidentHolder. inflate builds the tree and passes it to bind; bind resolves
 * iv_incident, tv_last_incident and tv_last_incident_time by ID in that order, stopping at the
 * first absent one with a NullPointerException naming it.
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

public final class RowIncidentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIncident;

  /**
   * Same object as rootView, so changes such as visibility or padding made through either
   * reference affect the whole row.
   */
  @NonNull
  public final LinearLayout llLastIncidentHolder;

  @NonNull
  public final TextView tvLastIncident;

  @NonNull
  public final TextView tvLastIncidentTime;

  private RowIncidentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIncident,
      @NonNull LinearLayout llLastIncidentHolder, @NonNull TextView tvLastIncident,
      @NonNull TextView tvLastIncidentTime) {
    this.rootView = rootView;
    this.ivIncident = ivIncident;
    this.llLastIncidentHolder = llLastIncidentHolder;
    this.tvLastIncident = tvLastIncident;
    this.tvLastIncidentTime = tvLastIncidentTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowIncidentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowIncidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters here; attaching happens separately below and requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.row_incident, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowIncidentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ImageView ivIncident = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_incident);
      if (ivIncident == null) {
        id = R.id.iv_incident;
        break missingId;
      }
      // The root layout itself serves as the incident holder
      LinearLayout llLastIncidentHolder = (LinearLayout) rootView;
      // No ID lookup is made for the holder, so it can never be the missing ID reported; only the
      // three child lookups can fail.
      TextView tvLastIncident = (TextView) ViewBindings.findChildViewById(rootView,
          R.id.tv_last_incident);
      if (tvLastIncident == null) {
        id = R.id.tv_last_incident;
        break missingId;
      }
      TextView tvLastIncidentTime = (TextView) ViewBindings.findChildViewById(rootView,
          R.id.tv_last_incident_time);
      if (tvLastIncidentTime == null) {
        id = R.id.tv_last_incident_time;
        break missingId;
      }
      return new RowIncidentBinding((LinearLayout) rootView, ivIncident, llLastIncidentHolder,
          tvLastIncident, tvLastIncidentTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the resource name, for example one ending in
    // id/tv_last_incident when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
