/*
 * Binds the incl_cash_reward_row layout, a LinearLayout holding a ProgressBar and a TextView, to
 * typed fields. inflate builds the layout and passes it to bind. bind looks up both children by id
 * and only then casts the root, throwing with the missing id's resource name if either child is
 * absent.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class InclCashRewardRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbCashRewardProgress;

  @NonNull
  public final TextView tvCashRewardPrize;

  private InclCashRewardRowBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pbCashRewardProgress, @NonNull TextView tvCashRewardPrize) {
    this.rootView = rootView;
    this.pbCashRewardProgress = pbCashRewardProgress;
    this.tvCashRewardPrize = tvCashRewardPrize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InclCashRewardRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InclCashRewardRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater uses parent only for layout parameters. Adding to parent
    // happens below and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.incl_cash_reward_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InclCashRewardRowBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. A break jumps past the return with that id still set, and
    // pb_cash_reward_progress is checked before tv_cash_reward_prize.
    missingId: {
      id = R.id.pb_cash_reward_progress;
      ProgressBar pbCashRewardProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbCashRewardProgress == null) {
        break missingId;
      }

      id = R.id.tv_cash_reward_prize;
      TextView tvCashRewardPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvCashRewardPrize == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after both children are found, so a missing child is
      // reported before a wrong root type would be.
      return new InclCashRewardRowBinding((LinearLayout) rootView, pbCashRewardProgress,
          tvCashRewardPrize);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
