/*
 * Binds the casino_entry_point_offers_skeleton layout to typed view references, so callers read
 * fields instead of calling findViewById. inflate expands the layout and hands its root to bind.
 * bind looks up each required child by id and builds the holder only when all of them are found.
 * The first missing id stops binding with an exception that names it. The root is a
 * PulsatingFrameLayout and is exposed twice, through getRoot and as skeletonLayout, and the
 * holder's fields never change after construction.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import common.widgets.PulsatingFrameLayout;

import gr.valdelor.sportsbook.R;

public final class CasinoEntryPointOffersSkeletonBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the same object as skeletonLayout.
   */
  @NonNull
  private final PulsatingFrameLayout rootView;

  @NonNull
  public final LinearLayout clEventTimeDetails;

  @NonNull
  public final ConstraintLayout clEventTimeDetails2;

  @NonNull
  public final ConstraintLayout cvEventHeaderParent;

  @NonNull
  public final CardView cvPrizeHolder;

  @NonNull
  public final CardView cvTournamentImage;

  @NonNull
  public final LinearLayout skeletonHeader;

  /**
   * Not looked up by id: bind fills it with the root itself cast to PulsatingFrameLayout, so this
   * field and getRoot refer to one view.
   */
  @NonNull
  public final PulsatingFrameLayout skeletonLayout;

  @NonNull
  public final CardView view1;

  @NonNull
  public final CardView view2;

  /**
   * Private, so instances come only from bind, after every child has been checked as non-null.
   */
  private CasinoEntryPointOffersSkeletonBinding(@NonNull PulsatingFrameLayout rootView,
      @NonNull LinearLayout clEventTimeDetails, @NonNull ConstraintLayout clEventTimeDetails2,
      @NonNull ConstraintLayout cvEventHeaderParent, @NonNull CardView cvPrizeHolder,
      @NonNull CardView cvTournamentImage, @NonNull LinearLayout skeletonHeader,
      @NonNull PulsatingFrameLayout skeletonLayout, @NonNull CardView view1,
      @NonNull CardView view2) {
    this.rootView = rootView;
    this.clEventTimeDetails = clEventTimeDetails;
    this.clEventTimeDetails2 = clEventTimeDetails2;
    this.cvEventHeaderParent = cvEventHeaderParent;
    this.cvPrizeHolder = cvPrizeHolder;
    this.cvTournamentImage = cvTournamentImage;
    this.skeletonHeader = skeletonHeader;
    this.skeletonLayout = skeletonLayout;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public PulsatingFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasinoEntryPointOffersSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasinoEntryPointOffersSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params that suit it; attaching is a separate
    // step below, so attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.casino_entry_point_offers_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasinoEntryPointOffersSkeletonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id in id before searching, so a break carries the id of the first
    // view found missing. For example, if view1 and view2 are both absent, the error names view1
    // and view2 is never searched.
    missingId: {
      id = R.id.cl_event_time_details;
      LinearLayout clEventTimeDetails = ViewBindings.findChildViewById(rootView, id);
      if (clEventTimeDetails == null) {
        break missingId;
      }

      id = R.id.cl_event_time_details2;
      ConstraintLayout clEventTimeDetails2 = ViewBindings.findChildViewById(rootView, id);
      if (clEventTimeDetails2 == null) {
        break missingId;
      }

      id = R.id.cv_event_header_parent;
      ConstraintLayout cvEventHeaderParent = ViewBindings.findChildViewById(rootView, id);
      if (cvEventHeaderParent == null) {
        break missingId;
      }

      id = R.id.cv_prize_holder;
      CardView cvPrizeHolder = ViewBindings.findChildViewById(rootView, id);
      if (cvPrizeHolder == null) {
        break missingId;
      }

      id = R.id.cv_tournament_image;
      CardView cvTournamentImage = ViewBindings.findChildViewById(rootView, id);
      if (cvTournamentImage == null) {
        break missingId;
      }

      id = R.id.skeletonHeader;
      LinearLayout skeletonHeader = ViewBindings.findChildViewById(rootView, id);
      if (skeletonHeader == null) {
        break missingId;
      }

      // The root is cast rather than searched; a root of another type fails here with
      // ClassCastException instead of the missing-view exception.
      PulsatingFrameLayout skeletonLayout = (PulsatingFrameLayout) rootView;

      id = R.id.view1;
      CardView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      CardView view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new CasinoEntryPointOffersSkeletonBinding((PulsatingFrameLayout) rootView,
          clEventTimeDetails, clEventTimeDetails2, cvEventHeaderParent, cvPrizeHolder,
          cvTournamentImage, skeletonHeader, skeletonLayout, view1, view2);
    }
    // Reached only by a break; getResourceName turns the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
