/*
 * Holds typed references to a background ImageView and a RecyclerView inside the
 * fragment_loyalty_completed_phase layout, whose root is a FrameLayout. Both inflate overloads end
 * in bind. bind checks ivBackground first and rv second, and throws NullPointerException naming
 * whichever is missing first. An instance exists only when both views were found.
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

public final class FragmentLoyaltyCompletedPhaseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final RecyclerView rv;

  private FragmentLoyaltyCompletedPhaseBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivBackground, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.rv = rv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoyaltyCompletedPhaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoyaltyCompletedPhaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the returned root has layout params derived from parent but is
    // not yet in its hierarchy.
    View root = inflater.inflate(R.layout.fragment_loyalty_completed_phase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoyaltyCompletedPhaseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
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

      // Both children were found. The root is cast rather than looked up, and getRoot later
      // returns this same view.
      return new FragmentLoyaltyCompletedPhaseBinding((FrameLayout) rootView, ivBackground, rv);
    }
    // If both views are missing, id still holds ivBackground, because the first failed lookup ends
    // the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
