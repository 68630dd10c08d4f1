/*
 * Holds a tournament layout whose root is a FrameLayout, with direct references to an info button,
 * a holder frame, a leaderboard list and two text views. Both inflate overloads end in bind, and a
 * view inflated elsewhere can be passed to bind directly. bind looks up every child once and stops
 * with a named error at the first one absent, so an instance exists only when all five were found.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

/**
 * ViewBinding for {@code incl_tournament.xml}.
 *
 */
public final class InclTournamentBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the view that was passed to bind, cast to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnTournamentInfo;

  @NonNull
  public final FrameLayout flQualifiedHolder;

  @NonNull
  public final LinearLayout llTournamentLeaderboard;

  @NonNull
  public final TextView tvCrossMessage;

  @NonNull
  public final TextView tvTournamentTitle;

  /**
   * Private, so an instance can only come from bind, after every lookup has returned a non-null
   * view.
   */
  private InclTournamentBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnTournamentInfo, @NonNull FrameLayout flQualifiedHolder,
      @NonNull LinearLayout llTournamentLeaderboard, @NonNull TextView tvCrossMessage,
      @NonNull TextView tvTournamentTitle) {
    this.rootView = rootView;
    this.btnTournamentInfo = btnTournamentInfo;
    this.flQualifiedHolder = flQualifiedHolder;
    this.llTournamentLeaderboard = llTournamentLeaderboard;
    this.tvCrossMessage = tvCrossMessage;
    this.tvTournamentTitle = tvTournamentTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InclTournamentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InclTournamentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params from
    // it, and attachment is then done by the code below. When attachToParent is true, the parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.incl_tournament, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InclTournamentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Lookups run in field order. If both tv_cross_message and tv_tournament_title are missing,
    // only tv_cross_message is named.
    missingId: {
      id = R.id.btn_tournament_info;
      AppCompatButton btnTournamentInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnTournamentInfo == null) {
        break missingId;
      }

      id = R.id.fl_qualified_holder;
      FrameLayout flQualifiedHolder = ViewBindings.findChildViewById(rootView, id);
      if (flQualifiedHolder == null) {
        break missingId;
      }

      id = R.id.ll_tournament_leaderboard;
      LinearLayout llTournamentLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (llTournamentLeaderboard == null) {
        break missingId;
      }

      id = R.id.tv_cross_message;
      TextView tvCrossMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvCrossMessage == null) {
        break missingId;
      }

      id = R.id.tv_tournament_title;
      TextView tvTournamentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTournamentTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout, and this happens only
      // after all children were found.
      return new InclTournamentBinding((FrameLayout) rootView, btnTournamentInfo,
          flQualifiedHolder, llTournamentLeaderboard, tvCrossMessage, tvTournamentTitle);
    }
    // id still holds the lookup that failed, so its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
