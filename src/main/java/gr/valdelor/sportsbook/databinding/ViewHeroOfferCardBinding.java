/*
 * Holds typed references to the eight views of the view_hero_offer_card layout. inflate adds the
 * layout's views into the given parent and passes that parent to bind, so getRoot returns the
 * caller's container. bind resolves the ids in a fixed order and builds the object only when all
 * of them are found; the first absent id ends the search with a NullPointerException naming it.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.views.OfferStatusLabelView;

import loyalty.customviews.common.timer.TimerView;

public final class ViewHeroOfferCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialCardView cvImageContainer;

  @NonNull
  public final AppCompatImageView ivLabelIcon;

  @NonNull
  public final AppCompatImageView ivMainImage;

  @NonNull
  public final OfferStatusLabelView statusLabelView;

  @NonNull
  public final TimerView timerView;

  @NonNull
  public final TextView tvLabelText;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private ViewHeroOfferCardBinding(@NonNull View rootView,
      @NonNull MaterialCardView cvImageContainer, @NonNull AppCompatImageView ivLabelIcon,
      @NonNull AppCompatImageView ivMainImage, @NonNull OfferStatusLabelView statusLabelView,
      @NonNull TimerView timerView, @NonNull TextView tvLabelText, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvImageContainer = cvImageContainer;
    this.ivLabelIcon = ivLabelIcon;
    this.ivMainImage = ivMainImage;
    this.statusLabelView = statusLabelView;
    this.timerView = timerView;
    this.tvLabelText = tvLabelText;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeroOfferCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so a null parent is rejected here, before anything is
    // inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Given a non-null root and no attach flag, LayoutInflater attaches the new views to parent,
    // so the returned view is ignored and parent itself is bound.
    inflater.inflate(R.layout.view_hero_offer_card, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHeroOfferCardBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.cvImageContainer;
      MaterialCardView cvImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvImageContainer == null) {
        break missingId;
      }

      id = R.id.ivLabelIcon;
      AppCompatImageView ivLabelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLabelIcon == null) {
        break missingId;
      }

      id = R.id.ivMainImage;
      AppCompatImageView ivMainImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMainImage == null) {
        break missingId;
      }

      id = R.id.statusLabelView;
      OfferStatusLabelView statusLabelView = ViewBindings.findChildViewById(rootView, id);
      if (statusLabelView == null) {
        break missingId;
      }

      id = R.id.timerView;
      // findChildViewById is generic, so the type comes from this declaration; a view with this id
      // but of an unrelated class would raise ClassCastException here instead of the missing-view
      // error.
      TimerView timerView = ViewBindings.findChildViewById(rootView, id);
      if (timerView == null) {
        break missingId;
      }

      id = R.id.tvLabelText;
      TextView tvLabelText = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelText == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewHeroOfferCardBinding(rootView, cvImageContainer, ivLabelIcon, ivMainImage,
          statusLabelView, timerView, tvLabelText, tvSubtitle, tvTitle);
    }
    // Example: if the first two lookups succeed and ivMainImage is absent, id is R.id.ivMainImage
    // here and the message ends with id/ivMainImage, as getResourceName returns the
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
