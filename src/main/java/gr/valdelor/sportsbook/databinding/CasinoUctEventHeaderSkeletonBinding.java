/*
 * Binds the casino_uct_event_header_skeleton layout to typed references. Both inflate methods
 * build the view tree from that layout and pass its root to bind. bind looks up four required
 * child views by id and stores them, with the root, in one holder whose fields are final. Callers
 * that already own a matching tree can call bind directly, so bind is where the layout's shape is
 * checked. A missing id aborts with an exception rather than giving a partly filled binding.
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

public final class CasinoUctEventHeaderSkeletonBinding implements ViewBinding {
  @NonNull
  private final PulsatingFrameLayout rootView;

  @NonNull
  public final LinearLayout clEventTimeDetails;

  @NonNull
  public final ConstraintLayout cvEventHeaderParent;

  @NonNull
  public final CardView cvPrizeHolder;

  @NonNull
  public final CardView cvTournamentImage;

  private CasinoUctEventHeaderSkeletonBinding(@NonNull PulsatingFrameLayout rootView,
      @NonNull LinearLayout clEventTimeDetails, @NonNull ConstraintLayout cvEventHeaderParent,
      @NonNull CardView cvPrizeHolder, @NonNull CardView cvTournamentImage) {
    this.rootView = rootView;
    this.clEventTimeDetails = clEventTimeDetails;
    this.cvEventHeaderParent = cvEventHeaderParent;
    this.cvPrizeHolder = cvPrizeHolder;
    this.cvTournamentImage = cvTournamentImage;
  }

  @Override
  @NonNull
  public PulsatingFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasinoUctEventHeaderSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasinoUctEventHeaderSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here, so the parent, when given, only supplies the
    // root's LayoutParams. Attaching happens on the next step, and if attachToParent is true then
    // parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.casino_uct_event_header_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasinoUctEventHeaderSkeletonBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. A break out of this labeled block
    // therefore leaves id naming the first missing view in this order, and the message below
    // reports that view.
    missingId: {
      id = R.id.cl_event_time_details;
      LinearLayout clEventTimeDetails = ViewBindings.findChildViewById(rootView, id);
      if (clEventTimeDetails == null) {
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

      // The root is cast to PulsatingFrameLayout only here, after all four lookups succeed. A tree
      // with a different root type fails with ClassCastException only when every child was found.
      return new CasinoUctEventHeaderSkeletonBinding((PulsatingFrameLayout) rootView,
          clEventTimeDetails, cvEventHeaderParent, cvPrizeHolder, cvTournamentImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
