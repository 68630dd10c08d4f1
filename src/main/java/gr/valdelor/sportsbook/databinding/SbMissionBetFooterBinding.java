/*
 * Binds a bet footer layout with a divider, a copy icon and four text views for the bet id,
 * timestamp and winnings. inflate builds the tree from its layout and passes the root to bind.
 * bind requires all six children and throws, naming the first one that is absent. No field can be
 * null once bound.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class SbMissionBetFooterBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the footer layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView betId;

  @NonNull
  public final TextView betTimestamp;

  @NonNull
  public final TextView betWinningsStake;

  @NonNull
  public final TextView betWinningsTitle;

  /**
   * The lookup result is cast to AppCompatImageView, so a view of another type under copyIcon
   * throws ClassCastException in bind.
   */
  @NonNull
  public final AppCompatImageView copyIcon;

  @NonNull
  public final View topDivider;

  /**
   * Private, so instances come only from bind once every view was found.
   */
  private SbMissionBetFooterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView betId,
      @NonNull TextView betTimestamp, @NonNull TextView betWinningsStake,
      @NonNull TextView betWinningsTitle, @NonNull AppCompatImageView copyIcon,
      @NonNull View topDivider) {
    this.rootView = rootView;
    this.betId = betId;
    this.betTimestamp = betTimestamp;
    this.betWinningsStake = betWinningsStake;
    this.betWinningsTitle = betWinningsTitle;
    this.copyIcon = copyIcon;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SbMissionBetFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SbMissionBetFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.sb_mission_bet_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SbMissionBetFooterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup here is required, so the six checks run in field order (betId, betTimestamp,
    // betWinningsStake, betWinningsTitle, copyIcon, topDivider) and stop at the first null.
    missingId: {
      id = R.id.betId;
      TextView betId = ViewBindings.findChildViewById(rootView, id);
      if (betId == null) {
        break missingId;
      }

      id = R.id.betTimestamp;
      TextView betTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (betTimestamp == null) {
        break missingId;
      }

      id = R.id.betWinningsStake;
      TextView betWinningsStake = ViewBindings.findChildViewById(rootView, id);
      if (betWinningsStake == null) {
        break missingId;
      }

      id = R.id.betWinningsTitle;
      TextView betWinningsTitle = ViewBindings.findChildViewById(rootView, id);
      if (betWinningsTitle == null) {
        break missingId;
      }

      id = R.id.copyIcon;
      AppCompatImageView copyIcon = ViewBindings.findChildViewById(rootView, id);
      if (copyIcon == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new SbMissionBetFooterBinding((ConstraintLayout) rootView, betId, betTimestamp,
          betWinningsStake, betWinningsTitle, copyIcon, topDivider);
    }
    // For example, with no copyIcon, id is still R.id.copyIcon, so the message ends with a name of
    // the form package:id/copyIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
