/*
 * Wraps an inflated live_event_footer layout and exposes its required views as non-null fields.
 * Both inflate overloads inflate the layout and pass the root to bind. bind looks up each child by
 * id in a fixed order and builds the binding only when every lookup succeeds; otherwise it throws,
 * naming the first id it could not find.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class LiveEventFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvNflHolder;

  @NonNull
  public final FrameLayout legalContainer;

  @NonNull
  public final LinearLayout llIncidentContainer;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private LiveEventFooterBinding(@NonNull LinearLayout rootView, @NonNull CardView cvNflHolder,
      @NonNull FrameLayout legalContainer, @NonNull LinearLayout llIncidentContainer,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvNflHolder = cvNflHolder;
    this.legalContainer = legalContainer;
    this.llIncidentContainer = llIncidentContainer;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveEventFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveEventFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while never attaching lets parent resolve the root's layout params; attaching
    // happens separately below. If attachToParent is true, parent must not be null, or addView
    // fails.
    View root = inflater.inflate(R.layout.live_event_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveEventFooterBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a null result breaks out with id still naming
    // the absent view.
    missingId: {
      id = R.id.cv_nfl_holder;
      CardView cvNflHolder = ViewBindings.findChildViewById(rootView, id);
      if (cvNflHolder == null) {
        break missingId;
      }

      id = R.id.legal_container;
      FrameLayout legalContainer = ViewBindings.findChildViewById(rootView, id);
      if (legalContainer == null) {
        break missingId;
      }

      // There is no lookup here: the root itself is the incident container, so this field and
      // getRoot() return the same view. A root that is not a LinearLayout throws
      // ClassCastException.
      LinearLayout llIncidentContainer = (LinearLayout) rootView;

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LiveEventFooterBinding((LinearLayout) rootView, cvNflHolder, legalContainer,
          llIncidentContainer, tvMessage, tvTitle);
    }
    // Example: if tv_message is absent, id still holds R.id.tv_message, and the message ends with
    // its full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
