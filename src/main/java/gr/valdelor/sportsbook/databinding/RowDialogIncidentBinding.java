/*
 * Binds the row_dialog_incident layout: a LinearLayout root holding an image and two text views.
 * Each inflate overload inflates without attaching, optionally adds the root to parent, and then
 * hands it to bind. bind looks up the three children in a fixed order and either returns a
 * complete holder or throws, naming the first absent id.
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

public final class RowDialogIncidentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIncident;

  @NonNull
  public final TextView tvIncident;

  @NonNull
  public final TextView tvIncidentTime;

  private RowDialogIncidentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIncident,
      @NonNull TextView tvIncident, @NonNull TextView tvIncidentTime) {
    this.rootView = rootView;
    this.ivIncident = ivIncident;
    this.tvIncident = tvIncident;
    this.tvIncidentTime = tvIncidentTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDialogIncidentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDialogIncidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_dialog_incident, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDialogIncidentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Labeled block: any failed lookup breaks to the code after it, with id still set to the
    // resource that failed, so one throw site serves all three checks.
    missingId: {
      id = R.id.iv_incident;
      ImageView ivIncident = ViewBindings.findChildViewById(rootView, id);
      if (ivIncident == null) {
        break missingId;
      }

      id = R.id.tv_incident;
      TextView tvIncident = ViewBindings.findChildViewById(rootView, id);
      if (tvIncident == null) {
        break missingId;
      }

      // Example: if iv_incident and tv_incident are found but tv_incident_time is absent, id is
      // set here, the third lookup returns null, and the exception message carries the resource
      // name of tv_incident_time.
      id = R.id.tv_incident_time;
      TextView tvIncidentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvIncidentTime == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a different root type throws
      // ClassCastException here.
      return new RowDialogIncidentBinding((LinearLayout) rootView, ivIncident, tvIncident,
          tvIncidentTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
