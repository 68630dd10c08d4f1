/*
 * Holds typed references to the two action TextViews, the content ConstraintLayout, the
 * LottieAnimationView and the title and description texts of the view_in_game_notification layout.
 * inflate attaches the layout to the supplied parent and binds that parent, so getRoot gives back
 * the caller's container. bind resolves the six ids in order and builds the object only if every
 * one is present. Otherwise it throws a NullPointerException with the resource name of the first
 * missing id.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import gr.valdelor.sportsbook.R;

public final class ViewInGameNotificationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Declared as TextView, so the view with this id may be any TextView subclass.
   */
  @NonNull
  public final TextView bAction1;

  @NonNull
  public final TextView bAction2;

  @NonNull
  public final ConstraintLayout cardContent;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private ViewInGameNotificationBinding(@NonNull View rootView, @NonNull TextView bAction1,
      @NonNull TextView bAction2, @NonNull ConstraintLayout cardContent,
      @NonNull LottieAnimationView lottieView, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bAction1 = bAction1;
    this.bAction2 = bAction2;
    this.cardContent = cardContent;
    this.lottieView = lottieView;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInGameNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // LayoutInflater adds the views to parent because a non-null root is given without an attach
    // flag; the returned view is not needed since parent is bound.
    inflater.inflate(R.layout.view_in_game_notification, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewInGameNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first, so whichever break is taken leaves the id of the failing view
    // for the message below.
    missingId: {
      id = R.id.bAction1;
      TextView bAction1 = ViewBindings.findChildViewById(rootView, id);
      if (bAction1 == null) {
        break missingId;
      }

      id = R.id.bAction2;
      TextView bAction2 = ViewBindings.findChildViewById(rootView, id);
      if (bAction2 == null) {
        break missingId;
      }

      id = R.id.cardContent;
      ConstraintLayout cardContent = ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six views were found.
      return new ViewInGameNotificationBinding(rootView, bAction1, bAction2, cardContent, lottieView,
          tvDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
