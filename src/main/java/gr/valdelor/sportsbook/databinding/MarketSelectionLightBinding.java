/*
 * Binds the market_selection_light layout's views to typed final fields on a constraint-layout
 * root. Inflation goes through bind, which takes the root itself as cvMarketContainer and then
 * looks up seven children in order. It builds an instance only when every lookup succeeds. The
 * first failed lookup ends the search and becomes a NullPointerException naming that view's
 * resource id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class MarketSelectionLightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the private root, exposed publicly under the container name.
   */
  @NonNull
  public final ConstraintLayout cvMarketContainer;

  @NonNull
  public final AppCompatImageButton ibMarketNote;

  @NonNull
  public final ImageView ivMarketToggle;

  @NonNull
  public final AppCompatImageView ivZeroRake;

  @NonNull
  public final LinearLayout llSelectionRowHolder;

  /**
   * Found like the other children; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvOffers;

  @NonNull
  public final TextView tvInsight;

  @NonNull
  public final TextView tvSelectionTitle;

  private MarketSelectionLightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cvMarketContainer, @NonNull AppCompatImageButton ibMarketNote,
      @NonNull ImageView ivMarketToggle, @NonNull AppCompatImageView ivZeroRake,
      @NonNull LinearLayout llSelectionRowHolder, @NonNull RecyclerView rvOffers,
      @NonNull TextView tvInsight, @NonNull TextView tvSelectionTitle) {
    this.rootView = rootView;
    this.cvMarketContainer = cvMarketContainer;
    this.ibMarketNote = ibMarketNote;
    this.ivMarketToggle = ivMarketToggle;
    this.ivZeroRake = ivZeroRake;
    this.llSelectionRowHolder = llSelectionRowHolder;
    this.rvOffers = rvOffers;
    this.tvInsight = tvInsight;
    this.tvSelectionTitle = tvSelectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketSelectionLightBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater drops the layout_ attributes on the XML root, and the returned
    // view is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketSelectionLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that the addView below is the only attach; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.market_selection_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketSelectionLightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // A cast, not a lookup, so it needs no id and cannot break out. The compiler accepts the use
      // of id after the block only because every break comes after an assignment to it.
      ConstraintLayout cvMarketContainer = (ConstraintLayout) rootView;

      // The lookup order decides which id a failure reports. If ib_market_note exists but
      // iv_market_toggle does not, the message names iv_market_toggle even when later views are
      // also absent.
      id = R.id.ib_market_note;
      AppCompatImageButton ibMarketNote = ViewBindings.findChildViewById(rootView, id);
      if (ibMarketNote == null) {
        break missingId;
      }

      id = R.id.iv_market_toggle;
      ImageView ivMarketToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivMarketToggle == null) {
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

      id = R.id.rv_offers;
      RecyclerView rvOffers = ViewBindings.findChildViewById(rootView, id);
      if (rvOffers == null) {
        break missingId;
      }

      id = R.id.tv_insight;
      TextView tvInsight = ViewBindings.findChildViewById(rootView, id);
      if (tvInsight == null) {
        break missingId;
      }

      id = R.id.tv_selection_title;
      TextView tvSelectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectionTitle == null) {
        break missingId;
      }

      return new MarketSelectionLightBinding((ConstraintLayout) rootView, cvMarketContainer,
          ibMarketNote, ivMarketToggle, ivZeroRake, llSelectionRowHolder, rvOffers, tvInsight,
          tvSelectionTitle);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
