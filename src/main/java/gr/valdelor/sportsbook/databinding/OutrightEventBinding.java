/*
 * Binds the outright_event layout to typed fields: a FrameLayout root, two ImageViews, a
 * LinearLayout and a TextView. inflate creates the view tree and delegates to bind. bind resolves
 * the four children by id in a fixed order and fails fast with the resource name of the first one
 * that is missing. The root itself also serves as cvMarketContainer, so getRoot() and that field
 * return the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class OutrightEventBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, because bind casts the root instead of searching for a child with
   * this id.
   */
  @NonNull
  public final FrameLayout cvMarketContainer;

  @NonNull
  public final ImageView ivEventInfo;

  @NonNull
  public final ImageView ivMarketToggle;

  @NonNull
  public final LinearLayout llOutrightEvent;

  @NonNull
  public final TextView tvOutrightMarketTitle;

  private OutrightEventBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout cvMarketContainer, @NonNull ImageView ivEventInfo,
      @NonNull ImageView ivMarketToggle, @NonNull LinearLayout llOutrightEvent,
      @NonNull TextView tvOutrightMarketTitle) {
    this.rootView = rootView;
    this.cvMarketContainer = cvMarketContainer;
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
  public static OutrightEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so layout_ attributes on the layout's root element have no container to be
    // resolved against until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutrightEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the view is added at most once, by the explicit
    // addView below.
    View root = inflater.inflate(R.layout.outright_event, parent, false);
    // A true flag with a null parent fails with a NullPointerException at addView, so callers pass
    // a container whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutrightEventBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException even when all four children exist.
      FrameLayout cvMarketContainer = (FrameLayout) rootView;

      // id is assigned before each lookup so that a break leaves it holding the id of the view
      // that was not found.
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
      LinearLayout llOutrightEvent = ViewBindings.findChildViewById(rootView, id);
      if (llOutrightEvent == null) {
        break missingId;
      }

      id = R.id.tv_outright_market_title;
      TextView tvOutrightMarketTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOutrightMarketTitle == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as cvMarketContainer, which keeps both fields
      // pointing at the same FrameLayout.
      return new OutrightEventBinding((FrameLayout) rootView, cvMarketContainer, ivEventInfo,
          ivMarketToggle, llOutrightEvent, tvOutrightMarketTitle);
    }
    // For example, a missing ll_outright_event gives a message ending in id/ll_outright_event,
    // because getResourceName returns the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
