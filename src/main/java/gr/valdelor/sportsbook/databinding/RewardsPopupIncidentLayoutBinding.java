/*
 * Provides typed handles to the rewards_popup_incident_layout views: a CardView root with a
 * details LinearLayout, header and offer-title TextViews, an icon ImageView, and a title
 * LinearLayout. inflate creates the card and passes it to bind. bind checks the five ids in order
 * and builds the binding only if all are present. The first absent id ends the search, and its
 * resource name goes into the exception message.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class RewardsPopupIncidentLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout detailsView;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView offerTitle;

  @NonNull
  public final LinearLayout titleContainer;

  private RewardsPopupIncidentLayoutBinding(@NonNull CardView rootView,
      @NonNull LinearLayout detailsView, @NonNull TextView header, @NonNull ImageView icon,
      @NonNull TextView offerTitle, @NonNull LinearLayout titleContainer) {
    this.rootView = rootView;
    this.detailsView = detailsView;
    this.header = header;
    this.icon = icon;
    this.offerTitle = offerTitle;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardsPopupIncidentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the card gets no container layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardsPopupIncidentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used for layout params only. An attach request then adds the root
    // once and needs a non-null parent.
    View root = inflater.inflate(R.layout.rewards_popup_incident_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardsPopupIncidentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view is reported by name.
    int id;
    missingId: {
      id = R.id.detailsView;
      LinearLayout detailsView = ViewBindings.findChildViewById(rootView, id);
      if (detailsView == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // Ids such as icon and header are searched only under this root, so views with the same id
      // elsewhere in the hierarchy do not affect the result.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.offerTitle;
      TextView offerTitle = ViewBindings.findChildViewById(rootView, id);
      if (offerTitle == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      // Casting to CardView requires the layout's root to be a CardView; otherwise
      // ClassCastException is thrown here.
      return new RewardsPopupIncidentLayoutBinding((CardView) rootView, detailsView, header, icon,
          offerTitle, titleContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
