/*
 * Binds a horizontal reward layout to typed fields. Its root ConstraintLayout is exposed both
 * through getRoot and as universalRewardContainer. Each inflate path builds the tree from the
 * layout resource and passes the root to bind. bind looks up five child ids in order and either
 * builds the binding through the private constructor or throws, naming the first id it could not
 * find.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class UniversalRewardHorizontalLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView universalRewardAmount;

  @NonNull
  public final ConstraintLayout universalRewardContainer;

  @NonNull
  public final ImageView universalRewardIcon;

  @NonNull
  public final TextView universalRewardTextAddition;

  @NonNull
  public final TextView universalRewardType;

  /**
   * Private, so every instance comes from bind after all of its lookups have succeeded.
   */
  private UniversalRewardHorizontalLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull TextView universalRewardAmount,
      @NonNull ConstraintLayout universalRewardContainer, @NonNull ImageView universalRewardIcon,
      @NonNull TextView universalRewardTextAddition, @NonNull TextView universalRewardType) {
    this.rootView = rootView;
    this.divider = divider;
    this.universalRewardAmount = universalRewardAmount;
    this.universalRewardContainer = universalRewardContainer;
    this.universalRewardIcon = universalRewardIcon;
    this.universalRewardTextAddition = universalRewardTextAddition;
    this.universalRewardType = universalRewardType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UniversalRewardHorizontalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root in
    // a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UniversalRewardHorizontalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it always returns the inflated root, which is what
    // bind expects. The parent is used only for layout params.
    View root = inflater.inflate(R.layout.universal_reward_horizontal_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UniversalRewardHorizontalLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // If divider is found but universalRewardAmount is not, the block exits with id equal to
      // R.id.universalRewardAmount. The icon, text addition and type are then never searched.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.universalRewardAmount;
      TextView universalRewardAmount = ViewBindings.findChildViewById(rootView, id);
      if (universalRewardAmount == null) {
        break missingId;
      }

      // The container is the root itself, cast rather than looked up, so a root that is not a
      // ConstraintLayout throws ClassCastException here. id is not touched, so later misses report
      // correctly.
      ConstraintLayout universalRewardContainer = (ConstraintLayout) rootView;

      id = R.id.universalRewardIcon;
      ImageView universalRewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (universalRewardIcon == null) {
        break missingId;
      }

      id = R.id.universalRewardTextAddition;
      TextView universalRewardTextAddition = ViewBindings.findChildViewById(rootView, id);
      if (universalRewardTextAddition == null) {
        break missingId;
      }

      id = R.id.universalRewardType;
      TextView universalRewardType = ViewBindings.findChildViewById(rootView, id);
      if (universalRewardType == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views.
      return new UniversalRewardHorizontalLayoutBinding((ConstraintLayout) rootView, divider,
          universalRewardAmount, universalRewardContainer, universalRewardIcon,
          universalRewardTextAddition, universalRewardType);
    }
    // Turns the numeric id into its package:type/entry name for the error message, then throws
    // instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
