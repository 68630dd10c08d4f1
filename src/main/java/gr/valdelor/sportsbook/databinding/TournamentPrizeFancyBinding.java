/*
 * Binds a prize card layout whose root is a CardView, and exposes the icon, description and value
 * views found beneath it. The root is exposed a second time as cvTournamentPrizeParentHolder, so
 * both fields point at the same card. inflate builds the view, either detached or attached to a
 * parent, and passes it to bind. bind throws with the first missing id.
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

public final class TournamentPrizeFancyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvTournamentPrizeParentHolder;

  @NonNull
  public final ImageView ivPrizeIcon;

  @NonNull
  public final TextView tvTournamentPrizeDescription;

  @NonNull
  public final TextView tvTournamentPrizeValue;

  private TournamentPrizeFancyBinding(@NonNull CardView rootView,
      @NonNull CardView cvTournamentPrizeParentHolder, @NonNull ImageView ivPrizeIcon,
      @NonNull TextView tvTournamentPrizeDescription, @NonNull TextView tvTournamentPrizeValue) {
    this.rootView = rootView;
    this.cvTournamentPrizeParentHolder = cvTournamentPrizeParentHolder;
    this.ivPrizeIcon = ivPrizeIcon;
    this.tvTournamentPrizeDescription = tvTournamentPrizeDescription;
    this.tvTournamentPrizeValue = tvTournamentPrizeValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TournamentPrizeFancyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TournamentPrizeFancyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards, so bind always sees the card itself. A
    // null parent with attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.tournament_prize_fancy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TournamentPrizeFancyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a CardView throws
      // ClassCastException even when the child views exist. No id is needed because this holder is
      // the root.
      CardView cvTournamentPrizeParentHolder = (CardView) rootView;

      // Lookups run in the order icon, description, value. id tracks the current one, so a break
      // reports exactly the view that was absent.
      id = R.id.iv_prize_icon;
      ImageView ivPrizeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPrizeIcon == null) {
        break missingId;
      }

      id = R.id.tv_tournament_prize_description;
      TextView tvTournamentPrizeDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTournamentPrizeDescription == null) {
        break missingId;
      }

      id = R.id.tv_tournament_prize_value;
      TextView tvTournamentPrizeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTournamentPrizeValue == null) {
        break missingId;
      }

      return new TournamentPrizeFancyBinding((CardView) rootView, cvTournamentPrizeParentHolder,
          ivPrizeIcon, tvTournamentPrizeDescription, tvTournamentPrizeValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
