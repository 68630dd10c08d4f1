/*
 * Wraps an inflated live_event_header layout: a LinearLayout root with seven required descendants,
 * each exposed as a field. inflate creates the view tree and then defers to bind. bind resolves
 * the descendants one at a time and stops at the first one that is absent. Unlike some sibling
 * layouts, the root is not aliased by any field and is reached only through getRoot().
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class LiveEventHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout betBuilderContainer;

  @NonNull
  public final LinearLayout endViewsContainerLL;

  @NonNull
  public final ImageView expandCollapseButton;

  @NonNull
  public final FrameLayout switchFl;

  @NonNull
  public final ImageView warningInfoIcon;

  @NonNull
  public final RelativeLayout warningInfoSection;

  @NonNull
  public final TextView warningInfoTitle;

  /**
   * Its argument order must match the order bind passes values in; swapping two views of the same
   * type would compile but wire the wrong views.
   */
  private LiveEventHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout betBuilderContainer, @NonNull LinearLayout endViewsContainerLL,
      @NonNull ImageView expandCollapseButton, @NonNull FrameLayout switchFl,
      @NonNull ImageView warningInfoIcon, @NonNull RelativeLayout warningInfoSection,
      @NonNull TextView warningInfoTitle) {
    this.rootView = rootView;
    this.betBuilderContainer = betBuilderContainer;
    this.endViewsContainerLL = endViewsContainerLL;
    this.expandCollapseButton = expandCollapseButton;
    this.switchFl = switchFl;
    this.warningInfoIcon = warningInfoIcon;
    this.warningInfoSection = warningInfoSection;
    this.warningInfoTitle = warningInfoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveEventHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes cannot be applied, and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveEventHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so that bind runs on this root and not on parent; the optional
    // addView then attaches it. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.live_event_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveEventHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id the error reports when several views are absent: the
    // earliest one in this sequence wins. ViewBindings.findChildViewById searches beneath
    // rootView, not the root itself.
    missingId: {
      id = R.id.bet_builder_container;
      FrameLayout betBuilderContainer = ViewBindings.findChildViewById(rootView, id);
      if (betBuilderContainer == null) {
        break missingId;
      }

      id = R.id.endViewsContainerLL;
      LinearLayout endViewsContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (endViewsContainerLL == null) {
        break missingId;
      }

      id = R.id.expand_collapse_button;
      ImageView expandCollapseButton = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapseButton == null) {
        break missingId;
      }

      id = R.id.switch_fl;
      FrameLayout switchFl = ViewBindings.findChildViewById(rootView, id);
      if (switchFl == null) {
        break missingId;
      }

      id = R.id.warning_info_icon;
      ImageView warningInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (warningInfoIcon == null) {
        break missingId;
      }

      id = R.id.warning_info_section;
      RelativeLayout warningInfoSection = ViewBindings.findChildViewById(rootView, id);
      if (warningInfoSection == null) {
        break missingId;
      }

      id = R.id.warning_info_title;
      TextView warningInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (warningInfoTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here, after all the lookups have already succeeded.
      return new LiveEventHeaderBinding((LinearLayout) rootView, betBuilderContainer,
          endViewsContainerLL, expandCollapseButton, switchFl, warningInfoIcon, warningInfoSection,
          warningInfoTitle);
    }
    // id still holds whichever lookup failed last, so the NullPointerException names exactly that
    // view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
