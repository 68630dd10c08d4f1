/*
 * Holds typed references to the carousel, header and terms views of the view_how_to_play layout.
 * inflate attaches the layout to the supplied parent and binds that parent. bind looks up the
 * three ids in order and either builds the object or throws for the first id it cannot find.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

import loyalty.customviews.howtoplay.header.HowToPlayHeaderView;
import loyalty.customviews.howtoplay.instructions.HowToPlayInstructionsCarouselView;
import loyalty.customviews.howtoplay.tc.HowToPlayTermsView;

public final class ViewHowToPlayBinding implements ViewBinding {
  /**
   * The view bind searched under; after inflate it is the parent container passed in, not a view
   * created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final HowToPlayInstructionsCarouselView carouselView;

  @NonNull
  public final HowToPlayHeaderView headerView;

  @NonNull
  public final HowToPlayTermsView termsConditionsView;

  /**
   * Private, so an instance only comes from bind, which has already checked every argument for
   * null.
   */
  private ViewHowToPlayBinding(@NonNull View rootView,
      @NonNull HowToPlayInstructionsCarouselView carouselView,
      @NonNull HowToPlayHeaderView headerView,
      @NonNull HowToPlayTermsView termsConditionsView) {
    this.rootView = rootView;
    this.carouselView = carouselView;
    this.headerView = headerView;
    this.termsConditionsView = termsConditionsView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHowToPlayBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_how_to_play, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHowToPlayBinding bind(@NonNull View rootView) {
    int id;
    // A break from any failed lookup skips the return below and reaches the error path with id
    // still set to the missing view.
    missingId: {
      id = R.id.carouselView;
      HowToPlayInstructionsCarouselView carouselView = ViewBindings.findChildViewById(rootView, id);
      if (carouselView == null) {
        break missingId;
      }

      id = R.id.headerView;
      HowToPlayHeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.termsConditionsView;
      HowToPlayTermsView termsConditionsView = ViewBindings.findChildViewById(rootView, id);
      if (termsConditionsView == null) {
        break missingId;
      }

      return new ViewHowToPlayBinding(rootView, carouselView, headerView, termsConditionsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
