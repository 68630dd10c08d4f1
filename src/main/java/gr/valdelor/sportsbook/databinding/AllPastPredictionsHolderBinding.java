/*
 * Binds the all_past_predictions_holder resource: a ConstraintLayout root holding a RecyclerView
 * and an included empty-screen layout. bind finds the include by id and passes it to
 * SeriPastPredictionsEmptyScreenBinding.bind, keeping the nested binding rather than the raw view.
 * Callers switch between list and empty state through these two fields.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class AllPastPredictionsHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding for the included layout, not the included View itself.
   */
  @NonNull
  public final SeriPastPredictionsEmptyScreenBinding emptyScreen;

  @NonNull
  public final RecyclerView pastPredictionsRecyclerView;

  private AllPastPredictionsHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull SeriPastPredictionsEmptyScreenBinding emptyScreen,
      @NonNull RecyclerView pastPredictionsRecyclerView) {
    this.rootView = rootView;
    this.emptyScreen = emptyScreen;
    this.pastPredictionsRecyclerView = pastPredictionsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllPastPredictionsHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllPastPredictionsHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.all_past_predictions_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllPastPredictionsHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids here are camelCase as declared in the layout. Each is stored before its lookup so the
      // failure message names the first missing one.
      id = R.id.emptyScreen;
      View emptyScreen = ViewBindings.findChildViewById(rootView, id);
      if (emptyScreen == null) {
        break missingId;
      }
      // The nested bind runs as soon as the include is found. Any exception it throws escapes
      // before the RecyclerView check and does not become the missing-id message below.
      SeriPastPredictionsEmptyScreenBinding binding_emptyScreen = SeriPastPredictionsEmptyScreenBinding.bind(emptyScreen);

      id = R.id.pastPredictionsRecyclerView;
      RecyclerView pastPredictionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pastPredictionsRecyclerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new AllPastPredictionsHolderBinding((ConstraintLayout) rootView, binding_emptyScreen,
          pastPredictionsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
