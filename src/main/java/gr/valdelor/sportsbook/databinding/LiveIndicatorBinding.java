/*
 * Gives typed access to the live indicator layout, a ConstraintLayout root holding one
 * AppCompatImageView with id iv_thunder. inflate builds the tree and delegates to bind, which
 * returns the binding or throws a NullPointerException naming iv_thunder when that view is absent.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class LiveIndicatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivThunder;

  private LiveIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivThunder) {
    this.rootView = rootView;
    this.ivThunder = ivThunder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns this layout's root rather than
    // parent; addView attaches it instead and needs parent to be non-null.
    View root = inflater.inflate(R.layout.live_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveIndicatorBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.iv_thunder;
      // Only descendants of rootView are searched; a view with this id that is not an
      // AppCompatImageView throws ClassCastException here.
      AppCompatImageView ivThunder = ViewBindings.findChildViewById(rootView, id);
      if (ivThunder == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast, after the
      // lookup has passed.
      return new LiveIndicatorBinding((ConstraintLayout) rootView, ivThunder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
