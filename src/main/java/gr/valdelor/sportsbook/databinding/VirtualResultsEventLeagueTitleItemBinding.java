/*
 * Binds the league title item of the virtual results list: a card, an expand arrow and three text
 * views for event, event time and league. Both inflate overloads route to bind. bind finds the
 * five children in a fixed order and either builds the binding or throws with the resource name of
 * the first id it could not find.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class VirtualResultsEventLeagueTitleItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cvMarketContainer;

  @NonNull
  public final ImageView ivExpandResultsArrow;

  @NonNull
  public final TextView tvEvent;

  @NonNull
  public final TextView tvEventTime;

  @NonNull
  public final TextView tvLeague;

  private VirtualResultsEventLeagueTitleItemBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cvMarketContainer, @NonNull ImageView ivExpandResultsArrow,
      @NonNull TextView tvEvent, @NonNull TextView tvEventTime, @NonNull TextView tvLeague) {
    this.rootView = rootView;
    this.cvMarketContainer = cvMarketContainer;
    this.ivExpandResultsArrow = ivExpandResultsArrow;
    this.tvEvent = tvEvent;
    this.tvEventTime = tvEventTime;
    this.tvLeague = tvLeague;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VirtualResultsEventLeagueTitleItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VirtualResultsEventLeagueTitleItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take layout params from parent while staying
    // detached; the following lines attach it. When attachToParent is true, parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.virtual_results_event_league_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VirtualResultsEventLeagueTitleItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. With cv_market_container and iv_expand_results_arrow present
    // but tv_event absent, tv_event_time and tv_league are never searched and the message names
    // tv_event.
    missingId: {
      id = R.id.cv_market_container;
      CardView cvMarketContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvMarketContainer == null) {
        break missingId;
      }

      id = R.id.iv_expand_results_arrow;
      ImageView ivExpandResultsArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandResultsArrow == null) {
        break missingId;
      }

      id = R.id.tv_event;
      TextView tvEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvEvent == null) {
        break missingId;
      }

      id = R.id.tv_event_time;
      TextView tvEventTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEventTime == null) {
        break missingId;
      }

      id = R.id.tv_league;
      TextView tvLeague = ViewBindings.findChildViewById(rootView, id);
      if (tvLeague == null) {
        break missingId;
      }

      // The FrameLayout cast comes after all five lookups, so a root of another type that has
      // every child fails here with ClassCastException instead of with the missing-view error.
      return new VirtualResultsEventLeagueTitleItemBinding((FrameLayout) rootView, cvMarketContainer,
          ivExpandResultsArrow, tvEvent, tvEventTime, tvLeague);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
