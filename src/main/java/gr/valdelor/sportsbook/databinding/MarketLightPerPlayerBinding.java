/*
 * Binds the market_light_per_player layout, a MaterialCardView root with seven typed child views,
 * to final fields set once in the private constructor. Callers get a binding from either inflate
 * overload, both of which end in bind, or call bind directly on an already inflated view. bind
 * resolves the seven children by ID in a fixed order and casts the root once for both rootView and
 * mcvMarket. The first missing child aborts with a NullPointerException naming its ID.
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
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import gr.valdelor.sportsbook.R;

/** View Binding wrapper for market_light_per_player.xml. */
public final class MarketLightPerPlayerBinding implements ViewBinding {
  @NonNull private final MaterialCardView rootView;

  @NonNull public final ImageView expandCollapseButton;

  @NonNull public final AppCompatImageButton ibMarketNote;

  /**
   * The view with ID icons_ll must be an AppCompatImageView. The generic lookup casts on
   * assignment, so any other type makes bind throw a ClassCastException.
   */
  @NonNull public final AppCompatImageView iconsLl;

  @NonNull public final LinearLayout llSelectionRowHolder;

  @NonNull public final TextView marketTitle;

  /**
   * Same MaterialCardView instance as rootView and getRoot.
   */
  @NonNull public final MaterialCardView mcvMarket;

  @NonNull public final View separator;

  @NonNull public final TextView tvOutrightMarketDesc;

  private MarketLightPerPlayerBinding(
      @NonNull MaterialCardView rootView,
      @NonNull ImageView expandCollapseButton,
      @NonNull AppCompatImageButton ibMarketNote,
      @NonNull AppCompatImageView iconsLl,
      @NonNull LinearLayout llSelectionRowHolder,
      @NonNull TextView marketTitle,
      @NonNull MaterialCardView mcvMarket,
      @NonNull View separator,
      @NonNull TextView tvOutrightMarketDesc) {
    this.rootView = rootView;
    this.expandCollapseButton = expandCollapseButton;
    this.ibMarketNote = ibMarketNote;
    this.iconsLl = iconsLl;
    this.llSelectionRowHolder = llSelectionRowHolder;
    this.marketTitle = marketTitle;
    this.mcvMarket = mcvMarket;
    this.separator = separator;
    this.tvOutrightMarketDesc = tvOutrightMarketDesc;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketLightPerPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketLightPerPlayerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so only layout params come from parent. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.market_light_per_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketLightPerPlayerBinding bind(@NonNull View rootView) {
    int id;
    // There are seven lookups, each guarded the same way. A null result stores the ID and breaks
    // out, so the constructor runs only once all seven have been found.
    missingId: {
      ImageView expandCollapseButton = ViewBindings.findChildViewById(rootView, R.id.expand_collapse_button);
      if (expandCollapseButton == null) {
        id = R.id.expand_collapse_button;
        break missingId;
      }

      AppCompatImageButton ibMarketNote = ViewBindings.findChildViewById(rootView, R.id.ib_market_note);
      if (ibMarketNote == null) {
        id = R.id.ib_market_note;
        break missingId;
      }

      AppCompatImageView iconsLl = ViewBindings.findChildViewById(rootView, R.id.icons_ll);
      if (iconsLl == null) {
        id = R.id.icons_ll;
        break missingId;
      }

      LinearLayout llSelectionRowHolder = ViewBindings.findChildViewById(rootView, R.id.ll_selection_row_holder);
      if (llSelectionRowHolder == null) {
        id = R.id.ll_selection_row_holder;
        break missingId;
      }

      TextView marketTitle = ViewBindings.findChildViewById(rootView, R.id.market_title);
      if (marketTitle == null) {
        id = R.id.market_title;
        break missingId;
      }

      // This cast sits between lookups. A root of the wrong type throws a ClassCastException only
      // after expand_collapse_button through market_title were all found, and a missing one of
      // those is reported first.
      MaterialCardView mcvMarket = (MaterialCardView) rootView;

      View separator = ViewBindings.findChildViewById(rootView, R.id.separator);
      if (separator == null) {
        id = R.id.separator;
        break missingId;
      }

      TextView tvOutrightMarketDesc = ViewBindings.findChildViewById(rootView, R.id.tv_outright_market_desc);
      if (tvOutrightMarketDesc == null) {
        id = R.id.tv_outright_market_desc;
        break missingId;
      }

      return new MarketLightPerPlayerBinding((MaterialCardView) rootView, expandCollapseButton,
          ibMarketNote, iconsLl, llSelectionRowHolder, marketTitle, mcvMarket, separator,
          tvOutrightMarketDesc);
    }
    // id holds the first missing ID in lookup order. For example, if ib_market_note and separator
    // are both absent, only ib_market_note is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
