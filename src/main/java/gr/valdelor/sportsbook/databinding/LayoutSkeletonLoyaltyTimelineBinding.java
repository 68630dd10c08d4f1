/*
 * Holds typed references to the views of the layout_skeleton_loyalty_timeline layout, so callers
 * can reach them without repeated lookups. Either inflate method builds the view tree and passes
 * its root to bind. bind looks up each child by id, throws on the first required one it cannot
 * find, and otherwise hands them all to the private constructor. Every field is final and set
 * once. The milestone, tvSub and tvTitle fields numbered 6 and 7 may be null; the rest are
 * non-null once bind returns.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class LayoutSkeletonLoyaltyTimelineBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed as a plain View, so bind needs no cast and accepts a root of
   * any view class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView milestone1;

  @NonNull
  public final ImageView milestone2;

  @NonNull
  public final ImageView milestone3;

  @NonNull
  public final ImageView milestone4;

  @NonNull
  public final ImageView milestone5;

  /**
   * Null when the bound tree has no milestone6, so callers must check it before use; the same
   * holds for milestone7, tvSub6, tvSub7, tvTitle6 and tvTitle7.
   */
  @Nullable
  public final ImageView milestone6;

  @Nullable
  public final ImageView milestone7;

  @NonNull
  public final CardView phase;

  /**
   * Typed as View rather than a progress widget, so whatever view class carries this id binds
   * without a cast.
   */
  @NonNull
  public final View progressBar;

  @NonNull
  public final CardView tvSub1;

  @NonNull
  public final CardView tvSub2;

  @NonNull
  public final CardView tvSub3;

  @NonNull
  public final CardView tvSub4;

  @NonNull
  public final CardView tvSub5;

  @Nullable
  public final CardView tvSub6;

  @Nullable
  public final CardView tvSub7;

  @NonNull
  public final CardView tvTitle1;

  @NonNull
  public final CardView tvTitle2;

  @NonNull
  public final CardView tvTitle3;

  @NonNull
  public final CardView tvTitle4;

  @NonNull
  public final CardView tvTitle5;

  @Nullable
  public final CardView tvTitle6;

  @Nullable
  public final CardView tvTitle7;

  /**
   * Only reached from bind, after each non-null argument has been checked; the nullable ones are
   * stored exactly as found.
   */
  private LayoutSkeletonLoyaltyTimelineBinding(@NonNull View rootView, @NonNull ImageView milestone1,
      @NonNull ImageView milestone2, @NonNull ImageView milestone3, @NonNull ImageView milestone4,
      @NonNull ImageView milestone5, @Nullable ImageView milestone6,
      @Nullable ImageView milestone7, @NonNull CardView phase, @NonNull View progressBar,
      @NonNull CardView tvSub1, @NonNull CardView tvSub2, @NonNull CardView tvSub3,
      @NonNull CardView tvSub4, @NonNull CardView tvSub5, @Nullable CardView tvSub6,
      @Nullable CardView tvSub7, @NonNull CardView tvTitle1, @NonNull CardView tvTitle2,
      @NonNull CardView tvTitle3, @NonNull CardView tvTitle4, @NonNull CardView tvTitle5,
      @Nullable CardView tvTitle6, @Nullable CardView tvTitle7) {
    this.rootView = rootView;
    this.milestone1 = milestone1;
    this.milestone2 = milestone2;
    this.milestone3 = milestone3;
    this.milestone4 = milestone4;
    this.milestone5 = milestone5;
    this.milestone6 = milestone6;
    this.milestone7 = milestone7;
    this.phase = phase;
    this.progressBar = progressBar;
    this.tvSub1 = tvSub1;
    this.tvSub2 = tvSub2;
    this.tvSub3 = tvSub3;
    this.tvSub4 = tvSub4;
    this.tvSub5 = tvSub5;
    this.tvSub6 = tvSub6;
    this.tvSub7 = tvSub7;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvTitle5 = tvTitle5;
    this.tvTitle6 = tvTitle6;
    this.tvTitle7 = tvTitle7;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSkeletonLoyaltyTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSkeletonLoyaltyTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // stays false so inflate returns the root itself rather than the parent, which is the view
    // bind needs. When attachToParent is true the parent must be non-null, because it is
    // dereferenced below.
    View root = inflater.inflate(R.layout.layout_skeleton_loyalty_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSkeletonLoyaltyTimelineBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; each required lookup sets it first, so after a
    // failed lookup breaks out of the block it still names the missing view for the exception
    // below.
    int id;
    missingId: {
      id = R.id.milestone1;
      // Lookups run in a fixed order and stop at the first required view that is missing, so only
      // that one is reported even if later ones are missing too.
      ImageView milestone1 = ViewBindings.findChildViewById(rootView, id);
      if (milestone1 == null) {
        break missingId;
      }

      id = R.id.milestone2;
      ImageView milestone2 = ViewBindings.findChildViewById(rootView, id);
      if (milestone2 == null) {
        break missingId;
      }

      id = R.id.milestone3;
      ImageView milestone3 = ViewBindings.findChildViewById(rootView, id);
      if (milestone3 == null) {
        break missingId;
      }

      id = R.id.milestone4;
      ImageView milestone4 = ViewBindings.findChildViewById(rootView, id);
      if (milestone4 == null) {
        break missingId;
      }

      id = R.id.milestone5;
      ImageView milestone5 = ViewBindings.findChildViewById(rootView, id);
      if (milestone5 == null) {
        break missingId;
      }

      // Optional views: absent in some layout variants
      ImageView milestone6 = ViewBindings.findChildViewById(rootView, R.id.milestone6);

      // Like milestone6, this lookup passes its id inline and is never checked, so id keeps
      // milestone5's value and a null result does not stop binding.
      ImageView milestone7 = ViewBindings.findChildViewById(rootView, R.id.milestone7);

      id = R.id.phase;
      CardView phase = ViewBindings.findChildViewById(rootView, id);
      if (phase == null) {
        break missingId;
      }

      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvSub1;
      CardView tvSub1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSub1 == null) {
        break missingId;
      }

      id = R.id.tvSub2;
      CardView tvSub2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSub2 == null) {
        break missingId;
      }

      id = R.id.tvSub3;
      CardView tvSub3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSub3 == null) {
        break missingId;
      }

      id = R.id.tvSub4;
      CardView tvSub4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSub4 == null) {
        break missingId;
      }

      id = R.id.tvSub5;
      CardView tvSub5 = ViewBindings.findChildViewById(rootView, id);
      if (tvSub5 == null) {
        break missingId;
      }

      // Optional as well; a null result goes to the nullable field unchanged.
      CardView tvSub6 = ViewBindings.findChildViewById(rootView, R.id.tvSub6);

      CardView tvSub7 = ViewBindings.findChildViewById(rootView, R.id.tvSub7);

      id = R.id.tvTitle1;
      CardView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      CardView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tvTitle3;
      CardView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tvTitle4;
      CardView tvTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle4 == null) {
        break missingId;
      }

      id = R.id.tvTitle5;
      CardView tvTitle5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle5 == null) {
        break missingId;
      }

      CardView tvTitle6 = ViewBindings.findChildViewById(rootView, R.id.tvTitle6);

      CardView tvTitle7 = ViewBindings.findChildViewById(rootView, R.id.tvTitle7);

      // Reached only when all 17 required lookups succeeded: milestone1 to 5, phase, progressBar,
      // tvSub1 to 5 and tvTitle1 to 5.
      return new LayoutSkeletonLoyaltyTimelineBinding(rootView, milestone1, milestone2, milestone3,
          milestone4, milestone5, milestone6, milestone7, phase, progressBar, tvSub1, tvSub2,
          tvSub3, tvSub4, tvSub5, tvSub6, tvSub7, tvTitle1, tvTitle2, tvTitle3, tvTitle4, tvTitle5,
          tvTitle6, tvTitle7);
    }
    // Reached only through a break. For example, if tvSub3 is absent, id still equals R.id.tvSub3
    // and the message ends with that id's full resource name, one ending in ":id/tvSub3".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
