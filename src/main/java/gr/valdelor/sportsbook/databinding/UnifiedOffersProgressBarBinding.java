/*
 * Binds the unified_offers_progress_bar layout to typed fields: a RelativeLayout root holding
 * three text views, two progress bars and a LinearLayout. The inflate overloads create the tree
 * and hand it to bind. bind finds the six children by id in a fixed order and creates the binding
 * only when all of them are present. A missing child ends bind with a NullPointerException that
 * names the first id not found. Every field is final and is set once in the private constructor.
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

public final class UnifiedOffersProgressBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a child: bind fills it by casting the root, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout missionItemCurrentProgressLayout;

  @NonNull
  public final TextView missionItemCurrentValue;

  @NonNull
  public final TextView missionItemEndValue;

  @NonNull
  public final TextView missionItemStartValue;

  /**
   * Bound separately from missionProgressBarUncompleted; nothing in this class links the values of
   * the two bars, so the caller sets each one.
   */
  @NonNull
  public final ProgressBar missionProgressBar;

  @NonNull
  public final ProgressBar missionProgressBarUncompleted;

  /**
   * Only the container is bound. Any views inside it are not fields of this binding and must be
   * reached through this LinearLayout.
   */
  @NonNull
  public final LinearLayout stepsIndicators;

  /**
   * Private, so a binding exists only after bind has found all six children. The arguments are
   * stored without checks.
   */
  private UnifiedOffersProgressBarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout missionItemCurrentProgressLayout,
      @NonNull TextView missionItemCurrentValue, @NonNull TextView missionItemEndValue,
      @NonNull TextView missionItemStartValue, @NonNull ProgressBar missionProgressBar,
      @NonNull ProgressBar missionProgressBarUncompleted, @NonNull LinearLayout stepsIndicators) {
    this.rootView = rootView;
    this.missionItemCurrentProgressLayout = missionItemCurrentProgressLayout;
    this.missionItemCurrentValue = missionItemCurrentValue;
    this.missionItemEndValue = missionItemEndValue;
    this.missionItemStartValue = missionItemStartValue;
    this.missionProgressBar = missionProgressBar;
    this.missionProgressBarUncompleted = missionProgressBarUncompleted;
    this.stepsIndicators = stepsIndicators;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnifiedOffersProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnifiedOffersProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach, so parent only supplies LayoutParams for the root. Passing
    // attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.unified_offers_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnifiedOffersProgressBarBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block for the throw below, with id set to the lookup that failed. For
    // example, if mission_progress_bar is missing, the three text lookups succeed, id becomes
    // R.id.mission_progress_bar, and the last two lookups are skipped.
    missingId: {
      // The root must be a RelativeLayout; otherwise this first statement throws
      // ClassCastException before any lookup runs.
      RelativeLayout missionItemCurrentProgressLayout = (RelativeLayout) rootView;

      id = R.id.mission_item_current_value;
      TextView missionItemCurrentValue = ViewBindings.findChildViewById(rootView, id);
      if (missionItemCurrentValue == null) {
        break missingId;
      }

      id = R.id.mission_item_end_value;
      TextView missionItemEndValue = ViewBindings.findChildViewById(rootView, id);
      if (missionItemEndValue == null) {
        break missingId;
      }

      id = R.id.mission_item_start_value;
      TextView missionItemStartValue = ViewBindings.findChildViewById(rootView, id);
      if (missionItemStartValue == null) {
        break missingId;
      }

      id = R.id.mission_progress_bar;
      ProgressBar missionProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (missionProgressBar == null) {
        break missingId;
      }

      id = R.id.mission_progress_bar_uncompleted;
      ProgressBar missionProgressBarUncompleted = ViewBindings.findChildViewById(rootView, id);
      if (missionProgressBarUncompleted == null) {
        break missingId;
      }

      id = R.id.steps_indicators;
      LinearLayout stepsIndicators = ViewBindings.findChildViewById(rootView, id);
      if (stepsIndicators == null) {
        break missingId;
      }

      return new UnifiedOffersProgressBarBinding((RelativeLayout) rootView,
          missionItemCurrentProgressLayout, missionItemCurrentValue, missionItemEndValue,
          missionItemStartValue, missionProgressBar, missionProgressBarUncompleted, stepsIndicators);
    }
    // getResourceName converts the id into a readable name such as package:id/steps_indicators, so
    // the message shows which view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
