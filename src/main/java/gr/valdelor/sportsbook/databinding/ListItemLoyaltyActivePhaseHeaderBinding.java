/*
 * Gives typed access to the views of the list_item_loyalty_active_phase_header layout. The inflate
 * overloads inflate that layout and pass its root to bind. bind resolves twelve required children
 * by ID, one after another, and builds the binding only if all of them are present; otherwise it
 * throws, naming the first absent view. All public fields are therefore non-null, and getRoot
 * returns the ConstraintLayout root for the caller to place.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

import loyalty.customviews.common.timer.TimerView;
import loyalty.customviews.timeline.MyPointsCardView;

public final class ListItemLoyaltyActivePhaseHeaderBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the object given to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View card;

  @NonNull
  public final View gapIndicatorProgress;

  /**
   * A ConstraintLayout Group, whose visibility applies to all the views it references in the
   * layout.
   */
  @NonNull
  public final Group groupProgressIndicator;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final MyPointsCardView myPointsCardView;

  @NonNull
  public final View progressBar;

  @NonNull
  public final View progressCompleted;

  @NonNull
  public final ImageView progressIndicator;

  @NonNull
  public final TimerView timerView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind, once every lookup has returned non-null.
   */
  private ListItemLoyaltyActivePhaseHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View card, @NonNull View gapIndicatorProgress,
      @NonNull Group groupProgressIndicator, @NonNull ImageView ivLogo,
      @NonNull LinearLayout llContent, @NonNull MyPointsCardView myPointsCardView,
      @NonNull View progressBar, @NonNull View progressCompleted,
      @NonNull ImageView progressIndicator, @NonNull TimerView timerView, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.card = card;
    this.gapIndicatorProgress = gapIndicatorProgress;
    this.groupProgressIndicator = groupProgressIndicator;
    this.ivLogo = ivLogo;
    this.llContent = llContent;
    this.myPointsCardView = myPointsCardView;
    this.progressBar = progressBar;
    this.progressCompleted = progressCompleted;
    this.progressIndicator = progressIndicator;
    this.timerView = timerView;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLoyaltyActivePhaseHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLoyaltyActivePhaseHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false so that the inflater returns the inflated root and not the parent,
    // while the parent still shapes the layout params.
    View root = inflater.inflate(R.layout.list_item_loyalty_active_phase_header, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException when a required view is missing, and with ClassCastException
   * when rootView is not a ConstraintLayout.
   */
  @NonNull
  public static ListItemLoyaltyActivePhaseHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID before its lookup, so a break leaves id pointing at the view that
    // failed. For example, if card and gapIndicatorProgress are found but groupProgressIndicator
    // is not, id ends as R.id.groupProgressIndicator, and the remaining nine lookups are skipped.
    missingId: {
      id = R.id.card;
      View card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.gapIndicatorProgress;
      View gapIndicatorProgress = ViewBindings.findChildViewById(rootView, id);
      if (gapIndicatorProgress == null) {
        break missingId;
      }

      id = R.id.groupProgressIndicator;
      Group groupProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (groupProgressIndicator == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.myPointsCardView;
      MyPointsCardView myPointsCardView = ViewBindings.findChildViewById(rootView, id);
      if (myPointsCardView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressCompleted;
      View progressCompleted = ViewBindings.findChildViewById(rootView, id);
      if (progressCompleted == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      ImageView progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.timerView;
      TimerView timerView = ViewBindings.findChildViewById(rootView, id);
      if (timerView == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all twelve views were found; the cast assumes the layout root is a
      // ConstraintLayout.
      return new ListItemLoyaltyActivePhaseHeaderBinding((ConstraintLayout) rootView, card,
          gapIndicatorProgress, groupProgressIndicator, ivLogo, llContent, myPointsCardView,
          progressBar, progressCompleted, progressIndicator, timerView, tvDesc, tvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message, and
    // throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
