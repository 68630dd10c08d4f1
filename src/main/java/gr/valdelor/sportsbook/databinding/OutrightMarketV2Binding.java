/*
 * Wraps the outright_market_v2 layout: a FrameLayout root that is also exposed as rlContainer,
 * plus five required children. These are an ImageView, an AppCompatImageButton, an
 * AppCompatImageView and two TextViews. inflate creates the views and calls bind. bind resolves
 * the children by id and the root by cast, and either returns a fully populated binding or throws
 * naming the first missing id.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class OutrightMarketV2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView expandCollapseButton;

  @NonNull
  public final AppCompatImageButton ibMarketNote;

  @NonNull
  public final AppCompatImageView ivZeroRake;

  @NonNull
  public final TextView marketTitle;

  /**
   * Same object as rootView, because bind assigns it by casting the root instead of by an id
   * lookup.
   */
  @NonNull
  public final FrameLayout rlContainer;

  @NonNull
  public final TextView tvOutrightMarketDesc;

  private OutrightMarketV2Binding(@NonNull FrameLayout rootView,
      @NonNull ImageView expandCollapseButton, @NonNull AppCompatImageButton ibMarketNote,
      @NonNull AppCompatImageView ivZeroRake, @NonNull TextView marketTitle,
      @NonNull FrameLayout rlContainer, @NonNull TextView tvOutrightMarketDesc) {
    this.rootView = rootView;
    this.expandCollapseButton = expandCollapseButton;
    this.ibMarketNote = ibMarketNote;
    this.ivZeroRake = ivZeroRake;
    this.marketTitle = marketTitle;
    this.rlContainer = rlContainer;
    this.tvOutrightMarketDesc = tvOutrightMarketDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OutrightMarketV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving placement and layout params to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutrightMarketV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, and attachment is done by addView only when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.outright_market_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutrightMarketV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Children are checked in field order, so when several are absent the message names the
    // earliest, for example expand_collapse_button before market_title.
    missingId: {
      // Each id is stored before its lookup so that, after a break, id is the one that came back
      // null.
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

      id = R.id.market_title;
      TextView marketTitle = ViewBindings.findChildViewById(rootView, id);
      if (marketTitle == null) {
        break missingId;
      }

      // This cast sits after the first four lookups. A missing child among them is reported before
      // a root of the wrong class would raise ClassCastException here.
      FrameLayout rlContainer = (FrameLayout) rootView;

      id = R.id.tv_outright_market_desc;
      TextView tvOutrightMarketDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOutrightMarketDesc == null) {
        break missingId;
      }

      // rootView and rlContainer receive the same FrameLayout reference.
      return new OutrightMarketV2Binding((FrameLayout) rootView, expandCollapseButton, ibMarketNote,
          ivZeroRake, marketTitle, rlContainer, tvOutrightMarketDesc);
    }
    // For example, a missing tv_outright_market_desc produces a message ending in
    // id/tv_outright_market_desc, from the package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
