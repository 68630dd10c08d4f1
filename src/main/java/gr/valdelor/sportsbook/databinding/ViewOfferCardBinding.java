/*
 * Gives final, typed references to the twelve child views of the offer card layout. inflate
 * attaches the layout to the given parent and binds against that parent, which then serves as the
 * root. bind looks up each view by id, in the same order the constructor takes them, and returns a
 * binding only if every view is present. Otherwise it throws, naming the first id whose lookup
 * failed, and nothing is constructed.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.ui.widgets.rewards.InlineRewardView;
import gr.valdelor.sportsbook.views.OfferProgressView;

public final class ViewOfferCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialCardView cvImageContainer;

  @NonNull
  public final Group groupProgress;

  @NonNull
  public final AppCompatImageView ivLabelIcon;

  @NonNull
  public final AppCompatImageView ivLock;

  @NonNull
  public final AppCompatImageView ivLockOverlay;

  @NonNull
  public final AppCompatImageView ivMainImage;

  @NonNull
  public final OfferProgressView progressView;

  @NonNull
  public final InlineRewardView rewardView;

  @NonNull
  public final TextView tvLabelText;

  @NonNull
  public final TextView tvMoreRewards;

  @NonNull
  public final TextView tvProgressStake;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private: bind is the only caller, and it has already checked that none of these arguments is
   * null.
   */
  private ViewOfferCardBinding(@NonNull View rootView,
      @NonNull MaterialCardView cvImageContainer, @NonNull Group groupProgress,
      @NonNull AppCompatImageView ivLabelIcon, @NonNull AppCompatImageView ivLock,
      @NonNull AppCompatImageView ivLockOverlay, @NonNull AppCompatImageView ivMainImage,
      @NonNull OfferProgressView progressView, @NonNull InlineRewardView rewardView,
      @NonNull TextView tvLabelText, @NonNull TextView tvMoreRewards,
      @NonNull TextView tvProgressStake, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvImageContainer = cvImageContainer;
    this.groupProgress = groupProgress;
    this.ivLabelIcon = ivLabelIcon;
    this.ivLock = ivLock;
    this.ivLockOverlay = ivLockOverlay;
    this.ivMainImage = ivMainImage;
    this.progressView = progressView;
    this.rewardView = rewardView;
    this.tvLabelText = tvLabelText;
    this.tvMoreRewards = tvMoreRewards;
    this.tvProgressStake = tvProgressStake;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOfferCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Because the annotation is not checked at run time, this explicit check makes a null parent
    // fail with a message naming "parent" instead of failing inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing a non-null parent attaches the layout's views under it and does not hand back a
    // separate root view.
    inflater.inflate(R.layout.view_offer_card, parent);
    // The lookups run against parent, so the card's views must already sit beneath it, which the
    // inflate call above arranges.
    return bind(parent);
  }

  @NonNull
  public static ViewOfferCardBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup jumps past the return to the throw at the end. id is updated before every
    // lookup, so it identifies the view that was not found.
    missingId: {
      id = R.id.cvImageContainer;
      // findChildViewById is generic, so a view with this id but of another class fails here with
      // a ClassCastException rather than yielding null.
      MaterialCardView cvImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvImageContainer == null) {
        break missingId;
      }

      id = R.id.groupProgress;
      Group groupProgress = ViewBindings.findChildViewById(rootView, id);
      if (groupProgress == null) {
        break missingId;
      }

      id = R.id.ivLabelIcon;
      AppCompatImageView ivLabelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLabelIcon == null) {
        break missingId;
      }

      id = R.id.ivLock;
      AppCompatImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.ivLockOverlay;
      AppCompatImageView ivLockOverlay = ViewBindings.findChildViewById(rootView, id);
      if (ivLockOverlay == null) {
        break missingId;
      }

      id = R.id.ivMainImage;
      AppCompatImageView ivMainImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMainImage == null) {
        break missingId;
      }

      id = R.id.progressView;
      OfferProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.rewardView;
      InlineRewardView rewardView = ViewBindings.findChildViewById(rootView, id);
      if (rewardView == null) {
        break missingId;
      }

      id = R.id.tvLabelText;
      TextView tvLabelText = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelText == null) {
        break missingId;
      }

      id = R.id.tvMoreRewards;
      TextView tvMoreRewards = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreRewards == null) {
        break missingId;
      }

      id = R.id.tvProgressStake;
      TextView tvProgressStake = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressStake == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all twelve lookups have returned non-null views.
      return new ViewOfferCardBinding(rootView, cvImageContainer, groupProgress, ivLabelIcon, ivLock,
          ivLockOverlay, ivMainImage, progressView, rewardView, tvLabelText, tvMoreRewards,
          tvProgressStake, tvTitle);
    }
    // getResourceName turns the int id into a readable name for the message, for example one
    // ending in id/progressView when the progress view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
