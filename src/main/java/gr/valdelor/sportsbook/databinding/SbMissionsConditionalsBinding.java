/*
 * Binds the sb_missions_conditionals layout, whose LinearLayout root holds a RecyclerView and its
 * title TextView. inflate produces the root and hands it to bind, which looks up both views and
 * returns a binding only when both exist.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class SbMissionsConditionalsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView conditionalsRecyclerView;

  @NonNull
  public final TextView conditionalsTitle;

  /**
   * Reached only from bind, once both child lookups have returned non-null.
   */
  private SbMissionsConditionalsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView conditionalsRecyclerView, @NonNull TextView conditionalsTitle) {
    this.rootView = rootView;
    this.conditionalsRecyclerView = conditionalsRecyclerView;
    this.conditionalsTitle = conditionalsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SbMissionsConditionalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SbMissionsConditionalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Resolves layout params against parent without attaching. A true attachToParent then adds the
    // root, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.sb_missions_conditionals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SbMissionsConditionalsBinding bind(@NonNull View rootView) {
    // Set to each id before its lookup so the failure path below can name the view that was
    // absent.
    int id;
    missingId: {
      id = R.id.conditionalsRecyclerView;
      RecyclerView conditionalsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (conditionalsRecyclerView == null) {
        break missingId;
      }

      id = R.id.conditionalsTitle;
      TextView conditionalsTitle = ViewBindings.findChildViewById(rootView, id);
      if (conditionalsTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the bound view is not a LinearLayout.
      return new SbMissionsConditionalsBinding((LinearLayout) rootView, conditionalsRecyclerView,
          conditionalsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
