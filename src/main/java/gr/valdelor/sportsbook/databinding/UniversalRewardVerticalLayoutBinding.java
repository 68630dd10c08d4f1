/*
 * Binds a vertical reward layout whose root ConstraintLayout is also exposed as rewardContainer.
 * inflate builds the view tree from the layout resource and passes the root to bind. bind looks up
 * seven children in constructor order, stopping at the first absent id and throwing with that id's
 * resource name. A binding exists only when every field refers to a found view.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class UniversalRewardVerticalLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so a caller that needs a more specific view type must cast it.
   */
  @NonNull
  public final View animationView;

  @NonNull
  public final Barrier barrier5;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final TextView rewardAmount;

  @NonNull
  public final ConstraintLayout rewardContainer;

  @NonNull
  public final ImageView rewardIcon;

  @NonNull
  public final TextView rewardType;

  @NonNull
  public final TextView rewardUpTo;

  /**
   * Private, so bind is the only way to create an instance, after every lookup has succeeded.
   */
  private UniversalRewardVerticalLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View animationView, @NonNull Barrier barrier5, @NonNull View dividerLine,
      @NonNull TextView rewardAmount, @NonNull ConstraintLayout rewardContainer,
      @NonNull ImageView rewardIcon, @NonNull TextView rewardType, @NonNull TextView rewardUpTo) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.barrier5 = barrier5;
    this.dividerLine = dividerLine;
    this.rewardAmount = rewardAmount;
    this.rewardContainer = rewardContainer;
    this.rewardIcon = rewardIcon;
    this.rewardType = rewardType;
    this.rewardUpTo = rewardUpTo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UniversalRewardVerticalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root gets no parent-generated layout params and
    // must be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UniversalRewardVerticalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the value returned is always the layout's own
    // root, which bind needs to search for children.
    View root = inflater.inflate(R.layout.universal_reward_vertical_layout, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UniversalRewardVerticalLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Example: if animationView, barrier5 and dividerLine are found but rewardAmount is not, the
      // block exits with id equal to R.id.rewardAmount. The last three lookups do not run.
      id = R.id.animationView;
      View animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.barrier5;
      Barrier barrier5 = ViewBindings.findChildViewById(rootView, id);
      if (barrier5 == null) {
        break missingId;
      }

      id = R.id.dividerLine;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.rewardAmount;
      TextView rewardAmount = ViewBindings.findChildViewById(rootView, id);
      if (rewardAmount == null) {
        break missingId;
      }

      // Not a lookup: the root is cast, so a root of another type throws ClassCastException here.
      // id keeps its last value, which does not matter because a later miss overwrites it first.
      ConstraintLayout rewardContainer = (ConstraintLayout) rootView;

      id = R.id.rewardIcon;
      ImageView rewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (rewardIcon == null) {
        break missingId;
      }

      id = R.id.rewardType;
      TextView rewardType = ViewBindings.findChildViewById(rootView, id);
      if (rewardType == null) {
        break missingId;
      }

      id = R.id.rewardUpTo;
      TextView rewardUpTo = ViewBindings.findChildViewById(rootView, id);
      if (rewardUpTo == null) {
        break missingId;
      }

      // Runs only after all seven lookups have found their views.
      return new UniversalRewardVerticalLayoutBinding((ConstraintLayout) rootView, animationView,
          barrier5, dividerLine, rewardAmount, rewardContainer, rewardIcon, rewardType, rewardUpTo);
    }
    // Resolves the failing id to its package:type/entry name and throws, so no binding with a
    // missing view is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
