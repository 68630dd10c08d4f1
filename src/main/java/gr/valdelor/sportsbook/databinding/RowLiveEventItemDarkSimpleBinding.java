/*
 * Binds a live-event row whose root is a RelativeLayout, exposing ten public references, one of
 * them a nested binding for an included event-info layout. inflate only creates the view and
 * defers to bind. bind checks each required child ID in turn and wraps the included view with
 * RowSwapEventBinding.bind. It builds the object once all are present; the first missing ID ends
 * the block and is reported by name in a NullPointerException.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import common.widgets.FavouriteStar;

import gr.valdelor.sportsbook.R;

public final class RowLiveEventItemDarkSimpleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is a child RelativeLayout found by ID, separate from the root container.
   */
  @NonNull
  public final RelativeLayout cflLiveEvent;

  @NonNull
  public final CardView cvMarketHolder;

  /**
   * This holds the binding of the included layout, so its inner views are reached through it
   * rather than through a View field.
   */
  @NonNull
  public final RowSwapEventBinding incRowEventInfo;

  @NonNull
  public final FavouriteStar ltFavourite;

  @NonNull
  public final FrameLayout ltFavouriteContainer;

  /**
   * This refers to the same object as rootView, because bind assigns the root itself here rather
   * than looking it up.
   */
  @NonNull
  public final RelativeLayout rlLiveEventContainer;

  @NonNull
  public final AppCompatTextView tvMarketName;

  @NonNull
  public final AppCompatTextView tvNoMarketsAvailable;

  @NonNull
  public final View verticalOptionsSeparator;

  @NonNull
  public final View verticalSeperator;

  /**
   * The constructor is private, so bind is the only way in. bind guarantees every child argument
   * was found, and it passes the root twice, as rootView and rlLiveEventContainer.
   */
  private RowLiveEventItemDarkSimpleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cflLiveEvent, @NonNull CardView cvMarketHolder,
      @NonNull RowSwapEventBinding incRowEventInfo, @NonNull FavouriteStar ltFavourite,
      @NonNull FrameLayout ltFavouriteContainer, @NonNull RelativeLayout rlLiveEventContainer,
      @NonNull AppCompatTextView tvMarketName, @NonNull AppCompatTextView tvNoMarketsAvailable,
      @NonNull View verticalOptionsSeparator, @NonNull View verticalSeperator) {
    this.rootView = rootView;
    this.cflLiveEvent = cflLiveEvent;
    this.cvMarketHolder = cvMarketHolder;
    this.incRowEventInfo = incRowEventInfo;
    this.ltFavourite = ltFavourite;
    this.ltFavouriteContainer = ltFavouriteContainer;
    this.rlLiveEventContainer = rlLiveEventContainer;
    this.tvMarketName = tvMarketName;
    this.tvNoMarketsAvailable = tvNoMarketsAvailable;
    this.verticalOptionsSeparator = verticalOptionsSeparator;
    this.verticalSeperator = verticalSeperator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLiveEventItemDarkSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the row is built detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLiveEventItemDarkSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater. Attaching is done by hand, and it
    // throws at addView if attachToParent is true but the parent is null.
    View root = inflater.inflate(R.layout.row_live_event_item_dark_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLiveEventItemDarkSimpleBinding bind(@NonNull View rootView) {
    // id must outlive the labelled block so that the exception message can name the lookup that
    // failed.
    int id;
    // Each step sets id and then searches, and a null result breaks out past the return. If every
    // view is present, the method returns inside the block.
    missingId: {
      id = R.id.cfl_live_event;
      RelativeLayout cflLiveEvent = ViewBindings.findChildViewById(rootView, id);
      if (cflLiveEvent == null) {
        break missingId;
      }

      id = R.id.cv_market_holder;
      CardView cvMarketHolder = ViewBindings.findChildViewById(rootView, id);
      if (cvMarketHolder == null) {
        break missingId;
      }

      id = R.id.inc_row_event_info;
      // The include's root is located first as a plain View; its children are then resolved by
      // RowSwapEventBinding.bind.
      View incRowEventInfo = ViewBindings.findChildViewById(rootView, id);
      if (incRowEventInfo == null) {
        break missingId;
      }
      // This nested bind runs before the favourite views are looked up. Any exception it throws
      // therefore surfaces before those later IDs are checked.
      RowSwapEventBinding binding_incRowEventInfo = RowSwapEventBinding.bind(incRowEventInfo);

      id = R.id.lt_favourite;
      FavouriteStar ltFavourite = ViewBindings.findChildViewById(rootView, id);
      if (ltFavourite == null) {
        break missingId;
      }

      id = R.id.lt_favourite_container;
      FrameLayout ltFavouriteContainer = ViewBindings.findChildViewById(rootView, id);
      if (ltFavouriteContainer == null) {
        break missingId;
      }

      // There is no lookup and no update to id, because the container is the root. This step can
      // never take the missing-ID exit, but a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout rlLiveEventContainer = (RelativeLayout) rootView;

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

      id = R.id.vertical_options_separator;
      View verticalOptionsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (verticalOptionsSeparator == null) {
        break missingId;
      }

      id = R.id.vertical_seperator;
      View verticalSeperator = ViewBindings.findChildViewById(rootView, id);
      if (verticalSeperator == null) {
        break missingId;
      }

      // The root cast repeats the one above, so both root fields end up holding the same
      // RelativeLayout instance.
      return new RowLiveEventItemDarkSimpleBinding((RelativeLayout) rootView, cflLiveEvent,
          cvMarketHolder, binding_incRowEventInfo, ltFavourite, ltFavouriteContainer,
          rlLiveEventContainer, tvMarketName, tvNoMarketsAvailable, verticalOptionsSeparator,
          verticalSeperator);
    }
    // id still holds the ID of the first lookup that returned null. For example, a layout lacking
    // vertical_options_separator yields a message ending with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
