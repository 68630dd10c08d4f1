/*
 * Binds a row_skeleton_hot_tab_matches_item layout: the root is taken as a PulsatingFrameLayout
 * and one required child, ll_skeleton_card, is looked up by id. If that child is absent, bind
 * throws with its resource name instead of returning a binding.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import common.widgets.PulsatingFrameLayout;

import gr.valdelor.sportsbook.R;

public final class RowSkeletonHotTabMatchesItemBinding implements ViewBinding {
  @NonNull
  private final PulsatingFrameLayout rootView;

  /**
   * Found by id under the root in bind, so it is never null once a binding exists.
   */
  @NonNull
  public final LinearLayout llSkeletonCard;

  private RowSkeletonHotTabMatchesItemBinding(@NonNull PulsatingFrameLayout rootView,
      @NonNull LinearLayout llSkeletonCard) {
    this.rootView = rootView;
    this.llSkeletonCard = llSkeletonCard;
  }

  @Override
  @NonNull
  public PulsatingFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSkeletonHotTabMatchesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, then calls parent.addView when attachToParent is
   * true, which requires a non-null parent.
   */
  @NonNull
  public static RowSkeletonHotTabMatchesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_skeleton_hot_tab_matches_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSkeletonHotTabMatchesItemBinding bind(@NonNull View rootView) {
    // Keeps the id being resolved so the error path can report it after a break.
    int id;
    // A failed lookup breaks out of this block to the lines after it, which build the error
    // message from id.
    missingId: {
      id = R.id.ll_skeleton_card;
      LinearLayout llSkeletonCard = ViewBindings.findChildViewById(rootView, id);
      if (llSkeletonCard == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a
      // PulsatingFrameLayout.
      return new RowSkeletonHotTabMatchesItemBinding((PulsatingFrameLayout) rootView, llSkeletonCard);
    }
    // Turns the numeric id into its resource name so the exception message says which view was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
