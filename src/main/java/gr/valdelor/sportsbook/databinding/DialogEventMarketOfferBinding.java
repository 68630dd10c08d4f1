/*
 * Gives typed access to the event market offer dialog: a LinearLayout root holding a RecyclerView
 * of offers and a single-offer description TextView. inflate creates the layout and passes it to
 * bind. bind resolves both children by id in a fixed order and stops at the first one it cannot
 * find.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class DialogEventMarketOfferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvOffers;

  @NonNull
  public final TextView tvSingleOfferDescription;

  private DialogEventMarketOfferBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvOffers, @NonNull TextView tvSingleOfferDescription) {
    this.rootView = rootView;
    this.rvOffers = rvOffers;
    this.tvSingleOfferDescription = tvSingleOfferDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEventMarketOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEventMarketOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added to the parent only on request. That step needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_event_market_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEventMarketOfferBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so on failure it names the view that was not found. If
    // both views are missing, only rv_offers is reported.
    int id;
    missingId: {
      id = R.id.rv_offers;
      RecyclerView rvOffers = ViewBindings.findChildViewById(rootView, id);
      if (rvOffers == null) {
        break missingId;
      }

      id = R.id.tv_single_offer_description;
      TextView tvSingleOfferDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleOfferDescription == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogEventMarketOfferBinding((LinearLayout) rootView, rvOffers,
          tvSingleOfferDescription);
    }
    // getResourceName turns the numeric id into its full resource name for the message. A missing
    // view therefore surfaces as an exception, never as a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
