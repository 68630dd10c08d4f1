/*
 * Wraps the inflated promotion-banner layout and keeps direct references to its image and three
 * text views, so callers read fields instead of searching the view tree. Both inflate overloads
 * inflate the layout without attaching it and then pass the root to bind. bind resolves every
 * child by id in a fixed order and fails on the first one that is absent. The root must be a
 * ClickableFrameLayout, and it is exposed both through getRoot and as cflPromoBanner.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import common.widgets.ClickableFrameLayout;

import gr.valdelor.sportsbook.R;

public final class LeaguePromotionBannerBinding implements ViewBinding {
  @NonNull
  private final ClickableFrameLayout rootView;

  /**
   * Same object as rootView, because bind passes the cast root for both arguments, so a listener
   * set here applies to the whole banner.
   */
  @NonNull
  public final ClickableFrameLayout cflPromoBanner;

  @NonNull
  public final ImageView ivPromoImage;

  @NonNull
  public final TextView tvPromoDate;

  @NonNull
  public final TextView tvPromoMore;

  @NonNull
  public final TextView tvPromoTitle;

  private LeaguePromotionBannerBinding(@NonNull ClickableFrameLayout rootView,
      @NonNull ClickableFrameLayout cflPromoBanner, @NonNull ImageView ivPromoImage,
      @NonNull TextView tvPromoDate, @NonNull TextView tvPromoMore,
      @NonNull TextView tvPromoTitle) {
    this.rootView = rootView;
    this.cflPromoBanner = cflPromoBanner;
    this.ivPromoImage = ivPromoImage;
    this.tvPromoDate = tvPromoDate;
    this.tvPromoMore = tvPromoMore;
    this.tvPromoTitle = tvPromoTitle;
  }

  @Override
  @NonNull
  public ClickableFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaguePromotionBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // root's layout attributes are dropped until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaguePromotionBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent still supplies layout
    // parameters while adding stays under this method's control. attachToParent true therefore
    // needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.league_promotion_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaguePromotionBannerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root itself is the banner holder, so a root of any other type throws
      // ClassCastException here, before any lookup.
      ClickableFrameLayout cflPromoBanner = (ClickableFrameLayout) rootView;

      id = R.id.iv_promo_image;
      ImageView ivPromoImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPromoImage == null) {
        break missingId;
      }

      id = R.id.tv_promo_date;
      TextView tvPromoDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoDate == null) {
        break missingId;
      }

      id = R.id.tv_promo_more;
      TextView tvPromoMore = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoMore == null) {
        break missingId;
      }

      id = R.id.tv_promo_title;
      TextView tvPromoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoTitle == null) {
        break missingId;
      }

      return new LeaguePromotionBannerBinding((ClickableFrameLayout) rootView, cflPromoBanner,
          ivPromoImage, tvPromoDate, tvPromoMore, tvPromoTitle);
    }
    // Reached only through a break, when id still holds the lookup that failed; for example, a
    // layout lacking tv_promo_more leaves id at R.id.tv_promo_more, and its full resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
