/*
 * Binds knockouts_column_view, a LinearLayout root containing a RecyclerView and a title TextView.
 * inflate creates the layout and calls bind, which finds rv_score_board then tv_title. bind either
 * returns an instance holding both or throws, naming the first missing id.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class KnockoutsColumnViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the RecyclerView itself is bound here; nothing in this class sets its adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvScoreBoard;

  @NonNull
  public final TextView tvTitle;

  private KnockoutsColumnViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvScoreBoard, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvScoreBoard = rvScoreBoard;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KnockoutsColumnViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KnockoutsColumnViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params for the root without receiving it, and addView below
    // attaches the root only on request.
    View root = inflater.inflate(R.layout.knockouts_column_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KnockoutsColumnViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_score_board;
      RecyclerView rvScoreBoard = ViewBindings.findChildViewById(rootView, id);
      if (rvScoreBoard == null) {
        break missingId;
      }

      // Checked after rv_score_board, so if both are absent the message names rv_score_board.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new KnockoutsColumnViewBinding((LinearLayout) rootView, rvScoreBoard, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
