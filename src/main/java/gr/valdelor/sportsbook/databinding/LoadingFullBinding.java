/*
 * Gives typed access to the full loading layout: bind takes the FrameLayout root as flLoadingFull
 * and finds one ProgressBar under pb_loading_progress. inflate builds the tree and delegates to
 * bind, which returns the binding or throws a NullPointerException naming pb_loading_progress when
 * it is absent.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class LoadingFullBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLoadingFull;

  @NonNull
  public final ProgressBar pbLoadingProgress;

  private LoadingFullBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flLoadingFull,
      @NonNull ProgressBar pbLoadingProgress) {
    this.rootView = rootView;
    this.flLoadingFull = flLoadingFull;
    this.pbLoadingProgress = pbLoadingProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root here; addView below attaches it when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.loading_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingFullBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by resource name.
    int id;
    missingId: {
      // Taken by cast because the lookup helper never matches the root; a root that is not a
      // FrameLayout throws ClassCastException before the progress bar is searched.
      FrameLayout flLoadingFull = (FrameLayout) rootView;

      id = R.id.pb_loading_progress;
      ProgressBar pbLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingProgress == null) {
        break missingId;
      }

      // rootView and flLoadingFull hold the same object.
      return new LoadingFullBinding((FrameLayout) rootView, flLoadingFull, pbLoadingProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
