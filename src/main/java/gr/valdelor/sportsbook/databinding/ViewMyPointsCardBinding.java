/*
 * Holds typed references to the views of the my-points card layout, so callers never look views up
 * by id themselves. inflate attaches the layout's views directly to the given parent and passes
 * that parent to bind, so the parent becomes the root that getRoot returns. bind looks up each
 * child by id in a fixed order and builds the binding only when every required view is found.
 * barrierReward is the one view allowed to be absent and is then stored as null.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.ui.widgets.rewards.InlineRewardView;

public final class ViewMyPointsCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier barrierPoints;

  /**
   * Unlike every other field, this may be null: bind stores whatever the lookup returned without
   * checking it, so code using it must handle null.
   */
  @Nullable
  public final Barrier barrierReward;

  @NonNull
  public final View divider;

  @NonNull
  public final Group groupReward;

  @NonNull
  public final ImageView ivMyPointsIcon;

  @NonNull
  public final InlineRewardView rewardView;

  @NonNull
  public final TextView tvMyPointsAmount;

  @NonNull
  public final TextView tvMyPointsLabel;

  @NonNull
  public final TextView tvNudge;

  @NonNull
  public final MaterialTextView tvRewardLabel;

  /**
   * Private, so instances come only from bind, which has already checked every argument except
   * barrierReward for null.
   */
  private ViewMyPointsCardBinding(@NonNull View rootView, @NonNull Barrier barrierPoints,
      @Nullable Barrier barrierReward, @NonNull View divider, @NonNull Group groupReward,
      @NonNull ImageView ivMyPointsIcon, @NonNull InlineRewardView rewardView,
      @NonNull TextView tvMyPointsAmount, @NonNull TextView tvMyPointsLabel,
      @NonNull TextView tvNudge, @NonNull MaterialTextView tvRewardLabel) {
    this.rootView = rootView;
    this.barrierPoints = barrierPoints;
    this.barrierReward = barrierReward;
    this.divider = divider;
    this.groupReward = groupReward;
    this.ivMyPointsIcon = ivMyPointsIcon;
    this.rewardView = rewardView;
    this.tvMyPointsAmount = tvMyPointsAmount;
    this.tvMyPointsLabel = tvMyPointsLabel;
    this.tvNudge = tvNudge;
    this.tvRewardLabel = tvRewardLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyPointsCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so this check turns a null parent into an exception
    // that names it, before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument call attaches the inflated views to parent instead
    // of returning a separate root. That is why bind receives parent.
    inflater.inflate(R.layout.view_my_points_card, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMyPointsCardBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below. id always holds the
    // id of the lookup that just ran, so the error names the first missing view.
    missingId: {
      id = R.id.barrierPoints;
      Barrier barrierPoints = ViewBindings.findChildViewById(rootView, id);
      if (barrierPoints == null) {
        break missingId;
      }

      id = R.id.barrierReward;
      // There is no null check here, so a missing barrierReward neither stops the later lookups
      // nor raises an error.
      Barrier barrierReward = ViewBindings.findChildViewById(rootView, id);

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.groupReward;
      Group groupReward = ViewBindings.findChildViewById(rootView, id);
      if (groupReward == null) {
        break missingId;
      }

      id = R.id.ivMyPointsIcon;
      ImageView ivMyPointsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMyPointsIcon == null) {
        break missingId;
      }

      id = R.id.rewardView;
      InlineRewardView rewardView = ViewBindings.findChildViewById(rootView, id);
      if (rewardView == null) {
        break missingId;
      }

      id = R.id.tvMyPointsAmount;
      TextView tvMyPointsAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPointsAmount == null) {
        break missingId;
      }

      id = R.id.tvMyPointsLabel;
      TextView tvMyPointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPointsLabel == null) {
        break missingId;
      }

      id = R.id.tvNudge;
      TextView tvNudge = ViewBindings.findChildViewById(rootView, id);
      if (tvNudge == null) {
        break missingId;
      }

      id = R.id.tvRewardLabel;
      MaterialTextView tvRewardLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardLabel == null) {
        break missingId;
      }

      return new ViewMyPointsCardBinding(rootView, barrierPoints, barrierReward, divider,
          groupReward, ivMyPointsIcon, rewardView, tvMyPointsAmount, tvMyPointsLabel, tvNudge,
          tvRewardLabel);
    }
    // Example: if tvNudge is missing, every earlier lookup succeeds, id is R.id.tvNudge, and the
    // message ends with that id's resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
