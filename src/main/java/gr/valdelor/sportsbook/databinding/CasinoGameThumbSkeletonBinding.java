/*
 * Binds the casino_game_thumb_skeleton layout, rooted at a PulsatingFrameLayout, to five children:
 * three CardViews and two Guidelines. inflate expands the layout without attaching it, optionally
 * adds it to the parent, and delegates to bind. bind looks the children up in a fixed order and
 * builds the holder only when all are present. Otherwise it throws, naming the first id not found.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import common.widgets.PulsatingFrameLayout;

import gr.valdelor.sportsbook.R;

public final class CasinoGameThumbSkeletonBinding implements ViewBinding {
  @NonNull
  private final PulsatingFrameLayout rootView;

  @NonNull
  public final CardView cvThumbContainer;

  /**
   * Guidelines count as required views here: a layout lacking gl_50 fails to bind just as one
   * lacking a CardView does.
   */
  @NonNull
  public final Guideline gl50;

  @NonNull
  public final Guideline gl70;

  /**
   * Typed as CardView, matching the local variable in bind, so callers get CardView methods on it
   * and the view with this id must be a CardView.
   */
  @NonNull
  public final CardView tvGameSubtitle;

  @NonNull
  public final CardView tvGameTitle;

  /**
   * Private; bind is the only caller, and it calls it only once all five lookups are non-null.
   */
  private CasinoGameThumbSkeletonBinding(@NonNull PulsatingFrameLayout rootView,
      @NonNull CardView cvThumbContainer, @NonNull Guideline gl50, @NonNull Guideline gl70,
      @NonNull CardView tvGameSubtitle, @NonNull CardView tvGameTitle) {
    this.rootView = rootView;
    this.cvThumbContainer = cvThumbContainer;
    this.gl50 = gl50;
    this.gl70 = gl70;
    this.tvGameSubtitle = tvGameSubtitle;
    this.tvGameTitle = tvGameTitle;
  }

  @Override
  @NonNull
  public PulsatingFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasinoGameThumbSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasinoGameThumbSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done by addView below when requested.
    View root = inflater.inflate(R.layout.casino_game_thumb_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasinoGameThumbSkeletonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order cv_thumb_container, gl_50, gl_70, tv_game_subtitle, tv_game_title.
    // The first null leaves the block with id still holding that view's id.
    missingId: {
      id = R.id.cv_thumb_container;
      CardView cvThumbContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvThumbContainer == null) {
        break missingId;
      }

      id = R.id.gl_50;
      Guideline gl50 = ViewBindings.findChildViewById(rootView, id);
      if (gl50 == null) {
        break missingId;
      }

      id = R.id.gl_70;
      Guideline gl70 = ViewBindings.findChildViewById(rootView, id);
      if (gl70 == null) {
        break missingId;
      }

      id = R.id.tv_game_subtitle;
      CardView tvGameSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_game_title;
      CardView tvGameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameTitle == null) {
        break missingId;
      }

      // Casting the root assumes a PulsatingFrameLayout; another root type throws
      // ClassCastException here rather than the missing-view exception.
      return new CasinoGameThumbSkeletonBinding((PulsatingFrameLayout) rootView, cvThumbContainer,
          gl50, gl70, tvGameSubtitle, tvGameTitle);
    }
    // Reached only by a break; converts the failing id to its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
