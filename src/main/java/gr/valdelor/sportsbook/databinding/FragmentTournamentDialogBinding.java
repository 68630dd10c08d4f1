/*
 * Binds the tournament dialog layout, exposing a container FrameLayout and a binding for an
 * included user-status layout. inflate inflates the layout and hands the root to bind. bind looks
 * up both children by id in order and throws with the missing view's resource name if either is
 * absent.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class FragmentTournamentDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flOptInContainer;

  @NonNull
  public final CasinoUctUserStatusWithRankingBinding llUserStatusHolder;

  private FragmentTournamentDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flOptInContainer,
      @NonNull CasinoUctUserStatusWithRankingBinding llUserStatusHolder) {
    this.rootView = rootView;
    this.flOptInContainer = flOptInContainer;
    this.llUserStatusHolder = llUserStatusHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTournamentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTournamentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then attached by hand, so the result is the layout root and not the
    // parent. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tournament_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTournamentDialogBinding bind(@NonNull View rootView) {
    int id;
    // The break leaves id set to the lookup that failed. The first missing child is the one
    // reported, and later children are not checked.
    missingId: {
      id = R.id.fl_opt_in_container;
      FrameLayout flOptInContainer = ViewBindings.findChildViewById(rootView, id);
      if (flOptInContainer == null) {
        break missingId;
      }

      id = R.id.ll_user_status_holder;
      View llUserStatusHolder = ViewBindings.findChildViewById(rootView, id);
      if (llUserStatusHolder == null) {
        break missingId;
      }
      // The include root reaches its own binding's bind only after the null check, so that call
      // never receives null.
      CasinoUctUserStatusWithRankingBinding binding_llUserStatusHolder = CasinoUctUserStatusWithRankingBinding.bind(llUserStatusHolder);

      // The root is cast to ConstraintLayout only after both children are found, so a wrong root
      // type shows up here as a ClassCastException.
      return new FragmentTournamentDialogBinding((ConstraintLayout) rootView, flOptInContainer,
          binding_llUserStatusHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
