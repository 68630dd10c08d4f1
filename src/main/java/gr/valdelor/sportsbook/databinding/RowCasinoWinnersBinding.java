/*
 * Gives typed access to the four views of the row_casino_winners layout, whose root is a CardView.
 * Both inflate overloads end in bind, which resolves the image and the three text views one after
 * another. It builds the binding only if all four are found, so callers can use the public fields
 * without null checks.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class RowCasinoWinnersBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivGame;

  @NonNull
  public final TextView tvPlayer;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvWinningAction;

  private RowCasinoWinnersBinding(@NonNull CardView rootView, @NonNull ImageView ivGame,
      @NonNull TextView tvPlayer, @NonNull TextView tvValue, @NonNull TextView tvWinningAction) {
    this.rootView = rootView;
    this.ivGame = ivGame;
    this.tvPlayer = tvPlayer;
    this.tvValue = tvValue;
    this.tvWinningAction = tvWinningAction;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCasinoWinnersBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout parameters for the root view, so layout
    // attributes such as its width and height in the layout file are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCasinoWinnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_casino_winners, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCasinoWinnersBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its
    // resource name.
    int id;
    missingId: {
      id = R.id.iv_game;
      // If iv_game is absent, id still holds R.id.iv_game at the break, so the error names it with
      // a resource name of the form package:id/iv_game.
      ImageView ivGame = ViewBindings.findChildViewById(rootView, id);
      if (ivGame == null) {
        break missingId;
      }

      id = R.id.tv_player;
      TextView tvPlayer = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayer == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tv_winning_action;
      TextView tvWinningAction = ViewBindings.findChildViewById(rootView, id);
      if (tvWinningAction == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CardView, and any other root type makes this throw
      // ClassCastException.
      return new RowCasinoWinnersBinding((CardView) rootView, ivGame, tvPlayer, tvValue,
          tvWinningAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
