/*
 * Gives typed, non-null access to the row_uct_homepage_past_event_data layout: its
 * ClickableFrameLayout root plus two LinearLayout containers and five text views. inflate builds
 * the layout and passes the root to bind, which takes the root itself as one field and looks up
 * the other seven by id, in declaration order. bind calls the private constructor only when all
 * seven are found; otherwise it throws with the first missing id's resource name.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import common.widgets.ClickableFrameLayout;

import gr.valdelor.sportsbook.R;

public final class RowUctHomepagePastEventDataBinding implements ViewBinding {
  @NonNull
  private final ClickableFrameLayout rootView;

  /**
   * This is the same object as the root returned by getRoot. bind fills both from the one
   * rootView, so there is no separate view with this id to look up.
   */
  @NonNull
  public final ClickableFrameLayout flParent;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llDateHolder;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNoPrize;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTournamentName;

  private RowUctHomepagePastEventDataBinding(@NonNull ClickableFrameLayout rootView,
      @NonNull ClickableFrameLayout flParent, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llDateHolder, @NonNull TextView tvDate, @NonNull TextView tvNoPrize,
      @NonNull TextView tvRank, @NonNull TextView tvTime, @NonNull TextView tvTournamentName) {
    this.rootView = rootView;
    this.flParent = flParent;
    this.llContainer = llContainer;
    this.llDateHolder = llDateHolder;
    this.tvDate = tvDate;
    this.tvNoPrize = tvNoPrize;
    this.tvRank = tvRank;
    this.tvTime = tvTime;
    this.tvTournamentName = tvTournamentName;
  }

  @Override
  @NonNull
  public ClickableFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowUctHomepagePastEventDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowUctHomepagePastEventDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, as addView is then called on it directly.
    View root = inflater.inflate(R.layout.row_uct_homepage_past_event_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowUctHomepagePastEventDataBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // No lookup is done for this field. The cast reuses the root, so a root that is not a
      // ClickableFrameLayout fails here with ClassCastException before any child is searched.
      ClickableFrameLayout flParent = (ClickableFrameLayout) rootView;

      // From here each id is stored in id before its search, so a break leaves the id of the view
      // that failed.
      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_date_holder;
      LinearLayout llDateHolder = ViewBindings.findChildViewById(rootView, id);
      if (llDateHolder == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_no_prize;
      TextView tvNoPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPrize == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tournament_name;
      TextView tvTournamentName = ViewBindings.findChildViewById(rootView, id);
      if (tvTournamentName == null) {
        break missingId;
      }

      // The second cast repeats the first on the same view and cannot fail once the first has
      // passed.
      return new RowUctHomepagePastEventDataBinding((ClickableFrameLayout) rootView, flParent,
          llContainer, llDateHolder, tvDate, tvNoPrize, tvRank, tvTime, tvTournamentName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
