/*
 * Binds the inflated bottom_sheet_loyalty layout to typed references: a LinearLayout root, header
 * views, an error page inside a NestedScrollView, and a FragmentContainerView. A caller either
 * uses one of the two inflate methods, which both end in bind, or passes an already inflated view
 * straight to bind. bind finds every child by id and throws an exception naming the first id it
 * cannot find. A constructed instance therefore always has all nine child references set.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import gr.valdelor.sportsbook.R;

import loyalty.customviews.common.ErrorPageView;

public final class BottomSheetLoyaltyBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bBack;

  @NonNull
  public final LottieAnimationView bHowToPlay;

  @NonNull
  public final View bTopSpace;

  @NonNull
  public final NestedScrollView errorPageContainer;

  @NonNull
  public final ErrorPageView errorPageView;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final ConstraintLayout sheetHeaderView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vSheetHandle;

  private BottomSheetLoyaltyBinding(@NonNull LinearLayout rootView, @NonNull ImageView bBack,
      @NonNull LottieAnimationView bHowToPlay, @NonNull View bTopSpace,
      @NonNull NestedScrollView errorPageContainer, @NonNull ErrorPageView errorPageView,
      @NonNull FragmentContainerView navHostFragment, @NonNull ConstraintLayout sheetHeaderView,
      @NonNull TextView tvTitle, @NonNull View vSheetHandle) {
    this.rootView = rootView;
    this.bBack = bBack;
    this.bHowToPlay = bHowToPlay;
    this.bTopSpace = bTopSpace;
    this.errorPageContainer = errorPageContainer;
    this.errorPageView = errorPageView;
    this.navHostFragment = navHostFragment;
    this.sheetHeaderView = sheetHeaderView;
    this.tvTitle = tvTitle;
    this.vSheetHandle = vSheetHandle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLoyaltyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns the layout's own root rather than parent,
    // while still building layout params from parent when one is given. Adding the view to parent,
    // if wanted, happens separately below.
    View root = inflater.inflate(R.layout.bottom_sheet_loyalty, parent, false);
    // A true flag needs a non-null parent; the one-argument inflate always passes null with false,
    // so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLoyaltyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Any missing view breaks out of this labeled block to the error path, so the constructor runs
    // only when all nine lookups succeed. Lookups run in field-name order, so when several views
    // are missing the message names the first in that order, bBack before bHowToPlay and so on.
    missingId: {
      id = R.id.bBack;
      ImageView bBack = ViewBindings.findChildViewById(rootView, id);
      if (bBack == null) {
        break missingId;
      }

      id = R.id.bHowToPlay;
      LottieAnimationView bHowToPlay = ViewBindings.findChildViewById(rootView, id);
      if (bHowToPlay == null) {
        break missingId;
      }

      id = R.id.bTopSpace;
      View bTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (bTopSpace == null) {
        break missingId;
      }

      id = R.id.errorPageContainer;
      NestedScrollView errorPageContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorPageContainer == null) {
        break missingId;
      }

      id = R.id.errorPageView;
      ErrorPageView errorPageView = ViewBindings.findChildViewById(rootView, id);
      if (errorPageView == null) {
        break missingId;
      }

      id = R.id.navHostFragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.sheetHeaderView;
      ConstraintLayout sheetHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (sheetHeaderView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vSheetHandle;
      View vSheetHandle = ViewBindings.findChildViewById(rootView, id);
      if (vSheetHandle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException here even when every child id was found.
      return new BottomSheetLoyaltyBinding((LinearLayout) rootView, bBack, bHowToPlay, bTopSpace,
          errorPageContainer, errorPageView, navHostFragment, sheetHeaderView, tvTitle,
          vSheetHandle);
    }
    // id still holds the id of the lookup that failed, and it is turned into its full
    // package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
