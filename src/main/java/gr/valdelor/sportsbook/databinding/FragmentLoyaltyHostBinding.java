/*
 * Binds the fragment_loyalty_host layout, giving typed access to an error page container, an
 * ErrorPageView and a FragmentContainerView. inflate inflates the layout and delegates to bind.
 * bind resolves the three ids in order and throws NullPointerException naming the first one not
 * found, so a returned binding has all three fields set.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

import loyalty.customviews.common.ErrorPageView;

public final class FragmentLoyaltyHostBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout errorPageContainer;

  @NonNull
  public final ErrorPageView errorPageView;

  /**
   * Only the container view is bound here; any fragment it holds is not reached through this
   * binding.
   */
  @NonNull
  public final FragmentContainerView navHostFragment;

  private FragmentLoyaltyHostBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout errorPageContainer, @NonNull ErrorPageView errorPageView,
      @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.errorPageContainer = errorPageContainer;
    this.errorPageView = errorPageView;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoyaltyHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoyaltyHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation. Attaching happens in the next step and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_loyalty_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoyaltyHostBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.errorPageContainer;
      FrameLayout errorPageContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorPageContainer == null) {
        break missingId;
      }

      id = R.id.errorPageView;
      // Resolved from rootView, not from errorPageContainer, so the lookup succeeds wherever the
      // view sits under the root.
      ErrorPageView errorPageView = ViewBindings.findChildViewById(rootView, id);
      if (errorPageView == null) {
        break missingId;
      }

      id = R.id.navHostFragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      return new FragmentLoyaltyHostBinding((FrameLayout) rootView, errorPageContainer, errorPageView,
          navHostFragment);
    }
    // Reached only after a break. getResourceName turns the failed id into its package:type/entry
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
