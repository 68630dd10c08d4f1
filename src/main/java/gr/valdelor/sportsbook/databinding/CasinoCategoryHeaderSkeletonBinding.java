/*
 * Wraps the casino category header skeleton layout, whose root is a `PulsatingFrameLayout` holding
 * a filters card and an extra header space view. `inflate` builds the tree and `bind` looks up
 * both children, throwing a `NullPointerException` that names the first missing one.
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

public final class CasinoCategoryHeaderSkeletonBinding implements ViewBinding {
  /**
   * Kept with its concrete root type so that `getRoot()` returns a `PulsatingFrameLayout` without
   * callers having to cast.
   */
  @NonNull
  private final PulsatingFrameLayout rootView;

  @NonNull
  public final CardView cvFiltersSkeleton;

  @NonNull
  public final View vExtraHeaderSpace;

  private CasinoCategoryHeaderSkeletonBinding(@NonNull PulsatingFrameLayout rootView,
      @NonNull CardView cvFiltersSkeleton, @NonNull View vExtraHeaderSpace) {
    this.rootView = rootView;
    this.cvFiltersSkeleton = cvFiltersSkeleton;
    this.vExtraHeaderSpace = vExtraHeaderSpace;
  }

  @Override
  @NonNull
  public PulsatingFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasinoCategoryHeaderSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasinoCategoryHeaderSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params but does not attach, so the returned binding
    // wraps the layout's own root. Attaching then happens by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.casino_category_header_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasinoCategoryHeaderSkeletonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cv_filters_skeleton;
      CardView cvFiltersSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (cvFiltersSkeleton == null) {
        break missingId;
      }

      id = R.id.v_extra_header_space;
      View vExtraHeaderSpace = ViewBindings.findChildViewById(rootView, id);
      if (vExtraHeaderSpace == null) {
        break missingId;
      }

      // The cast to `PulsatingFrameLayout` runs only after both lookups succeed, so a root of any
      // other type throws `ClassCastException` here.
      return new CasinoCategoryHeaderSkeletonBinding((PulsatingFrameLayout) rootView,
          cvFiltersSkeleton, vExtraHeaderSpace);
    }
    // Reached only after a `break`, with `id` holding the missing child's ID. If the card was
    // found but the space view was not, this reports `v_extra_header_space`.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
