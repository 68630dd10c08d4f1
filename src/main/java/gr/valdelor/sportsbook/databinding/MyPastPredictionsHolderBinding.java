/*
 * Binds the my_past_predictions_holder layout, a ConstraintLayout root holding a RecyclerView and
 * an included empty-screen layout. bind finds the included view by id and wraps it in its own
 * SeriPastPredictionsEmptyScreenBinding. Callers therefore reach the empty screen's children
 * through emptyScreen rather than as raw views. Lookups run in order, and the first missing id
 * aborts the bind with an exception naming it.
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

public final class MyPastPredictionsHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a View; its root is the view found under R.id.emptyScreen.
   */
  @NonNull
  public final SeriPastPredictionsEmptyScreenBinding emptyScreen;

  @NonNull
  public final RecyclerView myPastPredictionsRecyclerView;

  private MyPastPredictionsHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull SeriPastPredictionsEmptyScreenBinding emptyScreen,
      @NonNull RecyclerView myPastPredictionsRecyclerView) {
    this.rootView = rootView;
    this.emptyScreen = emptyScreen;
    this.myPastPredictionsRecyclerView = myPastPredictionsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyPastPredictionsHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPastPredictionsHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout's own root comes back for bind; a requested attach happens
    // just below and needs a parent.
    View root = inflater.inflate(R.layout.my_past_predictions_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyPastPredictionsHolderBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its resource ID.
    int id;
    missingId: {
      id = R.id.emptyScreen;
      // The include is fetched first as a plain View, because the field stores a binding built
      // from it rather than the view.
      View emptyScreen = ViewBindings.findChildViewById(rootView, id);
      if (emptyScreen == null) {
        break missingId;
      }
      // The nested bind runs before the recycler lookup, so it is carried out even if the recycler
      // then turns out to be missing.
      SeriPastPredictionsEmptyScreenBinding binding_emptyScreen = SeriPastPredictionsEmptyScreenBinding.bind(emptyScreen);

      id = R.id.myPastPredictionsRecyclerView;
      RecyclerView myPastPredictionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myPastPredictionsRecyclerView == null) {
        break missingId;
      }

      // Reached with both children found; the root must be a ConstraintLayout or the cast throws.
      return new MyPastPredictionsHolderBinding((ConstraintLayout) rootView, binding_emptyScreen,
          myPastPredictionsRecyclerView);
    }
    // A missing include is reported by its name, ending in :id/emptyScreen.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
