/*
 * Binds the list_item_loyalty_expired_phase_header layout to typed fields, with six required views
 * and cardContainer as an optional one. The inflate overloads inflate the layout and hand its root
 * to bind. bind either returns a binding whose required fields are all non-null or throws, naming
 * the first missing view. cardContainer is null whenever the bound layout has no such view, so
 * callers must check it, and getRoot returns the ConstraintLayout root.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.ui.widgets.rewards.InlineRewardView;

public final class ListItemLoyaltyExpiredPhaseHeaderBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * May be null, because bind looks it up without requiring it.
   */
  @Nullable
  public final ConstraintLayout cardContainer;

  @NonNull
  public final FrameLayout frInfo;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIconBackground;

  @NonNull
  public final InlineRewardView rewardView;

  @NonNull
  public final MaterialTextView tvLabelEnded;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Only bind constructs instances, after the required lookups have all succeeded.
   */
  private ListItemLoyaltyExpiredPhaseHeaderBinding(@NonNull ConstraintLayout rootView,
      @Nullable ConstraintLayout cardContainer, @NonNull FrameLayout frInfo,
      @NonNull ImageView ivIcon, @NonNull ImageView ivIconBackground,
      @NonNull InlineRewardView rewardView, @NonNull MaterialTextView tvLabelEnded,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.frInfo = frInfo;
    this.ivIcon = ivIcon;
    this.ivIconBackground = ivIconBackground;
    this.rewardView = rewardView;
    this.tvLabelEnded = tvLabelEnded;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLoyaltyExpiredPhaseHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLoyaltyExpiredPhaseHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; attach is false so the inflated root, not the
    // parent, is returned and bound.
    View root = inflater.inflate(R.layout.list_item_loyalty_expired_phase_header, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for a missing required view and ClassCastException for a root that
   * is not a ConstraintLayout.
   */
  @NonNull
  public static ListItemLoyaltyExpiredPhaseHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Optional view: may be absent in some layout variants
      ConstraintLayout cardContainer = ViewBindings.findChildViewById(rootView, R.id.cardContainer);

      // Required lookups run in this order and stop at the first miss. For example, if frInfo,
      // ivIcon and ivIconBackground are found but rewardView is not, id ends as R.id.rewardView,
      // and tvLabelEnded and tvTitle are never looked up.
      id = R.id.frInfo;
      FrameLayout frInfo = ViewBindings.findChildViewById(rootView, id);
      if (frInfo == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivIconBackground;
      ImageView ivIconBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivIconBackground == null) {
        break missingId;
      }

      id = R.id.rewardView;
      InlineRewardView rewardView = ViewBindings.findChildViewById(rootView, id);
      if (rewardView == null) {
        break missingId;
      }

      id = R.id.tvLabelEnded;
      MaterialTextView tvLabelEnded = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelEnded == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout.
      return new ListItemLoyaltyExpiredPhaseHeaderBinding((ConstraintLayout) rootView, cardContainer,
          frInfo, ivIcon, ivIconBackground, rewardView, tvLabelEnded, tvTitle);
    }
    // id names the first required view that was not found, for example
    // "gr.valdelor.sportsbook:id/frInfo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
