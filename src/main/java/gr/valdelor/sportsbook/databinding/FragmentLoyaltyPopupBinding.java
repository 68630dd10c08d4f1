/*
 * Holds typed references to the views of the fragment_loyalty_popup layout, so callers reach each
 * child without looking it up by id again. Either inflate overload creates the view tree and hands
 * it to bind. bind looks up all fourteen required children in a fixed order, then either builds
 * the binding or throws naming the first absent id. The binding keeps no state beyond these final
 * references, so one instance belongs to exactly one inflated tree.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.ui.widgets.rewards.RewardView;

public final class FragmentLoyaltyPopupBinding implements ViewBinding {
  /**
   * The inflated root itself, kept private and exposed only through getRoot as its
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bClose;

  /**
   * A ConstraintLayout helper that draws nothing of its own; it is held here like any other child
   * because the layout gives it an id.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Changing the visibility of this Group affects every view the layout lists as its member, not
   * just the Group itself.
   */
  @NonNull
  public final Group groupNudge;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivMyPointsIcon;

  @NonNull
  public final CardView popupCard;

  @NonNull
  public final TextView tvMyPointsAmount;

  @NonNull
  public final TextView tvMyPointsLabel;

  @NonNull
  public final TextView tvNudge;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Typed as MaterialTextView, unlike the other text fields, so bind fails with ClassCastException
   * if the layout declares a plain TextView for this id.
   */
  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final View vDivider;

  @NonNull
  public final RewardView vReward;

  /**
   * Private so that instances come only from bind, after every reference has been checked
   * non-null.
   */
  private FragmentLoyaltyPopupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bClose,
      @NonNull Barrier barrier, @NonNull Group groupNudge, @NonNull ImageView ivBackground,
      @NonNull ImageView ivHeader, @NonNull ImageView ivMyPointsIcon, @NonNull CardView popupCard,
      @NonNull TextView tvMyPointsAmount, @NonNull TextView tvMyPointsLabel,
      @NonNull TextView tvNudge, @NonNull TextView tvSubtitle, @NonNull MaterialTextView tvTitle,
      @NonNull View vDivider, @NonNull RewardView vReward) {
    this.rootView = rootView;
    this.bClose = bClose;
    this.barrier = barrier;
    this.groupNudge = groupNudge;
    this.ivBackground = ivBackground;
    this.ivHeader = ivHeader;
    this.ivMyPointsIcon = ivMyPointsIcon;
    this.popupCard = popupCard;
    this.tvMyPointsAmount = tvMyPointsAmount;
    this.tvMyPointsLabel = tvMyPointsLabel;
    this.tvNudge = tvNudge;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
    this.vReward = vReward;
  }

  /**
   * Returns the same root that was passed to bind, typed as ConstraintLayout rather than View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's XML layout parameters are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static FragmentLoyaltyPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since parent.addView is called on it directly.
   */
  @NonNull
  public static FragmentLoyaltyPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here even when attaching. The parent only supplies fitting layout
    // parameters, and the inflater returns the layout root rather than the parent; attaching
    // happens below.
    View root = inflater.inflate(R.layout.fragment_loyalty_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so the lookups see the same tree either way.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these ids, not only one from inflate; the root must itself
   * be a ConstraintLayout or the cast before construction fails.
   */
  @NonNull
  public static FragmentLoyaltyPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, so when several ids are absent only the first is reported, e.g.
    // bClose ahead of vReward.
    missingId: {
      id = R.id.bClose;
      ImageView bClose = ViewBindings.findChildViewById(rootView, id);
      if (bClose == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.groupNudge;
      Group groupNudge = ViewBindings.findChildViewById(rootView, id);
      if (groupNudge == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivMyPointsIcon;
      ImageView ivMyPointsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMyPointsIcon == null) {
        break missingId;
      }

      id = R.id.popupCard;
      CardView popupCard = ViewBindings.findChildViewById(rootView, id);
      if (popupCard == null) {
        break missingId;
      }

      id = R.id.tvMyPointsAmount;
      TextView tvMyPointsAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPointsAmount == null) {
        break missingId;
      }

      id = R.id.tvMyPointsLabel;
      TextView tvMyPointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPointsLabel == null) {
        break missingId;
      }

      id = R.id.tvNudge;
      TextView tvNudge = ViewBindings.findChildViewById(rootView, id);
      if (tvNudge == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.vReward;
      RewardView vReward = ViewBindings.findChildViewById(rootView, id);
      if (vReward == null) {
        break missingId;
      }

      // Only reached when all fourteen lookups succeeded; the cast assumes the layout root is a
      // ConstraintLayout.
      return new FragmentLoyaltyPopupBinding((ConstraintLayout) rootView, bClose, barrier,
          groupNudge, ivBackground, ivHeader, ivMyPointsIcon, popupCard, tvMyPointsAmount,
          tvMyPointsLabel, tvNudge, tvSubtitle, tvTitle, vDivider, vReward);
    }
    // getResourceName turns the recorded int id into its full package:id/entry name, so when
    // tvNudge is the first absent view the message ends in id/tvNudge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
