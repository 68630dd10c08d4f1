/*
 * Binds the mission progress bar layout under a LinearLayout root: a ProgressBar, an arrow layout,
 * an indicator layout, zero and max amount labels, and a progress text view. The inflate overloads
 * build the tree and hand it to bind, which fetches the six children in a fixed order and builds
 * the binding only when each one is present. Callers then work on the public fields directly.
 * Every field is final, so a binding never changes which views it points to.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class MissionProgressBarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar missionProgressBar;

  @NonNull
  public final RelativeLayout missionProgressBarArrow;

  @NonNull
  public final RelativeLayout missionProgressDialogBetstakeIndicators;

  @NonNull
  public final TextView missionProgressDialogBetstakeMaxAmount;

  @NonNull
  public final TextView missionProgressDialogBetstakeZeroAmount;

  @NonNull
  public final TextView progressTv;

  private MissionProgressBarLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar missionProgressBar,
      @NonNull RelativeLayout missionProgressBarArrow,
      @NonNull RelativeLayout missionProgressDialogBetstakeIndicators,
      @NonNull TextView missionProgressDialogBetstakeMaxAmount,
      @NonNull TextView missionProgressDialogBetstakeZeroAmount, @NonNull TextView progressTv) {
    this.rootView = rootView;
    this.missionProgressBar = missionProgressBar;
    this.missionProgressBarArrow = missionProgressBarArrow;
    this.missionProgressDialogBetstakeIndicators = missionProgressDialogBetstakeIndicators;
    this.missionProgressDialogBetstakeMaxAmount = missionProgressDialogBetstakeMaxAmount;
    this.missionProgressDialogBetstakeZeroAmount = missionProgressDialogBetstakeZeroAmount;
    this.progressTv = progressTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MissionProgressBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MissionProgressBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater does not attach; the addView below does so only on
    // request and requires a non-null parent.
    View root = inflater.inflate(R.layout.mission_progress_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MissionProgressBarLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Order is progress bar, arrow, indicators, max amount, zero amount, progress text. For
    // example, if both amount labels were absent, the exception would name
    // mission_progress_dialog_betstake_max_amount, the earlier of the two.
    missingId: {
      id = R.id.mission_progress_bar;
      ProgressBar missionProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (missionProgressBar == null) {
        break missingId;
      }

      id = R.id.mission_progress_bar_arrow;
      RelativeLayout missionProgressBarArrow = ViewBindings.findChildViewById(rootView, id);
      if (missionProgressBarArrow == null) {
        break missingId;
      }

      id = R.id.mission_progress_dialog_betstake_indicators;
      RelativeLayout missionProgressDialogBetstakeIndicators = ViewBindings.findChildViewById(rootView, id);
      if (missionProgressDialogBetstakeIndicators == null) {
        break missingId;
      }

      id = R.id.mission_progress_dialog_betstake_max_amount;
      TextView missionProgressDialogBetstakeMaxAmount = ViewBindings.findChildViewById(rootView, id);
      if (missionProgressDialogBetstakeMaxAmount == null) {
        break missingId;
      }

      id = R.id.mission_progress_dialog_betstake_zero_amount;
      TextView missionProgressDialogBetstakeZeroAmount = ViewBindings.findChildViewById(rootView, id);
      if (missionProgressDialogBetstakeZeroAmount == null) {
        break missingId;
      }

      id = R.id.progress_tv;
      TextView progressTv = ViewBindings.findChildViewById(rootView, id);
      if (progressTv == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, and each is a non-null view found
      // above. The root cast requires a LinearLayout.
      return new MissionProgressBarLayoutBinding((LinearLayout) rootView, missionProgressBar,
          missionProgressBarArrow, missionProgressDialogBetstakeIndicators,
          missionProgressDialogBetstakeMaxAmount, missionProgressDialogBetstakeZeroAmount,
          progressTv);
    }
    // id still holds the last id assigned before the break, which is the first child that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
