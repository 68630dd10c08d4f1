/*
 * Wraps the row_penalties_scoreboard layout, a LinearLayout root that contains a horizontal scroll
 * view and an inner LinearLayout. The inflate overloads build the view tree and call bind, which
 * finds the two children by id and returns a holder of direct references. llCustomScoreboards is
 * the root itself, so only two views can ever be reported missing.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class RowPenaltiesScoreboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView hsvPenaltyScrollHolder;

  @NonNull
  public final LinearLayout llCustomScoreboards;

  @NonNull
  public final LinearLayout llPenaltyHolder;

  private RowPenaltiesScoreboardBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView hsvPenaltyScrollHolder,
      @NonNull LinearLayout llCustomScoreboards, @NonNull LinearLayout llPenaltyHolder) {
    this.rootView = rootView;
    this.hsvPenaltyScrollHolder = hsvPenaltyScrollHolder;
    this.llCustomScoreboards = llCustomScoreboards;
    this.llPenaltyHolder = llPenaltyHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPenaltiesScoreboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself, and the parent only lends layout parameters. When
   * attachToParent is true, addView does the attach and needs a non-null parent.
   */
  @NonNull
  public static RowPenaltiesScoreboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_penalties_scoreboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * hsv_penalty_scroll_holder is searched first, so if both children are missing, the message
   * names that id.
   */
  @NonNull
  public static RowPenaltiesScoreboardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.hsv_penalty_scroll_holder;
      HorizontalScrollView hsvPenaltyScrollHolder = ViewBindings.findChildViewById(rootView, id);
      if (hsvPenaltyScrollHolder == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it can never be reported missing. A root
      // that is not a LinearLayout throws ClassCastException here, after the first child was
      // found.
      LinearLayout llCustomScoreboards = (LinearLayout) rootView;

      id = R.id.ll_penalty_holder;
      LinearLayout llPenaltyHolder = ViewBindings.findChildViewById(rootView, id);
      if (llPenaltyHolder == null) {
        break missingId;
      }

      return new RowPenaltiesScoreboardBinding((LinearLayout) rootView, hsvPenaltyScrollHolder,
          llCustomScoreboards, llPenaltyHolder);
    }
    // Reached only through a break. The id left from the failed lookup becomes the resource name
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
