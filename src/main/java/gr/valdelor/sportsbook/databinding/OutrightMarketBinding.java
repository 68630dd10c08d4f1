/*
 * Wraps the outright_market layout. Its FrameLayout root also serves as container, and the binding
 * holds eight further required children: buttons, image views, text views, a LinearLayout, a
 * MaterialCardView and a separator View. inflate builds the tree and hands it to bind. bind checks
 * the children one by one in field order and either returns a complete immutable binding or
 * throws. Because of the checks in bind, no field of a returned instance is ever null.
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
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import gr.valdelor.sportsbook.R;

public final class OutrightMarketBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, because bind fills it by casting the root rather than by an id
   * lookup.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView expandCollapseButton;

  @NonNull
  public final AppCompatImageButton ibMarketNote;

  @NonNull
  public final AppCompatImageView ivZeroRake;

  @NonNull
  public final LinearLayout llSelectionRowHolder;

  @NonNull
  public final TextView marketTitle;

  /**
   * A MaterialCardView from the Material Components library, found by id like the other children.
   */
  @NonNull
  public final MaterialCardView mcvMarket;

  /**
   * A plain View, so any view class with the separator id satisfies the lookup.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvOutrightMarketDesc;

  private OutrightMarketBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull ImageView expandCollapseButton, @NonNull AppCompatImageButton ibMarketNote,
      @NonNull AppCompatImageView ivZeroRake, @NonNull LinearLayout llSelectionRowHolder,
      @NonNull TextView marketTitle, @NonNull MaterialCardView mcvMarket,
      @NonNull View separator, @NonNull TextView tvOutrightMarketDesc) {
    this.rootView = rootView;
    this.container = container;
    this.expandCollapseButton = expandCollapseButton;
    this.ibMarketNote = ibMarketNote;
    this.ivZeroRake = ivZeroRake;
    this.llSelectionRowHolder = llSelectionRowHolder;
    this.marketTitle = marketTitle;
    this.mcvMarket = mcvMarket;
    this.separator = separator;
    this.tvOutrightMarketDesc = tvOutrightMarketDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OutrightMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view comes back detached and with no LayoutParams
    // derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutrightMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the explicit addView below is the only attachment. The
    // parent still supplies layout params for the root element.
    View root = inflater.inflate(R.layout.outright_market, parent, false);
    // When this is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutrightMarketBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, so only the first absent view is reported. For example, if both
    // market_title and separator are missing, the exception names market_title.
    missingId: {
      // Cast before any lookup, so a root that is not a FrameLayout fails with ClassCastException
      // even if every child is present.
      FrameLayout container = (FrameLayout) rootView;

      // id is set ahead of each lookup, which is what lets the code after the block report the
      // right name after a break.
      id = R.id.expand_collapse_button;
      ImageView expandCollapseButton = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapseButton == null) {
        break missingId;
      }

      id = R.id.ib_market_note;
      AppCompatImageButton ibMarketNote = ViewBindings.findChildViewById(rootView, id);
      if (ibMarketNote == null) {
        break missingId;
      }

      id = R.id.iv_zero_rake;
      AppCompatImageView ivZeroRake = ViewBindings.findChildViewById(rootView, id);
      if (ivZeroRake == null) {
        break missingId;
      }

      id = R.id.ll_selection_row_holder;
      LinearLayout llSelectionRowHolder = ViewBindings.findChildViewById(rootView, id);
      if (llSelectionRowHolder == null) {
        break missingId;
      }

      id = R.id.market_title;
      TextView marketTitle = ViewBindings.findChildViewById(rootView, id);
      if (marketTitle == null) {
        break missingId;
      }

      id = R.id.mcv_market;
      MaterialCardView mcvMarket = ViewBindings.findChildViewById(rootView, id);
      if (mcvMarket == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tv_outright_market_desc;
      TextView tvOutrightMarketDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOutrightMarketDesc == null) {
        break missingId;
      }

      // The root goes in twice, as rootView and as container.
      return new OutrightMarketBinding((FrameLayout) rootView, container, expandCollapseButton,
          ibMarketNote, ivZeroRake, llSelectionRowHolder, marketTitle, mcvMarket, separator,
          tvOutrightMarketDesc);
    }
    // getResourceName gives the package:type/entry form, so a missing mcv_market produces a
    // message ending in id/mcv_market.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
