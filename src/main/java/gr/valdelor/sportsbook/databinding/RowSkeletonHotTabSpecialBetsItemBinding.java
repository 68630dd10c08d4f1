/*
 * Wraps the row_skeleton_hot_tab_special_bets_item layout: a PulsatingFrameLayout root with two
 * required children, imageSkeleton and llSkeletonCard. The inflate overloads inflate the layout
 * and pass its root to bind. bind looks up each child by id and returns a binding holding all
 * three views, or throws instead of returning a binding with null fields.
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

public final class RowSkeletonHotTabSpecialBetsItemBinding implements ViewBinding {
  @NonNull
  private final PulsatingFrameLayout rootView;

  @NonNull
  public final View imageSkeleton;

  @NonNull
  public final LinearLayout llSkeletonCard;

  private RowSkeletonHotTabSpecialBetsItemBinding(@NonNull PulsatingFrameLayout rootView,
      @NonNull View imageSkeleton, @NonNull LinearLayout llSkeletonCard) {
    this.rootView = rootView;
    this.imageSkeleton = imageSkeleton;
    this.llSkeletonCard = llSkeletonCard;
  }

  @Override
  @NonNull
  public PulsatingFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSkeletonHotTabSpecialBetsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSkeletonHotTabSpecialBetsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params; when attachToParent is true the view is added on the
    // next line, so parent must be non-null then.
    View root = inflater.inflate(R.layout.row_skeleton_hot_tab_special_bets_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSkeletonHotTabSpecialBetsItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break out of the labelled block it holds the id of
    // the view that was not found.
    int id;
    missingId: {
      id = R.id.image_skeleton;
      View imageSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (imageSkeleton == null) {
        break missingId;
      }

      id = R.id.ll_skeleton_card;
      // Checked only after imageSkeleton was found; the first missing view ends the search.
      LinearLayout llSkeletonCard = ViewBindings.findChildViewById(rootView, id);
      if (llSkeletonCard == null) {
        break missingId;
      }

      return new RowSkeletonHotTabSpecialBetsItemBinding((PulsatingFrameLayout) rootView, imageSkeleton,
          llSkeletonCard);
    }
    // Reached only through a break. For example, if imageSkeleton is present but ll_skeleton_card
    // is not, id still holds R.id.ll_skeleton_card and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
