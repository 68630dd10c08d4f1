/*
 * Wraps one inflated live-event row so that callers reach its views through typed final fields
 * instead of repeated ID lookups. Both inflate overloads inflate the row layout and pass its root
 * to bind. bind finds every required child by ID, wraps the three included sub-layouts in their
 * own binding classes, and builds the object in one step. The fields are set once in the private
 * constructor, so a binding stays tied to the view tree it was made from. If any required view is
 * absent, bind throws and no partial binding is returned.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import gr.valdelor.sportsbook.R;

public final class RowLiveEventItemDarkSimpleV2Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same FrameLayout that bind
   * received.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Barrier brSelections;

  @NonNull
  public final FrameLayout cflLiveEvent;

  @NonNull
  public final MaterialCardView cvMarketHolder;

  @NonNull
  public final View favIndicator;

  /**
   * Holds a binding for the included layout rather than a raw View, so the included views are
   * reached through that binding's own fields.
   */
  @NonNull
  public final RowSwapEventV2Binding incRowEventInfo;

  @NonNull
  public final ImageView ivStreamIcon;

  @NonNull
  public final AppCompatImageView ivVarIcon;

  @NonNull
  public final RowSelectionsDarkV2Binding llSelectionHolder;

  @NonNull
  public final LinearLayout llTimeHolder;

  @NonNull
  public final SelectionExtraDarkBinding showMoreHolder;

  @NonNull
  public final TextView tvExtraTime;

  @NonNull
  public final AppCompatTextView tvMarketName;

  @NonNull
  public final AppCompatTextView tvNoMarketsAvailable;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vTimeSeparator;

  /**
   * Private, so instances come only from bind, which passes each argument only after checking that
   * its lookup did not return null.
   */
  private RowLiveEventItemDarkSimpleV2Binding(@NonNull FrameLayout rootView,
      @NonNull Barrier brSelections, @NonNull FrameLayout cflLiveEvent,
      @NonNull MaterialCardView cvMarketHolder, @NonNull View favIndicator,
      @NonNull RowSwapEventV2Binding incRowEventInfo, @NonNull ImageView ivStreamIcon,
      @NonNull AppCompatImageView ivVarIcon, @NonNull RowSelectionsDarkV2Binding llSelectionHolder,
      @NonNull LinearLayout llTimeHolder, @NonNull SelectionExtraDarkBinding showMoreHolder,
      @NonNull TextView tvExtraTime, @NonNull AppCompatTextView tvMarketName,
      @NonNull AppCompatTextView tvNoMarketsAvailable, @NonNull TextView tvTime,
      @NonNull View vTimeSeparator) {
    this.rootView = rootView;
    this.brSelections = brSelections;
    this.cflLiveEvent = cflLiveEvent;
    this.cvMarketHolder = cvMarketHolder;
    this.favIndicator = favIndicator;
    this.incRowEventInfo = incRowEventInfo;
    this.ivStreamIcon = ivStreamIcon;
    this.ivVarIcon = ivVarIcon;
    this.llSelectionHolder = llSelectionHolder;
    this.llTimeHolder = llTimeHolder;
    this.showMoreHolder = showMoreHolder;
    this.tvExtraTime = tvExtraTime;
    this.tvMarketName = tvMarketName;
    this.tvNoMarketsAvailable = tvNoMarketsAvailable;
    this.tvTime = tvTime;
    this.vTimeSeparator = vTimeSeparator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLiveEventItemDarkSimpleV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is no container for the inflater to build layout params from, so the
    // layout root's size attributes take effect only once the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLiveEventItemDarkSimpleV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params, and attach stays false so the inflater
    // returns the row root and not the parent; bind needs that root for its cast and lookups.
    View root = inflater.inflate(R.layout.row_live_event_item_dark_simple_v2, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null despite the Nullable annotation, or
      // this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLiveEventItemDarkSimpleV2Binding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so a missing view breaks out with that ID.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path below, with id
    // still holding the ID that was not found; only a pass with every lookup found reaches the
    // return inside.
    missingId: {
      id = R.id.br_selections;
      Barrier brSelections = ViewBindings.findChildViewById(rootView, id);
      if (brSelections == null) {
        break missingId;
      }

      id = R.id.cfl_live_event;
      FrameLayout cflLiveEvent = ViewBindings.findChildViewById(rootView, id);
      if (cflLiveEvent == null) {
        break missingId;
      }

      id = R.id.cv_market_holder;
      MaterialCardView cvMarketHolder = ViewBindings.findChildViewById(rootView, id);
      if (cvMarketHolder == null) {
        break missingId;
      }

      id = R.id.fav_indicator;
      View favIndicator = ViewBindings.findChildViewById(rootView, id);
      if (favIndicator == null) {
        break missingId;
      }

      id = R.id.inc_row_event_info;
      View incRowEventInfo = ViewBindings.findChildViewById(rootView, id);
      if (incRowEventInfo == null) {
        break missingId;
      }
      // The included row is bound as soon as its root is found, so its own views are resolved
      // before the rest of this row's lookups run.
      RowSwapEventV2Binding binding_incRowEventInfo = RowSwapEventV2Binding.bind(incRowEventInfo);

      id = R.id.iv_stream_icon;
      ImageView ivStreamIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStreamIcon == null) {
        break missingId;
      }

      id = R.id.iv_var_icon;
      AppCompatImageView ivVarIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVarIcon == null) {
        break missingId;
      }

      id = R.id.ll_selection_holder;
      View llSelectionHolder = ViewBindings.findChildViewById(rootView, id);
      if (llSelectionHolder == null) {
        break missingId;
      }
      RowSelectionsDarkV2Binding binding_llSelectionHolder = RowSelectionsDarkV2Binding.bind(llSelectionHolder);

      id = R.id.ll_time_holder;
      LinearLayout llTimeHolder = ViewBindings.findChildViewById(rootView, id);
      if (llTimeHolder == null) {
        break missingId;
      }

      id = R.id.show_more_holder;
      View showMoreHolder = ViewBindings.findChildViewById(rootView, id);
      if (showMoreHolder == null) {
        break missingId;
      }
      SelectionExtraDarkBinding binding_showMoreHolder = SelectionExtraDarkBinding.bind(showMoreHolder);

      id = R.id.tv_extra_time;
      TextView tvExtraTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraTime == null) {
        break missingId;
      }

      id = R.id.tv_market_name;
      AppCompatTextView tvMarketName = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketName == null) {
        break missingId;
      }

      id = R.id.tv_no_markets_available;
      AppCompatTextView tvNoMarketsAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMarketsAvailable == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_time_separator;
      View vTimeSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vTimeSeparator == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; a root of another type throws
      // ClassCastException here, after every lookup has already succeeded.
      return new RowLiveEventItemDarkSimpleV2Binding((FrameLayout) rootView, brSelections,
          cflLiveEvent, cvMarketHolder, favIndicator, binding_incRowEventInfo, ivStreamIcon,
          ivVarIcon, binding_llSelectionHolder, llTimeHolder, binding_showMoreHolder, tvExtraTime,
          tvMarketName, tvNoMarketsAvailable, tvTime, vTimeSeparator);
    }
    // Only the first missing ID in lookup order is reported: if both tv_time and v_time_separator
    // are absent, the message names tv_time because the break happens at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
