/*
 * Collects the nine child views of the sb_missions_chained layout into final fields: the banner
 * image with its card, lock icon and lock overlay, two InlineRewardView slots, the label icon and
 * text, and the title. inflate builds the tree and passes its root to bind. bind checks each id in
 * field order and throws on the first absent one. Only then does it construct the binding, so
 * every field of a returned instance is non-null.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.ui.widgets.rewards.InlineRewardView;

public final class SbMissionsChainedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bannerImage;

  @NonNull
  public final MaterialCardView bannerImageCardView;

  @NonNull
  public final AppCompatImageView bannerImageLockIcon;

  @NonNull
  public final AppCompatImageView bannerImageLockOverlay;

  @NonNull
  public final InlineRewardView firstRewardView;

  @NonNull
  public final AppCompatImageView missionLabelIcon;

  @NonNull
  public final TextView missionLabelText;

  @NonNull
  public final TextView missionTitle;

  @NonNull
  public final InlineRewardView secondRewardView;

  /**
   * Only bind calls this, after all nine lookups have succeeded.
   */
  private SbMissionsChainedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bannerImage, @NonNull MaterialCardView bannerImageCardView,
      @NonNull AppCompatImageView bannerImageLockIcon,
      @NonNull AppCompatImageView bannerImageLockOverlay,
      @NonNull InlineRewardView firstRewardView, @NonNull AppCompatImageView missionLabelIcon,
      @NonNull TextView missionLabelText, @NonNull TextView missionTitle,
      @NonNull InlineRewardView secondRewardView) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.bannerImageCardView = bannerImageCardView;
    this.bannerImageLockIcon = bannerImageLockIcon;
    this.bannerImageLockOverlay = bannerImageLockOverlay;
    this.firstRewardView = firstRewardView;
    this.missionLabelIcon = missionLabelIcon;
    this.missionLabelText = missionLabelText;
    this.missionTitle = missionTitle;
    this.secondRewardView = secondRewardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SbMissionsChainedBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SbMissionsChainedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root, while false keeps the inflater from attaching
    // it. Attaching happens below only if attachToParent is set, so attaching with a null parent
    // throws.
    View root = inflater.inflate(R.layout.sb_missions_chained, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SbMissionsChainedBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so when a break leaves the block it still holds the id that
    // returned null.
    int id;
    missingId: {
      id = R.id.bannerImage;
      AppCompatImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.bannerImageCardView;
      MaterialCardView bannerImageCardView = ViewBindings.findChildViewById(rootView, id);
      if (bannerImageCardView == null) {
        break missingId;
      }

      id = R.id.bannerImageLockIcon;
      AppCompatImageView bannerImageLockIcon = ViewBindings.findChildViewById(rootView, id);
      if (bannerImageLockIcon == null) {
        break missingId;
      }

      id = R.id.bannerImageLockOverlay;
      AppCompatImageView bannerImageLockOverlay = ViewBindings.findChildViewById(rootView, id);
      if (bannerImageLockOverlay == null) {
        break missingId;
      }

      // Both reward slots are required. A layout that lacks either one makes bind throw rather
      // than return a partial binding.
      id = R.id.firstRewardView;
      InlineRewardView firstRewardView = ViewBindings.findChildViewById(rootView, id);
      if (firstRewardView == null) {
        break missingId;
      }

      id = R.id.missionLabelIcon;
      AppCompatImageView missionLabelIcon = ViewBindings.findChildViewById(rootView, id);
      if (missionLabelIcon == null) {
        break missingId;
      }

      id = R.id.missionLabelText;
      TextView missionLabelText = ViewBindings.findChildViewById(rootView, id);
      if (missionLabelText == null) {
        break missingId;
      }

      id = R.id.missionTitle;
      TextView missionTitle = ViewBindings.findChildViewById(rootView, id);
      if (missionTitle == null) {
        break missingId;
      }

      id = R.id.secondRewardView;
      InlineRewardView secondRewardView = ViewBindings.findChildViewById(rootView, id);
      if (secondRewardView == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other type throws ClassCastException
      // here.
      return new SbMissionsChainedBinding((ConstraintLayout) rootView, bannerImage,
          bannerImageCardView, bannerImageLockIcon, bannerImageLockOverlay, firstRewardView,
          missionLabelIcon, missionLabelText, missionTitle, secondRewardView);
    }
    // Example: if the first five views are found but missionLabelIcon is not, id is
    // R.id.missionLabelIcon. getResourceName then yields a package:type/entry name, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
