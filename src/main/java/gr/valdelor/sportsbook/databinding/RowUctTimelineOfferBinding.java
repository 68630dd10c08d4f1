/*
 * Holds direct references to the views of the row_uct_timeline_offer layout: three guidelines, two
 * images and three text views. The inflate overloads build the view tree from that layout and pass
 * its root to bind. bind looks up each child by id and requires every one of them to exist. It
 * throws as soon as one is absent, naming that id. The root FrameLayout is exposed twice, as
 * getRoot() and as flContainer.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class RowUctTimelineOfferBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Guideline bottomLogoGuideline;

  /**
   * The same object as the root, not a separate child; bind assigns it from the root instead of
   * looking it up.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final Guideline halfScreenGuideline;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgOfferLogo;

  @NonNull
  public final Guideline topLogoGuideline;

  @NonNull
  public final TextView tvOfferSubtitle;

  @NonNull
  public final TextView tvOfferTitle;

  @NonNull
  public final TextView tvTerms;

  private RowUctTimelineOfferBinding(@NonNull FrameLayout rootView,
      @NonNull Guideline bottomLogoGuideline, @NonNull FrameLayout flContainer,
      @NonNull Guideline halfScreenGuideline, @NonNull ImageView imgBackground,
      @NonNull ImageView imgOfferLogo, @NonNull Guideline topLogoGuideline,
      @NonNull TextView tvOfferSubtitle, @NonNull TextView tvOfferTitle,
      @NonNull TextView tvTerms) {
    this.rootView = rootView;
    this.bottomLogoGuideline = bottomLogoGuideline;
    this.flContainer = flContainer;
    this.halfScreenGuideline = halfScreenGuideline;
    this.imgBackground = imgBackground;
    this.imgOfferLogo = imgOfferLogo;
    this.topLogoGuideline = topLogoGuideline;
    this.tvOfferSubtitle = tvOfferSubtitle;
    this.tvOfferTitle = tvOfferTitle;
    this.tvTerms = tvTerms;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowUctTimelineOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached row; with no parent the inflater has no container to build the root's
    // layout params for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowUctTimelineOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the add below is the only attach; when
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.row_uct_timeline_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowUctTimelineOfferBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it names the missing view. The
      // lookups run in order, so a missing bottom_logo_guideline is reported even if later views
      // are also absent.
      id = R.id.bottom_logo_guideline;
      Guideline bottomLogoGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomLogoGuideline == null) {
        break missingId;
      }

      // No lookup is needed because this container is the root view itself, and id is left
      // unchanged since the cast cannot make it missing.
      FrameLayout flContainer = (FrameLayout) rootView;

      // Guidelines are looked up like any other child; if one of them is absent, bind fails just
      // as it would for a missing text view.
      id = R.id.half_screen_guideline;
      Guideline halfScreenGuideline = ViewBindings.findChildViewById(rootView, id);
      if (halfScreenGuideline == null) {
        break missingId;
      }

      id = R.id.img_background;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.img_offer_logo;
      ImageView imgOfferLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgOfferLogo == null) {
        break missingId;
      }

      id = R.id.top_logo_guideline;
      Guideline topLogoGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topLogoGuideline == null) {
        break missingId;
      }

      id = R.id.tv_offer_subtitle;
      TextView tvOfferSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_offer_title;
      TextView tvOfferTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferTitle == null) {
        break missingId;
      }

      id = R.id.tv_terms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      // Reached only after all seven looked-up views were found; rootView is passed both as the
      // root and, through flContainer, as a field.
      return new RowUctTimelineOfferBinding((FrameLayout) rootView, bottomLogoGuideline,
          flContainer, halfScreenGuideline, imgBackground, imgOfferLogo, topLogoGuideline,
          tvOfferSubtitle, tvOfferTitle, tvTerms);
    }
    // Resolves the numeric id to its package:type/entry name, so that the exception message points
    // at a readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
