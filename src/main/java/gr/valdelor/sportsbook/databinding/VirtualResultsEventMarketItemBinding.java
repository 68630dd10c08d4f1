/*
 * Binds the virtual results event market item. It holds three cards, a middle guideline, a racing
 * winner icon, a market LinearLayout, a RecyclerView for multiple-selection markets, and text
 * views for an edge-case message, a placement number, the winning market, the winning odd and the
 * winning participant. bind resolves all twelve children in the listed order. A single missing one
 * aborts with an exception naming it, so a returned instance always has every field set. This
 * class only holds the references; filling the views and setting up the list are left to its
 * users.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class VirtualResultsEventMarketItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cvMarketContainer;

  @NonNull
  public final CardView cvPlacementCard;

  @NonNull
  public final CardView cvResultsMarketBody;

  /**
   * A Guideline is still a View, so it is found with the same child lookup and must carry
   * gl_middle in the layout like any other child, or bind throws.
   */
  @NonNull
  public final Guideline glMiddle;

  @NonNull
  public final ImageView ivRacingWinnerIcon;

  @NonNull
  public final LinearLayout llMarket;

  @NonNull
  public final RecyclerView rvMultipleSelectionMarkets;

  @NonNull
  public final TextView tvEdgeCaseMessage;

  @NonNull
  public final TextView tvPlacementNumber;

  @NonNull
  public final TextView tvWinningMarket;

  @NonNull
  public final TextView tvWinningOdd;

  @NonNull
  public final TextView tvWinningParticipant;

  private VirtualResultsEventMarketItemBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cvMarketContainer, @NonNull CardView cvPlacementCard,
      @NonNull CardView cvResultsMarketBody, @NonNull Guideline glMiddle,
      @NonNull ImageView ivRacingWinnerIcon, @NonNull LinearLayout llMarket,
      @NonNull RecyclerView rvMultipleSelectionMarkets, @NonNull TextView tvEdgeCaseMessage,
      @NonNull TextView tvPlacementNumber, @NonNull TextView tvWinningMarket,
      @NonNull TextView tvWinningOdd, @NonNull TextView tvWinningParticipant) {
    this.rootView = rootView;
    this.cvMarketContainer = cvMarketContainer;
    this.cvPlacementCard = cvPlacementCard;
    this.cvResultsMarketBody = cvResultsMarketBody;
    this.glMiddle = glMiddle;
    this.ivRacingWinnerIcon = ivRacingWinnerIcon;
    this.llMarket = llMarket;
    this.rvMultipleSelectionMarkets = rvMultipleSelectionMarkets;
    this.tvEdgeCaseMessage = tvEdgeCaseMessage;
    this.tvPlacementNumber = tvPlacementNumber;
    this.tvWinningMarket = tvWinningMarket;
    this.tvWinningOdd = tvWinningOdd;
    this.tvWinningParticipant = tvWinningParticipant;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VirtualResultsEventMarketItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate(inflater, null, false), leaving the root detached with no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VirtualResultsEventMarketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root get layout params from parent while staying
    // detached; attaching is done just below. When attachToParent is true, parent must be
    // non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.virtual_results_event_market_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VirtualResultsEventMarketItemBinding bind(@NonNull View rootView) {
    int id;
    // Suppose cv_results_market_body is missing. id becomes R.id.cv_results_market_body after the
    // first two cards are found, and the break skips the other nine lookups. The message then
    // reads "Missing required view with ID: " followed by that resource's
    // package:id/cv_results_market_body name.
    missingId: {
      id = R.id.cv_market_container;
      CardView cvMarketContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvMarketContainer == null) {
        break missingId;
      }

      id = R.id.cv_placement_card;
      CardView cvPlacementCard = ViewBindings.findChildViewById(rootView, id);
      if (cvPlacementCard == null) {
        break missingId;
      }

      id = R.id.cv_results_market_body;
      CardView cvResultsMarketBody = ViewBindings.findChildViewById(rootView, id);
      if (cvResultsMarketBody == null) {
        break missingId;
      }

      id = R.id.gl_middle;
      Guideline glMiddle = ViewBindings.findChildViewById(rootView, id);
      if (glMiddle == null) {
        break missingId;
      }

      id = R.id.iv_racing_winner_icon;
      ImageView ivRacingWinnerIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRacingWinnerIcon == null) {
        break missingId;
      }

      id = R.id.ll_market;
      LinearLayout llMarket = ViewBindings.findChildViewById(rootView, id);
      if (llMarket == null) {
        break missingId;
      }

      id = R.id.rv_multiple_selection_markets;
      RecyclerView rvMultipleSelectionMarkets = ViewBindings.findChildViewById(rootView, id);
      if (rvMultipleSelectionMarkets == null) {
        break missingId;
      }

      id = R.id.tv_edge_case_message;
      TextView tvEdgeCaseMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEdgeCaseMessage == null) {
        break missingId;
      }

      id = R.id.tv_placement_number;
      TextView tvPlacementNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPlacementNumber == null) {
        break missingId;
      }

      id = R.id.tv_winning_market;
      TextView tvWinningMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvWinningMarket == null) {
        break missingId;
      }

      id = R.id.tv_winning_odd;
      TextView tvWinningOdd = ViewBindings.findChildViewById(rootView, id);
      if (tvWinningOdd == null) {
        break missingId;
      }

      id = R.id.tv_winning_participant;
      TextView tvWinningParticipant = ViewBindings.findChildViewById(rootView, id);
      if (tvWinningParticipant == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all twelve lookups succeed. A root of another
      // type that has every child therefore fails here with ClassCastException rather than with
      // the missing-view error.
      return new VirtualResultsEventMarketItemBinding((FrameLayout) rootView, cvMarketContainer,
          cvPlacementCard, cvResultsMarketBody, glMiddle, ivRacingWinnerIcon, llMarket,
          rvMultipleSelectionMarkets, tvEdgeCaseMessage, tvPlacementNumber, tvWinningMarket,
          tvWinningOdd, tvWinningParticipant);
    }
    // getResourceName can itself throw Resources.NotFoundException if id is not known to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
