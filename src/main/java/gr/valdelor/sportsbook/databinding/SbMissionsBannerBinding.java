/*
 * Looks up the seven child views of the sb_missions_banner layout and keeps them as typed final
 * fields, so callers can reach the image, card, label icon and text, state label, timer and title
 * without their own lookups. The inflate methods build the view tree and hand its root to bind.
 * bind does every lookup and throws if any view is absent. getRoot then returns that same
 * ConstraintLayout root.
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
import gr.valdelor.sportsbook.views.OfferStatusLabelView;

import loyalty.customviews.common.timer.TimerView;

public final class SbMissionsBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bannerImage;

  @NonNull
  public final MaterialCardView bannerImageCardView;

  @NonNull
  public final AppCompatImageView missionLabelIcon;

  @NonNull
  public final TextView missionLabelText;

  @NonNull
  public final OfferStatusLabelView missionStateLabelView;

  @NonNull
  public final TimerView missionTimer;

  @NonNull
  public final TextView missionTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private SbMissionsBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bannerImage, @NonNull MaterialCardView bannerImageCardView,
      @NonNull AppCompatImageView missionLabelIcon, @NonNull TextView missionLabelText,
      @NonNull OfferStatusLabelView missionStateLabelView, @NonNull TimerView missionTimer,
      @NonNull TextView missionTitle) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.bannerImageCardView = bannerImageCardView;
    this.missionLabelIcon = missionLabelIcon;
    this.missionLabelText = missionLabelText;
    this.missionStateLabelView = missionStateLabelView;
    this.missionTimer = missionTimer;
    this.missionTitle = missionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SbMissionsBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SbMissionsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params built for that parent, but false stops the
    // inflater from attaching it. Attaching happens just below, and only when asked.
    View root = inflater.inflate(R.layout.sb_missions_banner, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since parent is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SbMissionsBannerBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so that, after a break leaves the labelled block, the
    // error names the first view that was not found.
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

      id = R.id.missionStateLabelView;
      OfferStatusLabelView missionStateLabelView = ViewBindings.findChildViewById(rootView, id);
      if (missionStateLabelView == null) {
        break missingId;
      }

      id = R.id.missionTimer;
      TimerView missionTimer = ViewBindings.findChildViewById(rootView, id);
      if (missionTimer == null) {
        break missingId;
      }

      id = R.id.missionTitle;
      TextView missionTitle = ViewBindings.findChildViewById(rootView, id);
      if (missionTitle == null) {
        break missingId;
      }

      return new SbMissionsBannerBinding((ConstraintLayout) rootView, bannerImage,
          bannerImageCardView, missionLabelIcon, missionLabelText, missionStateLabelView,
          missionTimer, missionTitle);
    }
    // Example: if bannerImage and bannerImageCardView are found but missionLabelIcon is not, id
    // still holds R.id.missionLabelIcon, and the message ends with its full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
