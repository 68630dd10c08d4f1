/*
 * Binds row_event_bet_builder_league, a LinearLayout whose single required child is an included
 * bet builder card. bind finds that included view by id and hands it to
 * RowEventBetBuilderBinding.bind. The outer binding therefore exposes the card's switch and text
 * through betBuilderIncl rather than as its own fields.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class RowEventBetBuilderLeagueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, not a View; reach the switch as betBuilderIncl.betBuilderSwitch.
   */
  @NonNull
  public final RowEventBetBuilderBinding betBuilderIncl;

  private RowEventBetBuilderLeagueBinding(@NonNull LinearLayout rootView,
      @NonNull RowEventBetBuilderBinding betBuilderIncl) {
    this.rootView = rootView;
    this.betBuilderIncl = betBuilderIncl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEventBetBuilderLeagueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEventBetBuilderLeagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the returned view is the LinearLayout that bind casts,
    // not parent.
    View root = inflater.inflate(R.layout.row_event_bet_builder_league, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEventBetBuilderLeagueBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.bet_builder_incl;
      View betBuilderIncl = ViewBindings.findChildViewById(rootView, id);
      if (betBuilderIncl == null) {
        break missingId;
      }
      // If the included view lacks bet_builder_switch or bet_builder_tv, or is not a
      // MaterialCardView, the inner bind throws from here, naming the inner id rather than
      // bet_builder_incl.
      RowEventBetBuilderBinding betBuilderIncl1 = RowEventBetBuilderBinding.bind(betBuilderIncl);

      return new RowEventBetBuilderLeagueBinding((LinearLayout) rootView, betBuilderIncl1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
