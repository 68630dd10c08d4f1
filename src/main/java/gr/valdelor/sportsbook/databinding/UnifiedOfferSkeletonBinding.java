/*
 * Binds the unified_offer_skeleton layout, a PulsatingFrameLayout root wrapping one CardView, to
 * typed fields. The inflate overloads pass the new tree to bind. bind checks that the single child
 * exists and builds the binding; otherwise it throws a NullPointerException naming cv_main.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import common.widgets.PulsatingFrameLayout;

import gr.valdelor.sportsbook.R;

public final class UnifiedOfferSkeletonBinding implements ViewBinding {
  @NonNull
  private final PulsatingFrameLayout rootView;

  @NonNull
  public final CardView cvMain;

  /**
   * Private, so instances exist only after bind has found cv_main.
   */
  private UnifiedOfferSkeletonBinding(@NonNull PulsatingFrameLayout rootView,
      @NonNull CardView cvMain) {
    this.rootView = rootView;
    this.cvMain = cvMain;
  }

  @Override
  @NonNull
  public PulsatingFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnifiedOfferSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnifiedOfferSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach, so parent only supplies LayoutParams. Attaching by hand below
    // keeps the return value the skeleton root. Passing attachToParent as true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.unified_offer_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnifiedOfferSkeletonBinding bind(@NonNull View rootView) {
    // With only one required child, no labeled block or id variable is needed; the constant id is
    // used both for the lookup and for the message.
    CardView cvMain = ViewBindings.findChildViewById(rootView, R.id.cv_main);
    if (cvMain == null) {
      String missingId = rootView.getResources().getResourceName(R.id.cv_main);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a PulsatingFrameLayout or this cast throws ClassCastException. That can
    // happen only after cv_main has been found.
    return new UnifiedOfferSkeletonBinding((PulsatingFrameLayout) rootView, cvMain);
  }
}
