/*
 * Binds fragment_tournament, a ConstraintLayout root with an opt-in FrameLayout container, an
 * included user status row and a SwipeRefreshLayout. inflate parses the layout and passes the root
 * to bind. bind checks three IDs in order and wraps the included row in
 * CasinoUctUserStatusWithRankingBinding. It throws naming the first missing ID.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class FragmentTournamentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flOptInContainer;

  /**
   * Holds the binding of the layout included under ll_user_status_holder, not the view found
   * there.
   */
  @NonNull
  public final CasinoUctUserStatusWithRankingBinding llUserStatusHolder;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  private FragmentTournamentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flOptInContainer,
      @NonNull CasinoUctUserStatusWithRankingBinding llUserStatusHolder,
      @NonNull SwipeRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.flOptInContainer = flOptInContainer;
    this.llUserStatusHolder = llUserStatusHolder;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTournamentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTournamentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here. Attachment happens below by addView and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tournament, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTournamentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID so it can be reported.
    int id;
    missingId: {
      id = R.id.fl_opt_in_container;
      FrameLayout flOptInContainer = ViewBindings.findChildViewById(rootView, id);
      if (flOptInContainer == null) {
        break missingId;
      }

      // A miss here breaks before the nested bind runs. When the view is found,
      // CasinoUctUserStatusWithRankingBinding.bind is called before srl_refresh is looked up, so a
      // failure inside it would show first.
      id = R.id.ll_user_status_holder;
      View llUserStatusHolder = ViewBindings.findChildViewById(rootView, id);
      if (llUserStatusHolder == null) {
        break missingId;
      }
      CasinoUctUserStatusWithRankingBinding binding_llUserStatusHolder =
          CasinoUctUserStatusWithRankingBinding.bind(llUserStatusHolder);

      id = R.id.srl_refresh;
      SwipeRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // three lookups succeed.
      return new FragmentTournamentBinding((ConstraintLayout) rootView, flOptInContainer,
          binding_llUserStatusHolder, srlRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
