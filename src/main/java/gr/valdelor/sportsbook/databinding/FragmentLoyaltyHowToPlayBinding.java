/*
 * Binds the fragment_loyalty_how_to_play layout, rooted in a CoordinatorLayout, to typed fields
 * for two buttons, their container, a HowToPlayView and a NestedScrollView. The inflate overloads
 * create the view tree and pass its root to bind, which resolves the five children by id in
 * declaration order. bind returns a binding only when all five are found, and otherwise throws
 * NullPointerException naming the first missing id.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import gr.valdelor.sportsbook.R;

import loyalty.customviews.common.optinButton.OptInButtonView;
import loyalty.customviews.howtoplay.HowToPlayView;

public final class FragmentLoyaltyHowToPlayBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A MaterialButton, while bOptIn is an OptInButtonView, so the two button fields hold different
   * view types.
   */
  @NonNull
  public final MaterialButton bGotIt;

  @NonNull
  public final OptInButtonView bOptIn;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final HowToPlayView howToPlayView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  private FragmentLoyaltyHowToPlayBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton bGotIt, @NonNull OptInButtonView bOptIn,
      @NonNull LinearLayout buttonsContainer, @NonNull HowToPlayView howToPlayView,
      @NonNull NestedScrollView nestedScrollView) {
    this.rootView = rootView;
    this.bGotIt = bGotIt;
    this.bOptIn = bOptIn;
    this.buttonsContainer = buttonsContainer;
    this.howToPlayView = howToPlayView;
    this.nestedScrollView = nestedScrollView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoyaltyHowToPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoyaltyHowToPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater here; the manual addView below runs only when
    // attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_loyalty_how_to_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoyaltyHowToPlayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bGotIt;
      // The generic lookup casts to MaterialButton, so a view of another type under this id throws
      // ClassCastException instead of the missing-view error.
      MaterialButton bGotIt = ViewBindings.findChildViewById(rootView, id);
      if (bGotIt == null) {
        break missingId;
      }

      id = R.id.bOptIn;
      OptInButtonView bOptIn = ViewBindings.findChildViewById(rootView, id);
      if (bOptIn == null) {
        break missingId;
      }

      id = R.id.buttonsContainer;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.howToPlayView;
      HowToPlayView howToPlayView = ViewBindings.findChildViewById(rootView, id);
      if (howToPlayView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // The five children were all found above. The root cast requires a CoordinatorLayout.
      return new FragmentLoyaltyHowToPlayBinding((CoordinatorLayout) rootView, bGotIt, bOptIn,
          buttonsContainer, howToPlayView, nestedScrollView);
    }
    // Example: if howToPlayView and nestedScrollView are both absent, the howToPlayView lookup
    // breaks first, so the message names the howToPlayView id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
