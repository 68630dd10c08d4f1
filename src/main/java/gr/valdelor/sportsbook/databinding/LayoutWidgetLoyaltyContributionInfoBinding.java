/*
 * Binds the layout_widget_loyalty_contribution_info layout, rooted at a ConstraintLayout, to
 * fields for its divider, its ClickableFrameLayout label container and its two text views. Both
 * inflate methods go through bind, which treats divider as optional and the other three children
 * as required. It throws on the first required child it cannot find. Once an instance exists, only
 * divider can be null.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import common.widgets.ClickableFrameLayout;

import gr.valdelor.sportsbook.R;

public final class LayoutWidgetLoyaltyContributionInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Null when the bound tree contains no divider view, so check it before use.
   */
  @Nullable
  public final View divider;

  @NonNull
  public final ClickableFrameLayout lContributionLabelContainer;

  @NonNull
  public final TextView tvContribution;

  @NonNull
  public final MaterialTextView tvContributionLabel;

  private LayoutWidgetLoyaltyContributionInfoBinding(@NonNull ConstraintLayout rootView,
      @Nullable View divider, @NonNull ClickableFrameLayout lContributionLabelContainer,
      @NonNull TextView tvContribution, @NonNull MaterialTextView tvContributionLabel) {
    this.rootView = rootView;
    this.divider = divider;
    this.lContributionLabelContainer = lContributionLabelContainer;
    this.tvContribution = tvContribution;
    this.tvContributionLabel = tvContributionLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWidgetLoyaltyContributionInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWidgetLoyaltyContributionInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with the parent used only for layout params, so bind receives
    // the layout's root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_widget_loyalty_contribution_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWidgetLoyaltyContributionInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Optional view: absent in some layout variants
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);

      // The divider lookup did not set id, so this is the first value id takes. Each later failure
      // reports the id set just before it.
      id = R.id.lContributionLabelContainer;
      ClickableFrameLayout lContributionLabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (lContributionLabelContainer == null) {
        break missingId;
      }

      id = R.id.tvContribution;
      TextView tvContribution = ViewBindings.findChildViewById(rootView, id);
      if (tvContribution == null) {
        break missingId;
      }

      id = R.id.tvContributionLabel;
      MaterialTextView tvContributionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvContributionLabel == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; divider is passed through even when
      // it is null.
      return new LayoutWidgetLoyaltyContributionInfoBinding((ConstraintLayout) rootView, divider,
          lContributionLabelContainer, tvContribution, tvContributionLabel);
    }
    // Only reached by a break, so id names the first required view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
