/*
 * Binds media_header's close icon, incident icon and incident title under a constraint-layout
 * root. Callers either inflate through one of the overloads or call bind on an existing view. bind
 * checks the three children in order and throws, naming the first missing one; otherwise it
 * returns the instance.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class MediaHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivIncidentIcon;

  @NonNull
  public final TextView tvIncidentTitle;

  private MediaHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivIncidentIcon, @NonNull TextView tvIncidentTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivIncidentIcon = ivIncidentIcon;
    this.tvIncidentTitle = tvIncidentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the XML root are dropped and the header stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent shapes layout params only; the add below requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.media_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The close icon is checked first, so if it and the title are both missing, the message
      // names iv_close.
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      return new MediaHeaderBinding((ConstraintLayout) rootView, ivClose, ivIncidentIcon,
          tvIncidentTitle);
    }
    // Reached only by a break, and every break follows an assignment to id, so id always holds the
    // failing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
