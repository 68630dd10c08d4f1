/*
 * Gives typed access to a checkbox, a RelativeLayout container and a title text inside the
 * row_league_picker_league layout, which has a FrameLayout root. inflate builds the tree and hands
 * it to bind. bind resolves the three children in a fixed order and either returns a complete
 * binding or throws. No field is ever null once the object exists.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class RowLeaguePickerLeagueBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbLeagueTitle;

  @NonNull
  public final RelativeLayout leagueContainer;

  @NonNull
  public final TextView tvLeagueTitle;

  private RowLeaguePickerLeagueBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatCheckBox cbLeagueTitle, @NonNull RelativeLayout leagueContainer,
      @NonNull TextView tvLeagueTitle) {
    this.rootView = rootView;
    this.cbLeagueTitle = cbLeagueTitle;
    this.leagueContainer = leagueContainer;
    this.tvLeagueTitle = tvLeagueTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLeaguePickerLeagueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLeaguePickerLeagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params; adding the view is left to the
    // addView call guarded below.
    View root = inflater.inflate(R.layout.row_league_picker_league, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLeaguePickerLeagueBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id is reported: checkbox, then container, then title,
    // with the first miss ending the block.
    missingId: {
      id = R.id.cb_league_title;
      AppCompatCheckBox cbLeagueTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbLeagueTitle == null) {
        break missingId;
      }

      id = R.id.league_container;
      RelativeLayout leagueContainer = ViewBindings.findChildViewById(rootView, id);
      if (leagueContainer == null) {
        break missingId;
      }

      id = R.id.tv_league_title;
      TextView tvLeagueTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeagueTitle == null) {
        break missingId;
      }

      return new RowLeaguePickerLeagueBinding((FrameLayout) rootView, cbLeagueTitle, leagueContainer,
          tvLeagueTitle);
    }
    // Reached only through a break, so id holds the missing view, for example tv_league_title when
    // only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
