/*
 * Wraps the inflated knockouts container layout, a RelativeLayout root holding one RecyclerView,
 * in a typed holder. Both inflate overloads reach the same inflater call and then bind. bind
 * resolves the RecyclerView by ID and builds the instance, and a missing child makes bind throw
 * instead of returning a partial holder.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class KnockoutsContainerViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind resolves this from R.id.rv_knockouts_container and never constructs the holder while that
   * view is absent.
   */
  @NonNull
  public final RecyclerView rvKnockoutsContainer;

  private KnockoutsContainerViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvKnockoutsContainer) {
    this.rootView = rootView;
    this.rvKnockoutsContainer = rvKnockoutsContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KnockoutsContainerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KnockoutsContainerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params without attaching.
    // Attachment happens separately below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.knockouts_container_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KnockoutsContainerViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_knockouts_container;
      RecyclerView rvKnockoutsContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvKnockoutsContainer == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout, and any other root type throws
      // ClassCastException here.
      return new KnockoutsContainerViewBinding((RelativeLayout) rootView, rvKnockoutsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
