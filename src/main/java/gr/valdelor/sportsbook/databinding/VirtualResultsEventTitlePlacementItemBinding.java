/*
 * Gives code typed access to the views of the virtual_results_event_title_placement_item layout.
 * inflate builds the view tree and always passes its root to bind. bind checks that the placement
 * title TextView exists and wraps it, together with the root, in a holder whose fields never
 * change. The root FrameLayout is exposed twice: through getRoot and as the public
 * cvMarketContainer field.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class VirtualResultsEventTitlePlacementItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout cvMarketContainer;

  @NonNull
  public final TextView tvPlacementTitle;

  private VirtualResultsEventTitlePlacementItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout cvMarketContainer, @NonNull TextView tvPlacementTitle) {
    this.rootView = rootView;
    this.cvMarketContainer = cvMarketContainer;
    this.tvPlacementTitle = tvPlacementTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VirtualResultsEventTitlePlacementItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets default layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VirtualResultsEventTitlePlacementItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so that the root's layout params are built for that
    // container; passing false keeps the inflater from adding it itself.
    View root = inflater.inflate(R.layout.virtual_results_event_title_placement_item, parent, false);
    // If attachToParent is true with a null parent, addView below throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VirtualResultsEventTitlePlacementItemBinding bind(@NonNull View rootView) {
    // The container is not looked up: it is the root itself, so a root that is not a FrameLayout
    // fails here with ClassCastException.
    FrameLayout cvMarketContainer = (FrameLayout) rootView;

    int id = R.id.tv_placement_title;
    // Searches the root's descendants for the title; a null means the layout has no view with that
    // id.
    TextView tvPlacementTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvPlacementTitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    return new VirtualResultsEventTitlePlacementItemBinding((FrameLayout) rootView, cvMarketContainer,
        tvPlacementTitle);
  }
}
