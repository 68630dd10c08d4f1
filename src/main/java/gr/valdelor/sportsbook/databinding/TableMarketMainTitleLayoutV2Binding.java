/*
 * Builds one object that holds the views of the v2 market title row, whose root is a
 * ConstraintLayout instead of a card. inflate expands table_market_main_title_layout_v2 and hands
 * the tree to bind. bind resolves the same five children as the card-based title binding, in the
 * same order. If any lookup returns null, bind throws a NullPointerException that names that
 * child's resource instead of returning.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import common.widgets.ClickableFrameLayout;

import gr.valdelor.sportsbook.R;

public final class TableMarketMainTitleLayoutV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClickableFrameLayout cflFavourite;

  @NonNull
  public final ImageView expandCollapseButton;

  @NonNull
  public final TextView marketTitle;

  /**
   * This is not a child view: bind stores the root ConstraintLayout here, so this field and
   * getRoot() point at the same view despite the card-style name.
   */
  @NonNull
  public final ConstraintLayout mcvMarket;

  @NonNull
  public final RecyclerView rvOffers;

  @NonNull
  public final TextView tvOutrightMarketDesc;

  private TableMarketMainTitleLayoutV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ClickableFrameLayout cflFavourite, @NonNull ImageView expandCollapseButton,
      @NonNull TextView marketTitle, @NonNull ConstraintLayout mcvMarket,
      @NonNull RecyclerView rvOffers, @NonNull TextView tvOutrightMarketDesc) {
    this.rootView = rootView;
    this.cflFavourite = cflFavourite;
    this.expandCollapseButton = expandCollapseButton;
    this.marketTitle = marketTitle;
    this.mcvMarket = mcvMarket;
    this.rvOffers = rvOffers;
    this.tvOutrightMarketDesc = tvOutrightMarketDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableMarketMainTitleLayoutV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that passes no parent for layout params and does not attach, so the
    // returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableMarketMainTitleLayoutV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; parent only shapes the root's layout params.
    // Attaching is done afterwards by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.table_market_main_title_layout_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableMarketMainTitleLayoutV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.cfl_favourite;
      // findChildViewById searches below rootView, so each id checked here must belong to a
      // descendant, not to the root itself.
      ClickableFrameLayout cflFavourite = ViewBindings.findChildViewById(rootView, id);
      if (cflFavourite == null) {
        break missingId;
      }

      id = R.id.expand_collapse_button;
      ImageView expandCollapseButton = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapseButton == null) {
        break missingId;
      }

      id = R.id.market_title;
      TextView marketTitle = ViewBindings.findChildViewById(rootView, id);
      if (marketTitle == null) {
        break missingId;
      }

      // The root is reused as mcvMarket with no lookup. If the layout's root were not a
      // ConstraintLayout, this cast would throw ClassCastException before the remaining checks
      // run.
      ConstraintLayout mcvMarket = (ConstraintLayout) rootView;

      id = R.id.rv_offers;
      RecyclerView rvOffers = ViewBindings.findChildViewById(rootView, id);
      if (rvOffers == null) {
        break missingId;
      }

      id = R.id.tv_outright_market_desc;
      TextView tvOutrightMarketDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOutrightMarketDesc == null) {
        break missingId;
      }

      return new TableMarketMainTitleLayoutV2Binding((ConstraintLayout) rootView, cflFavourite,
          expandCollapseButton, marketTitle, mcvMarket, rvOffers, tvOutrightMarketDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name from getResourceName, for example the entry for
    // R.id.market_title when that TextView is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
