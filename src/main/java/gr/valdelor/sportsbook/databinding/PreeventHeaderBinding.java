/*
 * Gives typed access to the eight id-bearing views of the pre-event header layout: three frame
 * containers, two icons, a linear container and a warning section with its title. Inflation feeds
 * the built tree into bind. bind resolves each id below the root in turn and constructs the
 * binding only when none is missing; otherwise it throws with the resource name of the first id
 * that was not found.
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

/**
 * Only bind constructs this class. Its fields point into one inflated header tree and never
 * change.
 */
public final class PreeventHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This class only finds this FrameLayout, like switchFl and topSectionContainer. Any child it
   * holds comes from the layout or is added by callers.
   */
  @NonNull
  public final FrameLayout betBuilderContainer;

  @NonNull
  public final LinearLayout endViewsContainerLL;

  @NonNull
  public final ImageView expandCollapseButton;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final FrameLayout switchFl;

  @NonNull
  public final FrameLayout topSectionContainer;

  @NonNull
  public final RelativeLayout warningInfoSection;

  @NonNull
  public final TextView warningInfoTitle;

  private PreeventHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout betBuilderContainer, @NonNull LinearLayout endViewsContainerLL,
      @NonNull ImageView expandCollapseButton, @NonNull ImageView infoIcon,
      @NonNull FrameLayout switchFl, @NonNull FrameLayout topSectionContainer,
      @NonNull RelativeLayout warningInfoSection, @NonNull TextView warningInfoTitle) {
    this.rootView = rootView;
    this.betBuilderContainer = betBuilderContainer;
    this.endViewsContainerLL = endViewsContainerLL;
    this.expandCollapseButton = expandCollapseButton;
    this.infoIcon = infoIcon;
    this.switchFl = switchFl;
    this.topSectionContainer = topSectionContainer;
    this.warningInfoSection = warningInfoSection;
    this.warningInfoTitle = warningInfoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreeventHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreeventHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. addView below attaches the root only when asked, so
    // bind always receives the header root itself.
    View root = inflater.inflate(R.layout.preevent_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreeventHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each id is stored before its lookup, so the exception below can name the one that failed.
    // For example, a layout without info_icon stops here after three successful lookups.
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

      id = R.id.info_icon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.switch_fl;
      FrameLayout switchFl = ViewBindings.findChildViewById(rootView, id);
      if (switchFl == null) {
        break missingId;
      }

      id = R.id.top_section_container;
      FrameLayout topSectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (topSectionContainer == null) {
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

      // The root is cast to LinearLayout, so the layout's outermost element must be one.
      return new PreeventHeaderBinding((LinearLayout) rootView, betBuilderContainer,
          endViewsContainerLL, expandCollapseButton, infoIcon, switchFl, topSectionContainer,
          warningInfoSection, warningInfoTitle);
    }
    // The failing id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
