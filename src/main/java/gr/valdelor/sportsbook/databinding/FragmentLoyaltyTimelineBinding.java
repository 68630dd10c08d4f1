/*
 * Binds the fragment_loyalty_timeline layout, a FrameLayout root holding an opt-in button, a
 * background image, a list, a sticky header and a skeleton view. bind looks up five children in
 * order and throws naming the first absent one. The skeleton child is wrapped in its own
 * LayoutSkeletonLoyaltyTimelineBinding instead of being kept as a bare view.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

import loyalty.customviews.common.optinButton.OptInButtonView;
import loyalty.customviews.timeline.StickyPhaseInfoView;

public final class FragmentLoyaltyTimelineBinding implements ViewBinding {
  /**
   * Private root, reached through getRoot typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final OptInButtonView bOptIn;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final RecyclerView rv;

  /**
   * Built by passing the vSkeleton child to LayoutSkeletonLoyaltyTimelineBinding.bind, so that
   * view's own children are reached through this object.
   */
  @NonNull
  public final LayoutSkeletonLoyaltyTimelineBinding vSkeleton;

  @NonNull
  public final StickyPhaseInfoView vStickyHeader;

  /**
   * Private so instances come only from bind with every reference already checked.
   */
  private FragmentLoyaltyTimelineBinding(@NonNull FrameLayout rootView,
      @NonNull OptInButtonView bOptIn, @NonNull ImageView ivBackground, @NonNull RecyclerView rv,
      @NonNull LayoutSkeletonLoyaltyTimelineBinding vSkeleton,
      @NonNull StickyPhaseInfoView vStickyHeader) {
    this.rootView = rootView;
    this.bOptIn = bOptIn;
    this.ivBackground = ivBackground;
    this.rv = rv;
    this.vSkeleton = vSkeleton;
    this.vStickyHeader = vStickyHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoyaltyTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoyaltyTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout parameters here; attaching, if asked, is done by
    // addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_loyalty_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoyaltyTimelineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order fixes which id is reported: if rv and vStickyHeader are both absent, the message names
    // rv.
    missingId: {
      id = R.id.bOptIn;
      OptInButtonView bOptIn = ViewBindings.findChildViewById(rootView, id);
      if (bOptIn == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.vSkeleton;
      // Found as a plain View because only the nested binding needs its concrete type.
      View vSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (vSkeleton == null) {
        break missingId;
      }
      // The nested bind runs before vStickyHeader is looked up, so its checks come first.
      LayoutSkeletonLoyaltyTimelineBinding binding_vSkeleton = LayoutSkeletonLoyaltyTimelineBinding.bind(vSkeleton);

      id = R.id.vStickyHeader;
      StickyPhaseInfoView vStickyHeader = ViewBindings.findChildViewById(rootView, id);
      if (vStickyHeader == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new FragmentLoyaltyTimelineBinding((FrameLayout) rootView, bOptIn, ivBackground, rv,
          binding_vSkeleton, vStickyHeader);
    }
    // Maps the int id recorded before the break to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
