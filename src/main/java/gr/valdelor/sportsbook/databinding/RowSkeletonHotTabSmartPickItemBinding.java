/*
 * Binds a row_skeleton_hot_tab_smart_pick_item layout, keeping its PulsatingFrameLayout root and
 * the ll_skeleton_card child found by id. bind looks that child up first and builds the binding
 * only if it exists; otherwise it throws with the missing id's resource name.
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

public final class RowSkeletonHotTabSmartPickItemBinding implements ViewBinding {
  @NonNull
  private final PulsatingFrameLayout rootView;

  /**
   * Set only after a successful lookup in bind, so it is non-null for any instance.
   */
  @NonNull
  public final LinearLayout llSkeletonCard;

  private RowSkeletonHotTabSmartPickItemBinding(@NonNull PulsatingFrameLayout rootView,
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
  public static RowSkeletonHotTabSmartPickItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout parameters during inflation, but attaching happens afterwards through
   * parent.addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static RowSkeletonHotTabSmartPickItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_skeleton_hot_tab_smart_pick_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSkeletonHotTabSmartPickItemBinding bind(@NonNull View rootView) {
    // Records the id under lookup, which the error path after the block reads.
    int id;
    // Breaking from this labeled block skips the return and falls through to the exception below.
    missingId: {
      id = R.id.ll_skeleton_card;
      LinearLayout llSkeletonCard = ViewBindings.findChildViewById(rootView, id);
      if (llSkeletonCard == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a PulsatingFrameLayout, even though the child
      // lookup succeeded.
      return new RowSkeletonHotTabSmartPickItemBinding((PulsatingFrameLayout) rootView, llSkeletonCard);
    }
    // Resolves the failed id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
