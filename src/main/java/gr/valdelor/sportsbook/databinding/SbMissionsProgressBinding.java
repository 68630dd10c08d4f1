/*
 * Binds the sb_missions_progress layout, whose root must be a ConstraintLayout, to typed fields.
 * The fields cover the bet placement and progress icons and titles, the target and value labels, a
 * vertical line, a Group, a RecyclerView and an OfferProgressView. inflate creates the layout
 * detached from any parent, optionally adds it to a parent, and hands the new root to bind. bind
 * looks up each of the twelve views by id in a fixed order. It either returns a binding with every
 * field set or throws, naming the first id it could not find.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.views.OfferProgressView;

public final class SbMissionsProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView betPlacementInnerIcon;

  @NonNull
  public final AppCompatImageView betPlacementOuterIcon;

  @NonNull
  public final TextView betPlacementTitle;

  @NonNull
  public final Group betSettlementTypeGroup;

  @NonNull
  public final RecyclerView conditionalsRecyclerView;

  @NonNull
  public final AppCompatImageView progressInnerIcon;

  @NonNull
  public final AppCompatImageView progressOuterIcon;

  @NonNull
  public final TextView progressTarget;

  @NonNull
  public final TextView progressTitle;

  @NonNull
  public final TextView progressValue;

  @NonNull
  public final View progressVerticalLine;

  @NonNull
  public final OfferProgressView progressView;

  private SbMissionsProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView betPlacementInnerIcon,
      @NonNull AppCompatImageView betPlacementOuterIcon, @NonNull TextView betPlacementTitle,
      @NonNull Group betSettlementTypeGroup, @NonNull RecyclerView conditionalsRecyclerView,
      @NonNull AppCompatImageView progressInnerIcon, @NonNull AppCompatImageView progressOuterIcon,
      @NonNull TextView progressTarget, @NonNull TextView progressTitle,
      @NonNull TextView progressValue, @NonNull View progressVerticalLine,
      @NonNull OfferProgressView progressView) {
    this.rootView = rootView;
    this.betPlacementInnerIcon = betPlacementInnerIcon;
    this.betPlacementOuterIcon = betPlacementOuterIcon;
    this.betPlacementTitle = betPlacementTitle;
    this.betSettlementTypeGroup = betSettlementTypeGroup;
    this.conditionalsRecyclerView = conditionalsRecyclerView;
    this.progressInnerIcon = progressInnerIcon;
    this.progressOuterIcon = progressOuterIcon;
    this.progressTarget = progressTarget;
    this.progressTitle = progressTitle;
    this.progressValue = progressValue;
    this.progressVerticalLine = progressVerticalLine;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SbMissionsProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the layout root's layout_ attributes have no container to build
    // LayoutParams from. Whoever adds the returned view later decides its params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SbMissionsProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams that suit
    // parent, while still returning the new root. Returning the new root matters, because bind
    // needs the root rather than the parent.
    View root = inflater.inflate(R.layout.sb_missions_progress, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SbMissionsProgressBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it identifies the first absent view. Views
    // earlier in the order are found before later ones are even checked.
    int id;
    missingId: {
      id = R.id.betPlacementInnerIcon;
      AppCompatImageView betPlacementInnerIcon = ViewBindings.findChildViewById(rootView, id);
      if (betPlacementInnerIcon == null) {
        break missingId;
      }

      id = R.id.betPlacementOuterIcon;
      AppCompatImageView betPlacementOuterIcon = ViewBindings.findChildViewById(rootView, id);
      if (betPlacementOuterIcon == null) {
        break missingId;
      }

      id = R.id.betPlacementTitle;
      TextView betPlacementTitle = ViewBindings.findChildViewById(rootView, id);
      if (betPlacementTitle == null) {
        break missingId;
      }

      id = R.id.betSettlementTypeGroup;
      Group betSettlementTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (betSettlementTypeGroup == null) {
        break missingId;
      }

      id = R.id.conditionalsRecyclerView;
      RecyclerView conditionalsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (conditionalsRecyclerView == null) {
        break missingId;
      }

      id = R.id.progressInnerIcon;
      AppCompatImageView progressInnerIcon = ViewBindings.findChildViewById(rootView, id);
      if (progressInnerIcon == null) {
        break missingId;
      }

      id = R.id.progressOuterIcon;
      AppCompatImageView progressOuterIcon = ViewBindings.findChildViewById(rootView, id);
      if (progressOuterIcon == null) {
        break missingId;
      }

      id = R.id.progressTarget;
      TextView progressTarget = ViewBindings.findChildViewById(rootView, id);
      if (progressTarget == null) {
        break missingId;
      }

      id = R.id.progressTitle;
      TextView progressTitle = ViewBindings.findChildViewById(rootView, id);
      if (progressTitle == null) {
        break missingId;
      }

      id = R.id.progressValue;
      TextView progressValue = ViewBindings.findChildViewById(rootView, id);
      if (progressValue == null) {
        break missingId;
      }

      id = R.id.progressVerticalLine;
      View progressVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (progressVerticalLine == null) {
        break missingId;
      }

      id = R.id.progressView;
      OfferProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // The cast is safe to reach only with a ConstraintLayout root. Inflating
      // sb_missions_progress through this class's inflate supplies that root, provided the
      // layout's top element is a ConstraintLayout.
      return new SbMissionsProgressBinding((ConstraintLayout) rootView, betPlacementInnerIcon,
          betPlacementOuterIcon, betPlacementTitle, betSettlementTypeGroup,
          conditionalsRecyclerView, progressInnerIcon, progressOuterIcon, progressTarget,
          progressTitle, progressValue, progressVerticalLine, progressView);
    }
    // Resolves the failing id to its resource name, so the message reads as the view's id name
    // (for example progressView) rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
