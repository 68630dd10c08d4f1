/*
 * Binds market_selection_light_v2, whose root is a material card holding a separately identified
 * constraint-layout container. bind looks up seven children in a fixed order, stops at the first
 * absent one and throws with its resource name. When all seven exist, it builds an instance with
 * the root cast to the card type. Both inflate overloads end in bind, so inflation and binding
 * fail in the same way.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import gr.valdelor.sportsbook.R;

public final class MarketSelectionLightV2Binding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Unlike the field of the same name in the other light binding, this container is a descendant
   * found by id, so it is a different view from getRoot's card.
   */
  @NonNull
  public final ConstraintLayout cvMarketContainer;

  @NonNull
  public final AppCompatImageButton ibMarketNote;

  @NonNull
  public final ImageView ivMarketToggle;

  @NonNull
  public final LinearLayout llSelectionRowHolder;

  @NonNull
  public final RecyclerView rvOffers;

  @NonNull
  public final TextView tvInsight;

  @NonNull
  public final TextView tvSelectionTitle;

  private MarketSelectionLightV2Binding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout cvMarketContainer, @NonNull AppCompatImageButton ibMarketNote,
      @NonNull ImageView ivMarketToggle, @NonNull LinearLayout llSelectionRowHolder,
      @NonNull RecyclerView rvOffers, @NonNull TextView tvInsight,
      @NonNull TextView tvSelectionTitle) {
    this.rootView = rootView;
    this.cvMarketContainer = cvMarketContainer;
    this.ibMarketNote = ibMarketNote;
    this.ivMarketToggle = ivMarketToggle;
    this.llSelectionRowHolder = llSelectionRowHolder;
    this.rvOffers = rvOffers;
    this.tvInsight = tvInsight;
    this.tvSelectionTitle = tvSelectionTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketSelectionLightV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the result is detached and the layout_
    // attributes on its root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketSelectionLightV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the layout params only; the addView below attaches the view and throws if
    // parent is null.
    View root = inflater.inflate(R.layout.market_selection_light_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketSelectionLightV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Looked up first, so if the layout lacks this view and later ones as well, the message
      // names cv_market_container.
      id = R.id.cv_market_container;
      ConstraintLayout cvMarketContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvMarketContainer == null) {
        break missingId;
      }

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

      id = R.id.ll_selection_row_holder;
      LinearLayout llSelectionRowHolder = ViewBindings.findChildViewById(rootView, id);
      if (llSelectionRowHolder == null) {
        break missingId;
      }

      // For example, if every earlier view is found but rv_offers is missing, id holds
      // R.id.rv_offers at the break, and tv_insight and tv_selection_title are never checked.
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

      return new MarketSelectionLightV2Binding((MaterialCardView) rootView, cvMarketContainer,
          ibMarketNote, ivMarketToggle, llSelectionRowHolder, rvOffers, tvInsight, tvSelectionTitle);
    }
    // Runs only after a break; the resource name makes the failing view identifiable in the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
