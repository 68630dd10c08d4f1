/*
 * Binds the casino_mission_skeleton layout, rooted at a ConstraintLayout, to three CardViews and
 * one LinearLayout container. inflate expands the layout and passes the root to bind, which
 * requires every child before calling the private constructor. The first child not found ends
 * binding with a NullPointerException carrying that id's resource name, so a partly bound holder
 * never exists.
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

import gr.valdelor.sportsbook.R;

public final class CasinoMissionSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name keeps the capital first letter of the layout id it mirrors,
   * R.id.TermsAncConditionsHeaderSkeleton.
   */
  @NonNull
  public final CardView TermsAncConditionsHeaderSkeleton;

  @NonNull
  public final CardView ctaSkeleton;

  @NonNull
  public final CardView headerImageSkeleton;

  /**
   * A LinearLayout, unlike the three CardView fields; bind looks it up last.
   */
  @NonNull
  public final LinearLayout howToPlaySekeltonContainer;

  /**
   * Private; bind reaches it only once all four lookups have returned non-null views.
   */
  private CasinoMissionSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView TermsAncConditionsHeaderSkeleton, @NonNull CardView ctaSkeleton,
      @NonNull CardView headerImageSkeleton, @NonNull LinearLayout howToPlaySekeltonContainer) {
    this.rootView = rootView;
    this.TermsAncConditionsHeaderSkeleton = TermsAncConditionsHeaderSkeleton;
    this.ctaSkeleton = ctaSkeleton;
    this.headerImageSkeleton = headerImageSkeleton;
    this.howToPlaySekeltonContainer = howToPlaySekeltonContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasinoMissionSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasinoMissionSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the view is attached below when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.casino_mission_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasinoMissionSkeletonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks TermsAncConditionsHeaderSkeleton, ctaSkeleton, headerImageSkeleton, then
    // howToPlaySekeltonContainer. For example, if ctaSkeleton and the container are both missing,
    // the message names ctaSkeleton.
    missingId: {
      id = R.id.TermsAncConditionsHeaderSkeleton;
      CardView TermsAncConditionsHeaderSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (TermsAncConditionsHeaderSkeleton == null) {
        break missingId;
      }

      id = R.id.ctaSkeleton;
      CardView ctaSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (ctaSkeleton == null) {
        break missingId;
      }

      id = R.id.headerImageSkeleton;
      CardView headerImageSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (headerImageSkeleton == null) {
        break missingId;
      }

      id = R.id.howToPlaySekeltonContainer;
      LinearLayout howToPlaySekeltonContainer = ViewBindings.findChildViewById(rootView, id);
      if (howToPlaySekeltonContainer == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root and happens only after all four lookups succeed.
      return new CasinoMissionSkeletonBinding((ConstraintLayout) rootView,
          TermsAncConditionsHeaderSkeleton, ctaSkeleton, headerImageSkeleton,
          howToPlaySekeltonContainer);
    }
    // Reached only by a break, with id set to the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
