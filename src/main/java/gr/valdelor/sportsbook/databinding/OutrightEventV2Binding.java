/*
 * Binds the outright_event_v2 layout to typed fields: a FrameLayout root that doubles as
 * flOutrightEventContainer, two ImageViews, a RelativeLayout and a TextView. Either inflate
 * overload inflates the layout and calls bind. bind looks up the four children in a fixed order
 * and throws a NullPointerException that names the first id it cannot find. A successful bind
 * leaves every field non-null and final.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class OutrightEventV2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Alias of rootView. bind casts the root to fill it, so getRoot() and this field are one object.
   */
  @NonNull
  public final FrameLayout flOutrightEventContainer;

  @NonNull
  public final ImageView ivEventInfo;

  @NonNull
  public final ImageView ivMarketToggle;

  /**
   * Typed as RelativeLayout, so if the view carrying this id is of another class, the assignment
   * in bind throws ClassCastException rather than returning a binding.
   */
  @NonNull
  public final RelativeLayout llOutrightEvent;

  @NonNull
  public final TextView tvOutrightMarketTitle;

  private OutrightEventV2Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flOutrightEventContainer, @NonNull ImageView ivEventInfo,
      @NonNull ImageView ivMarketToggle, @NonNull RelativeLayout llOutrightEvent,
      @NonNull TextView tvOutrightMarketTitle) {
    this.rootView = rootView;
    this.flOutrightEventContainer = flOutrightEventContainer;
    this.ivEventInfo = ivEventInfo;
    this.ivMarketToggle = ivMarketToggle;
    this.llOutrightEvent = llOutrightEvent;
    this.tvOutrightMarketTitle = tvOutrightMarketTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OutrightEventV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller decides where the returned root goes and
    // which layout params it gets.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutrightEventV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose, and attachment happens only through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.outright_event_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutrightEventV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast precedes the lookups, so a root of the wrong class fails with ClassCastException
      // before any missing-child check can run.
      FrameLayout flOutrightEventContainer = (FrameLayout) rootView;

      // Each lookup first stores its id, so after a break id names exactly the view that came back
      // null.
      id = R.id.iv_event_info;
      ImageView ivEventInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivEventInfo == null) {
        break missingId;
      }

      id = R.id.iv_market_toggle;
      ImageView ivMarketToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivMarketToggle == null) {
        break missingId;
      }

      id = R.id.ll_outright_event;
      RelativeLayout llOutrightEvent = ViewBindings.findChildViewById(rootView, id);
      if (llOutrightEvent == null) {
        break missingId;
      }

      id = R.id.tv_outright_market_title;
      TextView tvOutrightMarketTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOutrightMarketTitle == null) {
        break missingId;
      }

      // rootView and flOutrightEventContainer receive the same reference.
      return new OutrightEventV2Binding((FrameLayout) rootView, flOutrightEventContainer,
          ivEventInfo, ivMarketToggle, llOutrightEvent, tvOutrightMarketTitle);
    }
    // For example, a missing iv_market_toggle yields a message ending in id/iv_market_toggle,
    // taken from the package:type/entry name of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
