/*
 * Binds the session dialog layout, a FrameLayout root holding an OK control and four TextViews for
 * bets, duration, total and winnings. Inflation always runs detached, attaches afterwards only on
 * request, and then passes the root to bind. bind checks the five children in a fixed order and
 * stops at the first absent one, throwing with its resource name. Otherwise it returns a binding
 * whose final fields hold the found views for the caller to fill and listen to.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import common.widgets.ClickableFrameLayout;

import gr.valdelor.sportsbook.R;

public final class DialogSessionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ClickableFrameLayout btnOk;

  @NonNull
  public final TextView tvSessionBets;

  @NonNull
  public final TextView tvSessionDuration;

  @NonNull
  public final TextView tvSessionTotal;

  @NonNull
  public final TextView tvSessionWinnings;

  private DialogSessionBinding(@NonNull FrameLayout rootView, @NonNull ClickableFrameLayout btnOk,
      @NonNull TextView tvSessionBets, @NonNull TextView tvSessionDuration,
      @NonNull TextView tvSessionTotal, @NonNull TextView tvSessionWinnings) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.tvSessionBets = tvSessionBets;
    this.tvSessionDuration = tvSessionDuration;
    this.tvSessionTotal = tvSessionTotal;
    this.tvSessionWinnings = tvSessionWinnings;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSessionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping the inflater from attaching ensures the returned view is the FrameLayout itself for
    // bind.
    View root = inflater.inflate(R.layout.dialog_session, parent, false);
    // Needs a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSessionBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so the exception names the missing view.
    int id;
    // The labelled block is the single exit for any missing view; id is updated before each
    // search, so the thrown message names the first id not found.
    missingId: {
      id = R.id.btn_ok;
      // findChildViewById returns null when rootView holds no matching child.
      ClickableFrameLayout btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.tv_session_bets;
      TextView tvSessionBets = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionBets == null) {
        break missingId;
      }

      id = R.id.tv_session_duration;
      TextView tvSessionDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionDuration == null) {
        break missingId;
      }

      id = R.id.tv_session_total;
      TextView tvSessionTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionTotal == null) {
        break missingId;
      }

      id = R.id.tv_session_winnings;
      TextView tvSessionWinnings = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionWinnings == null) {
        break missingId;
      }

      // All five lookups passed; the root must be a FrameLayout, or the cast throws
      // ClassCastException.
      return new DialogSessionBinding((FrameLayout) rootView, btnOk, tvSessionBets,
          tvSessionDuration, tvSessionTotal, tvSessionWinnings);
    }
    // getResourceName turns the id into readable text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
