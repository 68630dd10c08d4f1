/*
 * Wraps the views of the market_selection_dark_v2 layout in typed, non-null fields so callers
 * reach them without repeated lookups. A caller either inflates the layout through one of the
 * inflate overloads, both of which end in bind, or hands an already inflated root straight to
 * bind. bind checks each required child in a fixed order and builds an instance only when all are
 * present. Otherwise it throws, naming the first id that is missing. The root card doubles as the
 * cvMarketContainer field, so both refer to the same view object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import common.widgets.ClickableFrameLayout;
import common.widgets.SelectableFrameLayout;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.ui.widgets.EllipsizingTextView;

public final class MarketSelectionDarkV2Binding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ClickableFrameLayout cflFavourite;

  @NonNull
  public final LinearLayout chipContainer;

  @NonNull
  public final MaterialCardView cvMarketContainer;

  @NonNull
  public final ImageView ivMarketToggle;

  @NonNull
  public final LinearLayout llMarket;

  @NonNull
  public final LinearLayout llSelections;

  @NonNull
  public final SelectableFrameLayout sflContainer;

  @NonNull
  public final TextView tvChipTitle;

  @NonNull
  public final EllipsizingTextView tvSelectionTitle;

  /**
   * Private so that instances come only from bind, which has already found each argument or cast
   * it from the root.
   */
  private MarketSelectionDarkV2Binding(@NonNull MaterialCardView rootView,
      @NonNull ClickableFrameLayout cflFavourite, @NonNull LinearLayout chipContainer,
      @NonNull MaterialCardView cvMarketContainer, @NonNull ImageView ivMarketToggle,
      @NonNull LinearLayout llMarket, @NonNull LinearLayout llSelections,
      @NonNull SelectableFrameLayout sflContainer, @NonNull TextView tvChipTitle,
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
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketSelectionDarkV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketSelectionDarkV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from the parent type without adding the view. The add happens below only on request, so
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.market_selection_dark_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketSelectionDarkV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Setting id before each lookup keeps it on the view being checked, so a break carries the
      // right id. For example, if cfl_favourite and chip_container are found but iv_market_toggle
      // is not, the block exits with id equal to R.id.iv_market_toggle, and the later views are
      // never looked up.
      id = R.id.cfl_favourite;
      ClickableFrameLayout cflFavourite = ViewBindings.findChildViewById(rootView, id);
      if (cflFavourite == null) {
        break missingId;
      }

      id = R.id.chip_container;
      LinearLayout chipContainer = ViewBindings.findChildViewById(rootView, id);
      if (chipContainer == null) {
        break missingId;
      }

      // No lookup here, because the field is the root cast to its card type; it cannot be missing
      // and so needs no id.
      MaterialCardView cvMarketContainer = (MaterialCardView) rootView;

      id = R.id.iv_market_toggle;
      ImageView ivMarketToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivMarketToggle == null) {
        break missingId;
      }

      id = R.id.ll_market;
      LinearLayout llMarket = ViewBindings.findChildViewById(rootView, id);
      if (llMarket == null) {
        break missingId;
      }

      id = R.id.ll_selections;
      LinearLayout llSelections = ViewBindings.findChildViewById(rootView, id);
      if (llSelections == null) {
        break missingId;
      }

      id = R.id.sfl_container;
      SelectableFrameLayout sflContainer = ViewBindings.findChildViewById(rootView, id);
      if (sflContainer == null) {
        break missingId;
      }

      id = R.id.tv_chip_title;
      TextView tvChipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChipTitle == null) {
        break missingId;
      }

      id = R.id.tv_selection_title;
      EllipsizingTextView tvSelectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectionTitle == null) {
        break missingId;
      }

      return new MarketSelectionDarkV2Binding((MaterialCardView) rootView, cflFavourite,
          chipContainer, cvMarketContainer, ivMarketToggle, llMarket, llSelections, sflContainer,
          tvChipTitle, tvSelectionTitle);
    }
    // Reached only through a break, and every break follows an assignment to id. getResourceName
    // turns the int into its package:type/entry name so that the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
