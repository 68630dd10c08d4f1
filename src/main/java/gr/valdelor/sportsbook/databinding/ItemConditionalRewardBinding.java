/*
 * Binds the conditional reward item layout: a text view and two InlineRewardView children under a
 * ConstraintLayout root. inflate delegates to bind, which checks the three ids in order and throws
 * a NullPointerException naming the first absent one.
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
import gr.valdelor.sportsbook.ui.widgets.rewards.InlineRewardView;

/**
 * Both reward views are required; a layout holding only one of them cannot be bound at all.
 */
public final class ItemConditionalRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final InlineRewardView firstRewardView;

  @NonNull
  public final InlineRewardView secondRewardView;

  private ItemConditionalRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull InlineRewardView firstRewardView,
      @NonNull InlineRewardView secondRewardView) {
    this.rootView = rootView;
    this.description = description;
    this.firstRewardView = firstRewardView;
    this.secondRewardView = secondRewardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConditionalRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root has no layout parameters until a caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConditionalRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so the inflater returns the item root, which bind requires; parent
    // only shapes layout parameters.
    View root = inflater.inflate(R.layout.item_conditional_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConditionalRewardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The two reward ids are looked up separately, so each field is tied to one id, and swapping
      // the ids in the layout swaps the fields.
      id = R.id.firstRewardView;
      InlineRewardView firstRewardView = ViewBindings.findChildViewById(rootView, id);
      if (firstRewardView == null) {
        break missingId;
      }

      id = R.id.secondRewardView;
      InlineRewardView secondRewardView = ViewBindings.findChildViewById(rootView, id);
      if (secondRewardView == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a missing child is reported
      // before a wrong root type would be.
      return new ItemConditionalRewardBinding((ConstraintLayout) rootView, description,
          firstRewardView, secondRewardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
