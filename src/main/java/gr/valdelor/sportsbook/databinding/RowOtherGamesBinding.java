/*
 * Binds the row_other_games layout: a vertical list of games under a title text. inflate builds
 * the view and passes it to bind, which looks up the RecyclerView and then the title. The first
 * lookup that returns null ends with an exception naming that id. Callers use rvOtherGames to
 * attach an adapter and tvOtherGamesTitle to set the heading.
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

public final class RowOtherGamesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvOtherGames;

  @NonNull
  public final TextView tvOtherGamesTitle;

  private RowOtherGamesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvOtherGames, @NonNull TextView tvOtherGamesTitle) {
    this.rootView = rootView;
    this.rvOtherGames = rvOtherGames;
    this.tvOtherGamesTitle = tvOtherGamesTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowOtherGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOtherGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; attaching is a separate step, which
    // fails on a null parent when the flag is true.
    View root = inflater.inflate(R.layout.row_other_games, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOtherGamesBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below.
    int id;
    // Lookup order matters for the error: if both children are missing, the message names
    // rv_other_games because it is checked first.
    missingId: {
      id = R.id.rv_other_games;
      RecyclerView rvOtherGames = ViewBindings.findChildViewById(rootView, id);
      if (rvOtherGames == null) {
        break missingId;
      }

      // id is reassigned before each lookup so a failure reports this view and not the list
      // checked earlier.
      id = R.id.tv_other_games_title;
      TextView tvOtherGamesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherGamesTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new RowOtherGamesBinding((LinearLayout) rootView, rvOtherGames, tvOtherGamesTitle);
    }
    // id here is always the id of the failed lookup, never an unset value, because each break
    // comes after an assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
