/*
 * Binds the market_selection_dark layout, a CardView root, to nine typed fields, including the
 * project widgets ClickableFrameLayout, SelectableFrameLayout and EllipsizingTextView. Both
 * inflate overloads produce the view and pass it to bind. bind finds eight children by ID, reuses
 * the root as cvMarketContainer, and throws naming the first child it cannot find. The fields are
 * final and set only in the private constructor, so each binding keeps the references found at
 * bind time.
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

import common.widgets.ClickableFrameLayout;
import common.widgets.SelectableFrameLayout;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.ui.widgets.EllipsizingTextView;

/** View Binding wrapper for market_selection_dark.xml. */
public final class MarketSelectionDarkBinding implements ViewBinding {
  @NonNull private final CardView rootView;

  @NonNull public final ClickableFrameLayout cflFavourite;

  @NonNull public final LinearLayout chipContainer;

  /**
   * The root view itself, cast to CardView in bind. It is the same instance that getRoot returns.
   */
  @NonNull public final CardView cvMarketContainer;

  @NonNull public final ImageView ivMarketToggle;

  @NonNull public final LinearLayout llMarket;

  @NonNull public final LinearLayout llSelections;

  @NonNull public final SelectableFrameLayout sflContainer;

  @NonNull public final TextView tvChipTitle;

  /**
   * The view with ID tv_selection_title must be an EllipsizingTextView. The generic lookup casts
   * on assignment, so another type throws a ClassCastException in bind.
   */
  @NonNull public final EllipsizingTextView tvSelectionTitle;

  private MarketSelectionDarkBinding(
      @NonNull CardView rootView,
      @NonNull ClickableFrameLayout cflFavourite,
      @NonNull LinearLayout chipContainer,
      @NonNull CardView cvMarketContainer,
      @NonNull ImageView ivMarketToggle,
      @NonNull LinearLayout llMarket,
      @NonNull LinearLayout llSelections,
      @NonNull SelectableFrameLayout sflContainer,
      @NonNull TextView tvChipTitle,
      @NonNull EllipsizingTextView tvSelectionTitle) {
    this.rootView = rootView;
    this.cflFavourite = cflFavourite;
    this.chipContainer = chipContainer;
    this.cvMarketContainer = cvMarketContainer;
    this.ivMarketToggle = ivMarketToggle;
    this.llMarket = llMarket;
    this.llSelections = llSelections;
    this.sflContainer = sflContainer;
    this.tvChipTitle = tvChipTitle;
    this.tvSelectionTitle = tvSelectionTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketSelectionDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketSelectionDarkBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params because attachToRoot is false. When attachToParent is
    // true, the addView call below needs a non-null parent.
    View root = inflater.inflate(R.layout.market_selection_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketSelectionDarkBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: every failed lookup stores its ID in id and breaks, skipping the return. The
    // statements after the block run only on that path.
    missingId: {
      ClickableFrameLayout cflFavourite = ViewBindings.findChildViewById(rootView, R.id.cfl_favourite);
      if (cflFavourite == null) {
        id = R.id.cfl_favourite;
        break missingId;
      }

      LinearLayout chipContainer = ViewBindings.findChildViewById(rootView, R.id.chip_container);
      if (chipContainer == null) {
        id = R.id.chip_container;
        break missingId;
      }

      // The cast comes after cfl_favourite and chip_container are found. If one of those is
      // missing, it is reported before a root of the wrong type could surface as a
      // ClassCastException.
      CardView cvMarketContainer = (CardView) rootView;

      ImageView ivMarketToggle = ViewBindings.findChildViewById(rootView, R.id.iv_market_toggle);
      if (ivMarketToggle == null) {
        id = R.id.iv_market_toggle;
        break missingId;
      }

      LinearLayout llMarket = ViewBindings.findChildViewById(rootView, R.id.ll_market);
      if (llMarket == null) {
        id = R.id.ll_market;
        break missingId;
      }

      LinearLayout llSelections = ViewBindings.findChildViewById(rootView, R.id.ll_selections);
      if (llSelections == null) {
        id = R.id.ll_selections;
        break missingId;
      }

      // sfl_container must resolve to a SelectableFrameLayout, or the assignment's implicit cast
      // throws a ClassCastException.
      SelectableFrameLayout sflContainer = ViewBindings.findChildViewById(rootView, R.id.sfl_container);
      if (sflContainer == null) {
        id = R.id.sfl_container;
        break missingId;
      }

      TextView tvChipTitle = ViewBindings.findChildViewById(rootView, R.id.tv_chip_title);
      if (tvChipTitle == null) {
        id = R.id.tv_chip_title;
        break missingId;
      }

      EllipsizingTextView tvSelectionTitle = ViewBindings.findChildViewById(rootView, R.id.tv_selection_title);
      if (tvSelectionTitle == null) {
        id = R.id.tv_selection_title;
        break missingId;
      }

      return new MarketSelectionDarkBinding((CardView) rootView, cflFavourite, chipContainer,
          cvMarketContainer, ivMarketToggle, llMarket, llSelections, sflContainer, tvChipTitle,
          tvSelectionTitle);
    }
    // Lookup order decides the message. With ll_market and tv_chip_title both absent, id is
    // ll_market, because its check comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
