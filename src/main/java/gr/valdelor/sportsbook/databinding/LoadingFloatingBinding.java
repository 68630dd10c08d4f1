/*
 * Gives typed access to the floating loading layout: bind takes the LinearLayout root as
 * flLoadingFull and finds a CustomProgressBar under sb_loading_progress and an AppCompatTextView
 * under tv_progress. inflate builds the tree and delegates to bind, which returns a filled
 * instance or throws a NullPointerException naming the first id it could not find.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import common.widgets.CustomProgressBar;

import gr.valdelor.sportsbook.R;

public final class LoadingFloatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout flLoadingFull;

  @NonNull
  public final CustomProgressBar sbLoadingProgress;

  @NonNull
  public final AppCompatTextView tvProgress;

  private LoadingFloatingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flLoadingFull, @NonNull CustomProgressBar sbLoadingProgress,
      @NonNull AppCompatTextView tvProgress) {
    this.rootView = rootView;
    this.flLoadingFull = flLoadingFull;
    this.sbLoadingProgress = sbLoadingProgress;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingFloatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingFloatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflater returning this layout's root; addView attaches it when
    // asked and needs a non-null parent then.
    View root = inflater.inflate(R.layout.loading_floating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingFloatingBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by resource name.
    int id;
    missingId: {
      // The root is cast rather than looked up because findChildViewById never returns the root.
      // This happens before any lookup, so a root of another type throws ClassCastException first.
      LinearLayout flLoadingFull = (LinearLayout) rootView;

      id = R.id.sb_loading_progress;
      // The view under sb_loading_progress must be a CustomProgressBar or a subclass; another type
      // throws ClassCastException here instead of taking the null branch.
      CustomProgressBar sbLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (sbLoadingProgress == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      AppCompatTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // flLoadingFull and the private rootView field refer to the same object.
      return new LoadingFloatingBinding((LinearLayout) rootView, flLoadingFull, sbLoadingProgress,
          tvProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
