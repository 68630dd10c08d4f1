/*
 * Binds the league_ev_btn layout, rooted at a CardView, to its btnLeague1 text view and its
 * SelectableFrameLayout. The inflate methods build the tree and pass it to bind, which requires
 * both children and throws naming the first one that is absent.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import common.widgets.SelectableFrameLayout;

import gr.valdelor.sportsbook.R;

public final class LeagueEvBtnBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnLeague1;

  @NonNull
  public final SelectableFrameLayout sflTopEventSelection;

  private LeagueEvBtnBinding(@NonNull CardView rootView, @NonNull TextView btnLeague1,
      @NonNull SelectableFrameLayout sflTopEventSelection) {
    this.rootView = rootView;
    this.btnLeague1 = btnLeague1;
    this.sflTopEventSelection = sflTopEventSelection;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LeagueEvBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeagueEvBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the root, not the parent, is returned; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.league_ev_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeagueEvBtnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource ids use underscores (btn_league1, sfl_top_event_selection) while the fields
      // use camel case. id is set before each lookup so that a failure reports the right one.
      id = R.id.btn_league1;
      TextView btnLeague1 = ViewBindings.findChildViewById(rootView, id);
      if (btnLeague1 == null) {
        break missingId;
      }

      id = R.id.sfl_top_event_selection;
      SelectableFrameLayout sflTopEventSelection = ViewBindings.findChildViewById(rootView, id);
      if (sflTopEventSelection == null) {
        break missingId;
      }

      // Both children were found. The cast requires the root to be a CardView, or it throws
      // ClassCastException.
      return new LeagueEvBtnBinding((CardView) rootView, btnLeague1, sflTopEventSelection);
    }
    // Only reached by a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
