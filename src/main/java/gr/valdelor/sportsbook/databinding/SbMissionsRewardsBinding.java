/*
 * Wraps the sb_missions_rewards layout, a ConstraintLayout holding a FlowLayout and a title label,
 * in typed fields. inflate creates the layout detached, optionally adds it to a parent, and passes
 * the new root to bind. bind finds both views by id and either returns the binding or throws,
 * naming whichever id was missing first.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.ui.widgets.FlowLayout;

public final class SbMissionsRewardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlowLayout rewardsFlowLayout;

  @NonNull
  public final TextView rewardsTitle;

  private SbMissionsRewardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlowLayout rewardsFlowLayout, @NonNull TextView rewardsTitle) {
    this.rootView = rootView;
    this.rewardsFlowLayout = rewardsFlowLayout;
    this.rewardsTitle = rewardsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SbMissionsRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so LayoutParams are left for the code that later
    // adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SbMissionsRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields LayoutParams fitted to parent while
    // keeping the new root as the value to bind. When attachToParent is true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.sb_missions_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SbMissionsRewardsBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. rewardsFlowLayout is checked before rewardsTitle, so if both
    // are absent, the message names rewardsFlowLayout.
    missingId: {
      id = R.id.rewardsFlowLayout;
      FlowLayout rewardsFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardsFlowLayout == null) {
        break missingId;
      }

      id = R.id.rewardsTitle;
      TextView rewardsTitle = ViewBindings.findChildViewById(rootView, id);
      if (rewardsTitle == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout. Any other root class fails here with
      // ClassCastException.
      return new SbMissionsRewardsBinding((ConstraintLayout) rootView, rewardsFlowLayout,
          rewardsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
