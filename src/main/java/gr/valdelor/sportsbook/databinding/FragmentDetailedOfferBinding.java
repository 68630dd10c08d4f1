/*
 * Binds the detailed offer screen in R.layout.fragment_detailed_offer, with a ConstraintLayout
 * root, a content holder, the offers list, a swipe-to-refresh wrapper, a loading frame and an
 * opt-in container with two opt-in buttons. The two buttons are separate includes of the same
 * layout, so each gets its own IncludeUnifiedOffersOptinButtonBinding over its own subtree.
 * inflate builds the tree, and bind resolves all seven ids in order, throwing with the first
 * missing name; an instance exists only when every one was found.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class FragmentDetailedOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentHolder;

  @NonNull
  public final RecyclerView offersRecycler;

  /**
   * Binding for the include with id optInButton; optInButton2 is a second binding of the same type
   * over a different subtree, so changes made through one do not reach the other's views.
   */
  @NonNull
  public final IncludeUnifiedOffersOptinButtonBinding optInButton;

  @NonNull
  public final IncludeUnifiedOffersOptinButtonBinding optInButton2;

  @NonNull
  public final LinearLayout optInContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final FrameLayout viewLoading;

  private FragmentDetailedOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentHolder, @NonNull RecyclerView offersRecycler,
      @NonNull IncludeUnifiedOffersOptinButtonBinding optInButton,
      @NonNull IncludeUnifiedOffersOptinButtonBinding optInButton2,
      @NonNull LinearLayout optInContainer, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull FrameLayout viewLoading) {
    this.rootView = rootView;
    this.contentHolder = contentHolder;
    this.offersRecycler = offersRecycler;
    this.optInButton = optInButton;
    this.optInButton2 = optInButton2;
    this.optInContainer = optInContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailedOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies the root's layout parameters without attaching it; the root is added by
   * addView only when attachToParent is true, and then parent must not be null.
   */
  @NonNull
  public static FragmentDetailedOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_detailed_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailedOfferBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.contentHolder;
      ConstraintLayout contentHolder = ViewBindings.findChildViewById(rootView, id);
      if (contentHolder == null) {
        break missingId;
      }

      id = R.id.offersRecycler;
      RecyclerView offersRecycler = ViewBindings.findChildViewById(rootView, id);
      if (offersRecycler == null) {
        break missingId;
      }

      id = R.id.optInButton;
      // Looked up as a plain View because the include's own binding holds the types of the views
      // inside it.
      View optInButton = ViewBindings.findChildViewById(rootView, id);
      if (optInButton == null) {
        break missingId;
      }
      // Bound right after its lookup, so this nested binding is built before optInButton2 and the
      // later views are checked.
      IncludeUnifiedOffersOptinButtonBinding binding_optInButton = IncludeUnifiedOffersOptinButtonBinding.bind(optInButton);

      id = R.id.optInButton2;
      View optInButton2 = ViewBindings.findChildViewById(rootView, id);
      if (optInButton2 == null) {
        break missingId;
      }
      IncludeUnifiedOffersOptinButtonBinding binding_optInButton2 = IncludeUnifiedOffersOptinButtonBinding.bind(optInButton2);

      id = R.id.optInContainer;
      LinearLayout optInContainer = ViewBindings.findChildViewById(rootView, id);
      if (optInContainer == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.viewLoading;
      FrameLayout viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      // The root is cast here, after all seven lookups, so missing views are reported before a
      // root of the wrong type raises ClassCastException.
      return new FragmentDetailedOfferBinding((ConstraintLayout) rootView, contentHolder,
          offersRecycler, binding_optInButton, binding_optInButton2, optInContainer,
          swipeRefreshLayout, viewLoading);
    }
    // If optInButton2 is the only view absent, the three earlier ids pass and the message names
    // optInButton2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
