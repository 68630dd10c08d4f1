/*
 * Gives typed access to the twenty child views of the widget_event_row layout under a FrameLayout
 * root. The inflate overloads build the layout and pass its root to bind. bind looks up every
 * child by id in the same order as the fields and returns a binding only when none is missing; the
 * first absent id ends the search and is named in a NullPointerException. Fields are final and set
 * once in the constructor, so a binding always refers to the tree it was bound to.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class WidgetEventRowBinding implements ViewBinding {
  /**
   * Same FrameLayout type as cflEvent but a different view: rootView is the inflated root, while
   * cflEvent is a descendant found by id.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A child FrameLayout looked up by cfl_event; it is the first id bind checks, so a layout
   * lacking it fails before any other lookup.
   */
  @NonNull
  public final FrameLayout cflEvent;

  @NonNull
  public final FrameLayout flMainMarketHolder;

  @NonNull
  public final ImageView ivMarketToggle;

  @NonNull
  public final ImageView ivStreamIcon;

  @NonNull
  public final LinearLayout llEventDetails;

  @NonNull
  public final LinearLayout llSelectionHolder;

  /**
   * The three sfl_selection frames, like the odds and title text views below, come in numbered
   * triples that bind fills strictly in order 1, 2, 3.
   */
  @NonNull
  public final FrameLayout sflSelection1;

  @NonNull
  public final FrameLayout sflSelection2;

  @NonNull
  public final FrameLayout sflSelection3;

  @NonNull
  public final LinearLayout timeLn;

  @NonNull
  public final TextView tvAwayParticipant;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHomeParticipant;

  @NonNull
  public final TextView tvSelectionOdds1;

  @NonNull
  public final TextView tvSelectionOdds2;

  @NonNull
  public final TextView tvSelectionOdds3;

  @NonNull
  public final TextView tvSelectionTitle1;

  @NonNull
  public final TextView tvSelectionTitle2;

  @NonNull
  public final TextView tvSelectionTitle3;

  @NonNull
  public final TextView tvTime;

  /**
   * Takes twenty-one positional views, several sharing a type, so the argument order in bind must
   * match this list exactly; swapping two TextViews would still compile but wire the wrong views.
   */
  private WidgetEventRowBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout cflEvent,
      @NonNull FrameLayout flMainMarketHolder, @NonNull ImageView ivMarketToggle,
      @NonNull ImageView ivStreamIcon, @NonNull LinearLayout llEventDetails,
      @NonNull LinearLayout llSelectionHolder, @NonNull FrameLayout sflSelection1,
      @NonNull FrameLayout sflSelection2, @NonNull FrameLayout sflSelection3,
      @NonNull LinearLayout timeLn, @NonNull TextView tvAwayParticipant, @NonNull TextView tvDate,
      @NonNull TextView tvHomeParticipant, @NonNull TextView tvSelectionOdds1,
      @NonNull TextView tvSelectionOdds2, @NonNull TextView tvSelectionOdds3,
      @NonNull TextView tvSelectionTitle1, @NonNull TextView tvSelectionTitle2,
      @NonNull TextView tvSelectionTitle3, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cflEvent = cflEvent;
    this.flMainMarketHolder = flMainMarketHolder;
    this.ivMarketToggle = ivMarketToggle;
    this.ivStreamIcon = ivStreamIcon;
    this.llEventDetails = llEventDetails;
    this.llSelectionHolder = llSelectionHolder;
    this.sflSelection1 = sflSelection1;
    this.sflSelection2 = sflSelection2;
    this.sflSelection3 = sflSelection3;
    this.timeLn = timeLn;
    this.tvAwayParticipant = tvAwayParticipant;
    this.tvDate = tvDate;
    this.tvHomeParticipant = tvHomeParticipant;
    this.tvSelectionOdds1 = tvSelectionOdds1;
    this.tvSelectionOdds2 = tvSelectionOdds2;
    this.tvSelectionOdds3 = tvSelectionOdds3;
    this.tvSelectionTitle1 = tvSelectionTitle1;
    this.tvSelectionTitle2 = tvSelectionTitle2;
    this.tvSelectionTitle3 = tvSelectionTitle3;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetEventRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes have no container to build layout
    // params from, and the row comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetEventRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the inflater returns this layout's root rather than parent; when
    // attachToParent is true the root is added below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.widget_event_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so a failed lookup still leaves the partly bound row inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static WidgetEventRowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id and fails below.
    int id;
    missingId: {
      // Lookups run in field order; for example, if only tv_time is missing, the nineteen earlier
      // views are all found first and id still holds R.id.tv_time when the break fires.
      id = R.id.cfl_event;
      FrameLayout cflEvent = ViewBindings.findChildViewById(rootView, id);
      if (cflEvent == null) {
        break missingId;
      }

      id = R.id.fl_main_market_holder;
      FrameLayout flMainMarketHolder = ViewBindings.findChildViewById(rootView, id);
      if (flMainMarketHolder == null) {
        break missingId;
      }

      id = R.id.iv_market_toggle;
      ImageView ivMarketToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivMarketToggle == null) {
        break missingId;
      }

      id = R.id.iv_stream_icon;
      ImageView ivStreamIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStreamIcon == null) {
        break missingId;
      }

      id = R.id.ll_event_details;
      LinearLayout llEventDetails = ViewBindings.findChildViewById(rootView, id);
      if (llEventDetails == null) {
        break missingId;
      }

      id = R.id.ll_selection_holder;
      LinearLayout llSelectionHolder = ViewBindings.findChildViewById(rootView, id);
      if (llSelectionHolder == null) {
        break missingId;
      }

      id = R.id.sfl_selection1;
      FrameLayout sflSelection1 = ViewBindings.findChildViewById(rootView, id);
      if (sflSelection1 == null) {
        break missingId;
      }

      id = R.id.sfl_selection2;
      FrameLayout sflSelection2 = ViewBindings.findChildViewById(rootView, id);
      if (sflSelection2 == null) {
        break missingId;
      }

      id = R.id.sfl_selection3;
      FrameLayout sflSelection3 = ViewBindings.findChildViewById(rootView, id);
      if (sflSelection3 == null) {
        break missingId;
      }

      // time_ln is a LinearLayout, unlike tv_time near the end, which is a TextView; the two ids
      // are checked separately.
      id = R.id.time_ln;
      LinearLayout timeLn = ViewBindings.findChildViewById(rootView, id);
      if (timeLn == null) {
        break missingId;
      }

      id = R.id.tv_away_participant;
      TextView tvAwayParticipant = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayParticipant == null) {
        break missingId;
      }

      // tv_date and tv_time are separate TextViews and both are required; a layout that lacks
      // either one cannot bind.
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_home_participant;
      TextView tvHomeParticipant = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeParticipant == null) {
        break missingId;
      }

      id = R.id.tv_selection_odds1;
      TextView tvSelectionOdds1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectionOdds1 == null) {
        break missingId;
      }

      id = R.id.tv_selection_odds2;
      TextView tvSelectionOdds2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectionOdds2 == null) {
        break missingId;
      }

      id = R.id.tv_selection_odds3;
      TextView tvSelectionOdds3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectionOdds3 == null) {
        break missingId;
      }

      id = R.id.tv_selection_title1;
      TextView tvSelectionTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectionTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_selection_title2;
      TextView tvSelectionTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectionTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_selection_title3;
      TextView tvSelectionTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectionTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; every view here is non-null, because
      // any null would have broken out of the block.
      return new WidgetEventRowBinding((FrameLayout) rootView, cflEvent, flMainMarketHolder,
          ivMarketToggle, ivStreamIcon, llEventDetails, llSelectionHolder, sflSelection1,
          sflSelection2, sflSelection3, timeLn, tvAwayParticipant, tvDate, tvHomeParticipant,
          tvSelectionOdds1, tvSelectionOdds2, tvSelectionOdds3, tvSelectionTitle1,
          tvSelectionTitle2, tvSelectionTitle3, tvTime);
    }
    // getResourceName converts the int id to its full resource name, so the message shows which
    // layout view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than null returned, so callers of inflate or bind
    // never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
