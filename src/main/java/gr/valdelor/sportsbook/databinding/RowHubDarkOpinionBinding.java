/*
 * Gives typed access to the row_hub_dark_opinion layout. Its ConstraintLayout root holds a
 * guideline, like and dislike images, a Lottie animation view, two views named space and space2,
 * and a title. bind resolves each child by ID in a fixed order, and any single absence aborts the
 * whole binding with a NullPointerException naming that ID, so no partly built instance is ever
 * returned. inflate only produces the root and delegates to bind.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import gr.valdelor.sportsbook.R;

public final class RowHubDarkOpinionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline centerVerticalGuideline;

  @NonNull
  public final ImageView imgDislike;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final LottieAnimationView laVoteSubmitted;

  /**
   * space is bound as an ImageView and space2 as a plain View. These declared types must match the
   * widgets in the layout, or the assignments in bind throw ClassCastException.
   */
  @NonNull
  public final ImageView space;

  @NonNull
  public final View space2;

  @NonNull
  public final TextView tvOpinionTitle;

  private RowHubDarkOpinionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline centerVerticalGuideline, @NonNull ImageView imgDislike,
      @NonNull ImageView imgLike, @NonNull LottieAnimationView laVoteSubmitted,
      @NonNull ImageView space, @NonNull View space2, @NonNull TextView tvOpinionTitle) {
    this.rootView = rootView;
    this.centerVerticalGuideline = centerVerticalGuideline;
    this.imgDislike = imgDislike;
    this.imgLike = imgLike;
    this.laVoteSubmitted = laVoteSubmitted;
    this.space = space;
    this.space2 = space2;
    this.tvOpinionTitle = tvOpinionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHubDarkOpinionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHubDarkOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with the parent supplied only for layout params. The manual addView below
    // runs only when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.row_hub_dark_opinion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHubDarkOpinionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run top to bottom, so when several views are missing, the one reported is the
      // earliest in this sequence, starting with the guideline.
      id = R.id.center_vertical_guideline;
      Guideline centerVerticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerVerticalGuideline == null) {
        break missingId;
      }

      id = R.id.img_dislike;
      ImageView imgDislike = ViewBindings.findChildViewById(rootView, id);
      if (imgDislike == null) {
        break missingId;
      }

      id = R.id.img_like;
      ImageView imgLike = ViewBindings.findChildViewById(rootView, id);
      if (imgLike == null) {
        break missingId;
      }

      id = R.id.la_vote_submitted;
      LottieAnimationView laVoteSubmitted = ViewBindings.findChildViewById(rootView, id);
      if (laVoteSubmitted == null) {
        break missingId;
      }

      id = R.id.space;
      ImageView space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.space2;
      View space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.tv_opinion_title;
      TextView tvOpinionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOpinionTitle == null) {
        break missingId;
      }

      // Reached only when all seven children were found. The root itself is cast here, not looked
      // up.
      return new RowHubDarkOpinionBinding((ConstraintLayout) rootView, centerVerticalGuideline,
          imgDislike, imgLike, laVoteSubmitted, space, space2, tvOpinionTitle);
    }
    // Converts the ID left by the failing lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
