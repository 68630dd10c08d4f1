/*
 * Gives typed references to an outright-market row whose root is a RelativeLayout, plus thirteen
 * required child views. Callers either inflate the layout, which then calls bind, or call bind on
 * a view they already have. bind resolves each child by ID in a fixed order and builds the object
 * only when every one is found. Otherwise it throws, naming the first missing ID. Every field is
 * final and set once in the private constructor.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import common.widgets.FavouriteStar;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.ui.widgets.EllipsizingTextView;

public final class RowLiveEventItemDarkOutrightBinding implements ViewBinding {
  /**
   * This is private and reached only through getRoot, which returns it typed as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout cflViewMore;

  @NonNull
  public final CardView cvMarketHolder;

  @NonNull
  public final CardView cvViewAllSelection;

  @NonNull
  public final LinearLayout llShowMoreContainer;

  @NonNull
  public final FavouriteStar ltFavourite;

  @NonNull
  public final FrameLayout ltFavouriteContainer;

  @NonNull
  public final AppCompatTextView tvMarketName;

  @NonNull
  public final AppCompatTextView tvNoMarketsAvailable;

  /**
   * This is held as the custom EllipsizingTextView type, unlike the other text fields, which are
   * plain TextView or AppCompatTextView.
   */
  @NonNull
  public final EllipsizingTextView tvParticipants;

  @NonNull
  public final TextView tvParticipants2;

  @NonNull
  public final TextView tvSelectionOdds;

  @NonNull
  public final TextView tvSelectionTitle;

  @NonNull
  public final View verticalSeperator;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every child view was found.
   */
  private RowLiveEventItemDarkOutrightBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout cflViewMore, @NonNull CardView cvMarketHolder,
      @NonNull CardView cvViewAllSelection, @NonNull LinearLayout llShowMoreContainer,
      @NonNull FavouriteStar ltFavourite, @NonNull FrameLayout ltFavouriteContainer,
      @NonNull AppCompatTextView tvMarketName, @NonNull AppCompatTextView tvNoMarketsAvailable,
      @NonNull EllipsizingTextView tvParticipants, @NonNull TextView tvParticipants2,
      @NonNull TextView tvSelectionOdds, @NonNull TextView tvSelectionTitle,
      @NonNull View verticalSeperator) {
    this.rootView = rootView;
    this.cflViewMore = cflViewMore;
    this.cvMarketHolder = cvMarketHolder;
    this.cvViewAllSelection = cvViewAllSelection;
    this.llShowMoreContainer = llShowMoreContainer;
    this.ltFavourite = ltFavourite;
    this.ltFavouriteContainer = ltFavouriteContainer;
    this.tvMarketName = tvMarketName;
    this.tvNoMarketsAvailable = tvNoMarketsAvailable;
    this.tvParticipants = tvParticipants;
    this.tvParticipants2 = tvParticipants2;
    this.tvSelectionOdds = tvSelectionOdds;
    this.tvSelectionTitle = tvSelectionTitle;
    this.verticalSeperator = verticalSeperator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLiveEventItemDarkOutrightBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent, so the row gets no parent-derived layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLiveEventItemDarkOutrightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching happens by hand afterwards. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.row_live_event_item_dark_outright, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLiveEventItemDarkOutrightBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that, after a break, it still holds the ID of
    // the lookup that failed.
    int id;
    // Each step sets id before searching, and the first null result breaks out past the
    // constructor call. When all thirteen are found, the method returns inside the block and never
    // reaches the throw.
    missingId: {
      id = R.id.cfl_view_more;
      // findChildViewById searches the root's descendants, not the root itself. The result is cast
      // to the declared type, so a view with this ID but of another class raises
      // ClassCastException.
      FrameLayout cflViewMore = ViewBindings.findChildViewById(rootView, id);
      if (cflViewMore == null) {
        break missingId;
      }

      id = R.id.cv_market_holder;
      CardView cvMarketHolder = ViewBindings.findChildViewById(rootView, id);
      if (cvMarketHolder == null) {
        break missingId;
      }

      id = R.id.cv_view_all_selection;
      CardView cvViewAllSelection = ViewBindings.findChildViewById(rootView, id);
      if (cvViewAllSelection == null) {
        break missingId;
      }

      id = R.id.ll_show_more_container;
      LinearLayout llShowMoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (llShowMoreContainer == null) {
        break missingId;
      }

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

      id = R.id.tv_participants2;
      TextView tvParticipants2 = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipants2 == null) {
        break missingId;
      }

      id = R.id.tv_selection_odds;
      TextView tvSelectionOdds = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectionOdds == null) {
        break missingId;
      }

      id = R.id.tv_selection_title;
      TextView tvSelectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectionTitle == null) {
        break missingId;
      }

      id = R.id.vertical_seperator;
      View verticalSeperator = ViewBindings.findChildViewById(rootView, id);
      if (verticalSeperator == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a RelativeLayout.
      return new RowLiveEventItemDarkOutrightBinding((RelativeLayout) rootView, cflViewMore,
          cvMarketHolder, cvViewAllSelection, llShowMoreContainer, ltFavourite,
          ltFavouriteContainer, tvMarketName, tvNoMarketsAvailable, tvParticipants, tvParticipants2,
          tvSelectionOdds, tvSelectionTitle, verticalSeperator);
    }
    // This turns the numeric ID into its full resource name. For example, if cv_market_holder is
    // the first view absent, the message ends with the name whose entry is cv_market_holder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
