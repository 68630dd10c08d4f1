/*
 * Binds an outright-market row whose root is a FrameLayout, mixing plain child views with two
 * nested bindings for included layouts. inflate creates the view and hands it to bind. bind looks
 * up each required child by ID in order and wraps the two included roots through the nested
 * classes' bind methods. It constructs the object only when every lookup succeeds, and on the
 * first absent ID it throws with that ID's resource name.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.ui.widgets.EllipsizingTextView;

public final class RowLiveEventItemDarkOutrightV2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A ConstraintLayout Barrier is a layout helper view; it is looked up and held like any other
   * child.
   */
  @NonNull
  public final Barrier brSelections;

  @NonNull
  public final MaterialCardView cvMarketHolder;

  @NonNull
  public final View favIndicator;

  /**
   * This is typed as a binding, not a view, so callers reach the included layout's children
   * through it and its root view through its getRoot.
   */
  @NonNull
  public final RowSelectionsDarkV2Binding llSelectionHolder;

  @NonNull
  public final SelectionExtraDarkBinding showMoreHolder;

  @NonNull
  public final AppCompatTextView tvMarketName;

  @NonNull
  public final AppCompatTextView tvNoMarketsAvailable;

  @NonNull
  public final EllipsizingTextView tvParticipants;

  private RowLiveEventItemDarkOutrightV2Binding(@NonNull FrameLayout rootView,
      @NonNull Barrier brSelections, @NonNull MaterialCardView cvMarketHolder,
      @NonNull View favIndicator, @NonNull RowSelectionsDarkV2Binding llSelectionHolder,
      @NonNull SelectionExtraDarkBinding showMoreHolder, @NonNull AppCompatTextView tvMarketName,
      @NonNull AppCompatTextView tvNoMarketsAvailable, @NonNull EllipsizingTextView tvParticipants) {
    this.rootView = rootView;
    this.brSelections = brSelections;
    this.cvMarketHolder = cvMarketHolder;
    this.favIndicator = favIndicator;
    this.llSelectionHolder = llSelectionHolder;
    this.showMoreHolder = showMoreHolder;
    this.tvMarketName = tvMarketName;
    this.tvNoMarketsAvailable = tvNoMarketsAvailable;
    this.tvParticipants = tvParticipants;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLiveEventItemDarkOutrightV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated row gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLiveEventItemDarkOutrightV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching happens by hand afterwards. Passing true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.row_live_event_item_dark_outright_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLiveEventItemDarkOutrightV2Binding bind(@NonNull View rootView) {
    // This is kept outside the labelled block so that the throw below can report which lookup
    // broke out.
    int id;
    // id is updated before each search, so on a break it names the failed lookup. When every
    // lookup succeeds, the method returns inside the block.
    missingId: {
      id = R.id.br_selections;
      Barrier brSelections = ViewBindings.findChildViewById(rootView, id);
      if (brSelections == null) {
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

      id = R.id.ll_selection_holder;
      // This is found as a plain View because it is the root of an included layout. Its own
      // children are resolved by the nested bind call next.
      View llSelectionHolder = ViewBindings.findChildViewById(rootView, id);
      if (llSelectionHolder == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it throws surfaces
      // before tv_market_name and later IDs are checked.
      RowSelectionsDarkV2Binding binding_llSelectionHolder = RowSelectionsDarkV2Binding.bind(llSelectionHolder);

      id = R.id.show_more_holder;
      View showMoreHolder = ViewBindings.findChildViewById(rootView, id);
      if (showMoreHolder == null) {
        break missingId;
      }
      // The show-more include is wrapped the same way, and the field keeps this binding rather
      // than the raw view.
      SelectionExtraDarkBinding binding_showMoreHolder = SelectionExtraDarkBinding.bind(showMoreHolder);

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

      id = R.id.tv_participants;
      EllipsizingTextView tvParticipants = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipants == null) {
        break missingId;
      }

      // The nested bindings are passed in place of the include roots. The root cast needs the
      // bound view to be a FrameLayout, or it throws ClassCastException.
      return new RowLiveEventItemDarkOutrightV2Binding((FrameLayout) rootView, brSelections,
          cvMarketHolder, favIndicator, binding_llSelectionHolder, binding_showMoreHolder,
          tvMarketName, tvNoMarketsAvailable, tvParticipants);
    }
    // For example, if fav_indicator is the first lookup to fail, id still holds it here and the
    // message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
