/*
 * Holds typed references to a LinearLayout root and five views inside it: one LinearLayout and
 * four TextViews. The inflate overloads build the view tree and delegate to bind, which looks up
 * each child by ID in a fixed order and constructs the binding only when all five are found. The
 * first missing ID is turned into its resource name and reported in a NullPointerException, so
 * later lookups are never attempted.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

/**
 * Instances come only from bind, since the constructor is private, so every public field is
 * non-null once a binding is obtained.
 */
public final class RowHubUnifiedOffersEntryPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llUnifiedOffersButton;

  @NonNull
  public final TextView tvHubOffersConditions;

  @NonNull
  public final TextView tvHubOffersTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private RowHubUnifiedOffersEntryPointBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llUnifiedOffersButton, @NonNull TextView tvHubOffersConditions,
      @NonNull TextView tvHubOffersTitle, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llUnifiedOffersButton = llUnifiedOffersButton;
    this.tvHubOffersConditions = tvHubOffersConditions;
    this.tvHubOffersTitle = tvHubOffersTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHubUnifiedOffersEntryPointBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHubUnifiedOffersEntryPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_hub_unified_offers_entry_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHubUnifiedOffersEntryPointBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run in declaration order; if both tv_subtitle and tv_title are absent, the
      // exception names tv_subtitle because its check breaks out first.
      LinearLayout llUnifiedOffersButton = (LinearLayout) ViewBindings.findChildViewById(rootView,
          R.id.ll_unified_offers_button);
      if (llUnifiedOffersButton == null) {
        id = R.id.ll_unified_offers_button;
        break missingId;
      }
      TextView tvHubOffersConditions = (TextView) ViewBindings.findChildViewById(rootView,
          R.id.tv_hub_offers_conditions);
      if (tvHubOffersConditions == null) {
        id = R.id.tv_hub_offers_conditions;
        break missingId;
      }
      TextView tvHubOffersTitle = (TextView) ViewBindings.findChildViewById(rootView,
          R.id.tv_hub_offers_title);
      if (tvHubOffersTitle == null) {
        id = R.id.tv_hub_offers_title;
        break missingId;
      }
      TextView tvSubtitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_subtitle);
      if (tvSubtitle == null) {
        id = R.id.tv_subtitle;
        break missingId;
      }
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }
      // The root cast throws ClassCastException if the bound view is not a LinearLayout, as do the
      // child casts when a view of another type carries the ID.
      return new RowHubUnifiedOffersEntryPointBinding((LinearLayout) rootView,
          llUnifiedOffersButton, tvHubOffersConditions, tvHubOffersTitle, tvSubtitle, tvTitle);
    }
    // getResourceName gives the full package:type/entry form of the ID, so the message points at
    // the exact layout element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
