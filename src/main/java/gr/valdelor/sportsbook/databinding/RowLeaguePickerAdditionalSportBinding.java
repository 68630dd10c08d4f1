/*
 * Gives typed access to the CardView root of the row_league_picker_additional_sport layout and to
 * its image and text children. inflate builds the tree and delegates to bind, and bind resolves
 * both children by id. Both children must exist, or the call throws naming the missing id.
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

public final class RowLeaguePickerAdditionalSportBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivAdditionalSport;

  @NonNull
  public final TextView tvAdditionalSport;

  private RowLeaguePickerAdditionalSportBinding(@NonNull CardView rootView,
      @NonNull ImageView ivAdditionalSport, @NonNull TextView tvAdditionalSport) {
    this.rootView = rootView;
    this.ivAdditionalSport = ivAdditionalSport;
    this.tvAdditionalSport = tvAdditionalSport;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLeaguePickerAdditionalSportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLeaguePickerAdditionalSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params here, but it only receives the view through the explicit
    // addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.row_league_picker_additional_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLeaguePickerAdditionalSportBinding bind(@NonNull View rootView) {
    int id;
    // The image is checked before the text, so if both are missing the message names
    // iv_additional_sport.
    missingId: {
      id = R.id.iv_additional_sport;
      ImageView ivAdditionalSport = ViewBindings.findChildViewById(rootView, id);
      if (ivAdditionalSport == null) {
        break missingId;
      }

      id = R.id.tv_additional_sport;
      TextView tvAdditionalSport = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalSport == null) {
        break missingId;
      }

      // The root must really be a CardView; any other root type fails this cast with a
      // ClassCastException.
      return new RowLeaguePickerAdditionalSportBinding((CardView) rootView, ivAdditionalSport,
          tvAdditionalSport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
