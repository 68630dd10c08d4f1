/*
 * Wraps a layout whose root is a LinearLayout holding one RecyclerView, giving typed access to
 * both. Either inflate overload creates the views and hands the root to bind, which finds the
 * RecyclerView by ID and fails fast if it is absent, so a returned instance always has both
 * references set.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class RowHubShortcutsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvHubShortcuts;

  private RowHubShortcutsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvHubShortcuts) {
    this.rootView = rootView;
    this.rvHubShortcuts = rvHubShortcuts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHubShortcutsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHubShortcutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToParent false lets the parent supply layout parameters
    // for root without adding it; the add happens only below when asked, and asking with a null
    // parent throws on addView.
    View root = inflater.inflate(R.layout.row_hub_shortcuts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHubShortcutsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      RecyclerView rvHubShortcuts = (RecyclerView) ViewBindings.findChildViewById(rootView,
          R.id.rv_hub_shortcuts);
      if (rvHubShortcuts == null) {
        id = R.id.rv_hub_shortcuts;
        // Leaving the labelled block skips the constructor and falls through to the error path
        // with id already set.
        break missingId;
      }

      return new RowHubShortcutsBinding((LinearLayout) rootView, rvHubShortcuts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
