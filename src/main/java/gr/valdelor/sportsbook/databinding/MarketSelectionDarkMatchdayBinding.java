/*
 * Binds the market_selection_dark_matchday layout, a MaterialCardView with four text views, two
 * LinearLayouts and a SelectableFrameLayout, to typed fields. Either inflate overload inflates the
 * layout and passes it to bind. bind casts the root, looks up seven children by ID in order, and
 * either builds the binding or throws a NullPointerException naming the first absent ID. The root
 * is held twice, as rootView and as cvMarketContainer.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import common.widgets.SelectableFrameLayout;

import gr.valdelor.sportsbook.R;

/** View Binding wrapper for market_selection_dark_matchday.xml. */
public final class MarketSelectionDarkMatchdayBinding implements ViewBinding {
  @NonNull private final MaterialCardView rootView;

  /**
   * Same instance as rootView, because bind uses one cast root for both.
   */
  @NonNull public final MaterialCardView cvMarketContainer;

  @NonNull public final LinearLayout llMarket;

  @NonNull public final LinearLayout llSelections;

  @NonNull public final SelectableFrameLayout sflContainer;

  @NonNull public final TextView tvFirstParticipant;

  @NonNull public final TextView tvMarketSize;

  @NonNull public final TextView tvSecondParticipant;

  @NonNull public final TextView tvSplit;

  private MarketSelectionDarkMatchdayBinding(
      @NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvMarketContainer,
      @NonNull LinearLayout llMarket,
      @NonNull LinearLayout llSelections,
      @NonNull SelectableFrameLayout sflContainer,
      @NonNull TextView tvFirstParticipant,
      @NonNull TextView tvMarketSize,
      @NonNull TextView tvSecondParticipant,
      @NonNull TextView tvSplit) {
    this.rootView = rootView;
    this.cvMarketContainer = cvMarketContainer;
    this.llMarket = llMarket;
    this.llSelections = llSelections;
    this.sflContainer = sflContainer;
    this.tvFirstParticipant = tvFirstParticipant;
    this.tvMarketSize = tvMarketSize;
    this.tvSecondParticipant = tvSecondParticipant;
    this.tvSplit = tvSplit;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketSelectionDarkMatchdayBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached binding with no parent, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketSelectionDarkMatchdayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only provides layout params. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.market_selection_dark_matchday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketSelectionDarkMatchdayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws a ClassCastException
      // even if children are also missing.
      MaterialCardView cvMarketContainer = (MaterialCardView) rootView;

      // Lookups follow field order. Each null result records its ID and leaves the block without
      // constructing the binding.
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

      // sfl_container must be a SelectableFrameLayout, since the generic lookup's result is cast
      // on assignment.
      SelectableFrameLayout sflContainer = ViewBindings.findChildViewById(rootView, R.id.sfl_container);
      if (sflContainer == null) {
        id = R.id.sfl_container;
        break missingId;
      }

      TextView tvFirstParticipant = ViewBindings.findChildViewById(rootView, R.id.tv_first_participant);
      if (tvFirstParticipant == null) {
        id = R.id.tv_first_participant;
        break missingId;
      }

      TextView tvMarketSize = ViewBindings.findChildViewById(rootView, R.id.tv_market_size);
      if (tvMarketSize == null) {
        id = R.id.tv_market_size;
        break missingId;
      }

      TextView tvSecondParticipant = ViewBindings.findChildViewById(rootView, R.id.tv_second_participant);
      if (tvSecondParticipant == null) {
        id = R.id.tv_second_participant;
        break missingId;
      }

      TextView tvSplit = ViewBindings.findChildViewById(rootView, R.id.tv_split);
      if (tvSplit == null) {
        id = R.id.tv_split;
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views, which keeps every public
      // field non-null as annotated.
      return new MarketSelectionDarkMatchdayBinding((MaterialCardView) rootView, cvMarketContainer,
          llMarket, llSelections, sflContainer, tvFirstParticipant, tvMarketSize,
          tvSecondParticipant, tvSplit);
    }
    // If only tv_split is missing, the six earlier lookups succeed and the message names tv_split
    // by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
