/*
 * Binds the widget_carousel_skeleton layout, whose root is a PulsatingFrameLayout holding a
 * CardView cv_main and a ConstraintLayout fl_top_offers_holder. The inflate overloads create the
 * tree and call bind, which returns a binding only when both children are found and otherwise
 * throws naming the first missing id.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import common.widgets.PulsatingFrameLayout;

import gr.valdelor.sportsbook.R;

public final class WidgetCarouselSkeletonBinding implements ViewBinding {
  /**
   * Typed as PulsatingFrameLayout, so getRoot() gives callers that type directly with no cast.
   */
  @NonNull
  private final PulsatingFrameLayout rootView;

  @NonNull
  public final CardView cvMain;

  @NonNull
  public final ConstraintLayout flTopOffersHolder;

  private WidgetCarouselSkeletonBinding(@NonNull PulsatingFrameLayout rootView,
      @NonNull CardView cvMain, @NonNull ConstraintLayout flTopOffersHolder) {
    this.rootView = rootView;
    this.cvMain = cvMain;
    this.flTopOffersHolder = flTopOffersHolder;
  }

  @Override
  @NonNull
  public PulsatingFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCarouselSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCarouselSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it supply layout params while the layout's own root
    // comes back for bind; a true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.widget_carousel_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCarouselSkeletonBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id and fails below.
    int id;
    missingId: {
      id = R.id.cv_main;
      CardView cvMain = ViewBindings.findChildViewById(rootView, id);
      if (cvMain == null) {
        break missingId;
      }

      // Checked after cv_main, so when both views are absent the message names cv_main.
      id = R.id.fl_top_offers_holder;
      ConstraintLayout flTopOffersHolder = ViewBindings.findChildViewById(rootView, id);
      if (flTopOffersHolder == null) {
        break missingId;
      }

      // A root of any other class fails this cast with ClassCastException.
      return new WidgetCarouselSkeletonBinding((PulsatingFrameLayout) rootView, cvMain,
          flTopOffersHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
