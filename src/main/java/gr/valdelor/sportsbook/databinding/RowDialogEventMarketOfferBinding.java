/*
 * Binds the row_dialog_event_market_offer layout, exposing its LinearLayout root plus an image
 * child and a text child as final fields. Callers either inflate through one of the overloads or
 * pass an existing view to bind, and both paths end in bind. bind must find every child before any
 * binding object is built, so a partly filled instance is never returned.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class RowDialogEventMarketOfferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivOffer;

  @NonNull
  public final TextView tvOffer;

  private RowDialogEventMarketOfferBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivOffer, @NonNull TextView tvOffer) {
    this.rootView = rootView;
    this.ivOffer = ivOffer;
    this.tvOffer = tvOffer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDialogEventMarketOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached; the
    // caller must add it somewhere before it shows.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDialogEventMarketOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_dialog_event_market_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDialogEventMarketOfferBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The children are checked in this order, iv_offer then tv_offer. If both are absent, the
      // error names iv_offer, because the first failed lookup breaks out before the second one
      // runs.
      id = R.id.iv_offer;
      AppCompatImageView ivOffer = ViewBindings.findChildViewById(rootView, id);
      if (ivOffer == null) {
        break missingId;
      }

      id = R.id.tv_offer;
      TextView tvOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvOffer == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; if the root view is some other type,
      // this throws ClassCastException instead of the missing-view error.
      return new RowDialogEventMarketOfferBinding((LinearLayout) rootView, ivOffer, tvOffer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
