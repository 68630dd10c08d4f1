/*
 * Binds row_event_market_offer, whose root is a single AppCompatImageView with no children. bind
 * therefore needs no id lookups, and the same view is stored as both rootView and ivOffer.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import gr.valdelor.sportsbook.R;

public final class RowEventMarketOfferBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView ivOffer;

  private RowEventMarketOfferBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView ivOffer) {
    this.rootView = rootView;
    this.ivOffer = ivOffer;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEventMarketOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEventMarketOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_event_market_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEventMarketOfferBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check is the only thing keeping a null root out
    // of the binding; with no child lookups there is no missing-id path.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    AppCompatImageView ivOffer = (AppCompatImageView) rootView;

    return new RowEventMarketOfferBinding((AppCompatImageView) rootView, ivOffer);
  }
}
