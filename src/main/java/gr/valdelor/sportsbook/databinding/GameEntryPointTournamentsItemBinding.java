/*
 * Binds the views of the game_entry_point_tournaments_item layout into typed public fields, so
 * callers reach them without repeated lookups. Either inflate overload creates the layout and
 * hands its root to bind. bind resolves every required id in a fixed order and wraps three
 * included sub-layouts in their own binding classes. Only then does it call the private
 * constructor. If any id has no view, bind throws instead of returning a partial object, so every
 * field of a returned instance is set.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import gr.valdelor.sportsbook.R;

import loyalty.customviews.common.optinButton.OptInButtonView;
import loyalty.customviews.common.timer.TimerView;

public final class GameEntryPointTournamentsItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(); bind casts the view it receives to
   * ConstraintLayout, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OptInButtonView buttonOptIn;

  @NonNull
  public final TextView buttonOptInErrorMessage;

  @NonNull
  public final MaterialCardView cardViewContainer;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final AppCompatImageView offerBackgroundImage;

  @NonNull
  public final AppCompatImageView offerCta;

  @NonNull
  public final View offerDivider;

  @NonNull
  public final AppCompatImageView offerIcon;

  @NonNull
  public final TextView offerLabel;

  /**
   * Holds the binding made from the view with id offerPlayerPositionContainer, not that view
   * itself, so its children are reached through this object's own fields.
   */
  @NonNull
  public final EntryPointTournamentPlayerInfoBinding offerPlayerPositionContainer;

  @NonNull
  public final TextView offerTitle;

  /**
   * Like offerPlayerPositionContainer, this is a nested binding built in bind from the view with
   * id offerTournamentInfoContainer.
   */
  @NonNull
  public final EntryPointTournamentInfoBinding offerTournamentInfoContainer;

  @NonNull
  public final TimerView timerView;

  @NonNull
  public final ConstraintLayout tournamentOfferLabelContainer;

  /**
   * Nested binding built from the view with id tournamentRewardContainer; that view's children are
   * reached through it.
   */
  @NonNull
  public final GameWidgetTournamentPrizeFancyBinding tournamentRewardContainer;

  /**
   * Private, so instances come only from bind, which has already null-checked each argument; the
   * constructor stores them without further checks.
   */
  private GameEntryPointTournamentsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull OptInButtonView buttonOptIn, @NonNull TextView buttonOptInErrorMessage,
      @NonNull MaterialCardView cardViewContainer, @NonNull MotionLayout motionLayout,
      @NonNull AppCompatImageView offerBackgroundImage, @NonNull AppCompatImageView offerCta,
      @NonNull View offerDivider, @NonNull AppCompatImageView offerIcon,
      @NonNull TextView offerLabel,
      @NonNull EntryPointTournamentPlayerInfoBinding offerPlayerPositionContainer,
      @NonNull TextView offerTitle,
      @NonNull EntryPointTournamentInfoBinding offerTournamentInfoContainer,
      @NonNull TimerView timerView, @NonNull ConstraintLayout tournamentOfferLabelContainer,
      @NonNull GameWidgetTournamentPrizeFancyBinding tournamentRewardContainer) {
    this.rootView = rootView;
    this.buttonOptIn = buttonOptIn;
    this.buttonOptInErrorMessage = buttonOptInErrorMessage;
    this.cardViewContainer = cardViewContainer;
    this.motionLayout = motionLayout;
    this.offerBackgroundImage = offerBackgroundImage;
    this.offerCta = offerCta;
    this.offerDivider = offerDivider;
    this.offerIcon = offerIcon;
    this.offerLabel = offerLabel;
    this.offerPlayerPositionContainer = offerPlayerPositionContainer;
    this.offerTitle = offerTitle;
    this.offerTournamentInfoContainer = offerTournamentInfoContainer;
    this.timerView = timerView;
    this.tournamentOfferLabelContainer = tournamentOfferLabelContainer;
    this.tournamentRewardContainer = tournamentRewardContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameEntryPointTournamentsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters from XML are not resolved against
    // any container and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameEntryPointTournamentsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout parameters of the parent's type for the
    // root, while false here means attachment happens only through the addView call below.
    View root = inflater.inflate(R.layout.game_entry_point_tournaments_item, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly; with
    // false, the root is returned unattached for the caller to add later.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameEntryPointTournamentsItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    // Ids are checked in declaration order and the first one with no view ends the block, so if
    // both offerCta and timerView were missing the exception would name only offerCta.
    missingId: {
      id = R.id.buttonOptIn;
      // ViewBindings.findChildViewById searches the views under rootView for the id and returns
      // null when none matches, which sends control to the throw below.
      OptInButtonView buttonOptIn = ViewBindings.findChildViewById(rootView, id);
      if (buttonOptIn == null) {
        break missingId;
      }

      id = R.id.buttonOptInErrorMessage;
      TextView buttonOptInErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (buttonOptInErrorMessage == null) {
        break missingId;
      }

      id = R.id.cardViewContainer;
      MaterialCardView cardViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewContainer == null) {
        break missingId;
      }

      id = R.id.motionLayout;
      MotionLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }

      id = R.id.offerBackgroundImage;
      AppCompatImageView offerBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (offerBackgroundImage == null) {
        break missingId;
      }

      id = R.id.offerCta;
      AppCompatImageView offerCta = ViewBindings.findChildViewById(rootView, id);
      if (offerCta == null) {
        break missingId;
      }

      id = R.id.offerDivider;
      View offerDivider = ViewBindings.findChildViewById(rootView, id);
      if (offerDivider == null) {
        break missingId;
      }

      id = R.id.offerIcon;
      AppCompatImageView offerIcon = ViewBindings.findChildViewById(rootView, id);
      if (offerIcon == null) {
        break missingId;
      }

      id = R.id.offerLabel;
      TextView offerLabel = ViewBindings.findChildViewById(rootView, id);
      if (offerLabel == null) {
        break missingId;
      }

      id = R.id.offerPlayerPositionContainer;
      View offerPlayerPositionContainer = ViewBindings.findChildViewById(rootView, id);
      if (offerPlayerPositionContainer == null) {
        break missingId;
      }
      // The nested bind runs as soon as its container is found, before offerTitle is looked up, so
      // any failure inside the included layout surfaces ahead of checks on later ids.
      EntryPointTournamentPlayerInfoBinding binding_offerPlayerPositionContainer = EntryPointTournamentPlayerInfoBinding.bind(offerPlayerPositionContainer);

      id = R.id.offerTitle;
      TextView offerTitle = ViewBindings.findChildViewById(rootView, id);
      if (offerTitle == null) {
        break missingId;
      }

      id = R.id.offerTournamentInfoContainer;
      View offerTournamentInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (offerTournamentInfoContainer == null) {
        break missingId;
      }
      EntryPointTournamentInfoBinding binding_offerTournamentInfoContainer = EntryPointTournamentInfoBinding.bind(offerTournamentInfoContainer);

      id = R.id.timerView;
      TimerView timerView = ViewBindings.findChildViewById(rootView, id);
      if (timerView == null) {
        break missingId;
      }

      id = R.id.tournamentOfferLabelContainer;
      ConstraintLayout tournamentOfferLabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (tournamentOfferLabelContainer == null) {
        break missingId;
      }

      id = R.id.tournamentRewardContainer;
      View tournamentRewardContainer = ViewBindings.findChildViewById(rootView, id);
      if (tournamentRewardContainer == null) {
        break missingId;
      }
      GameWidgetTournamentPrizeFancyBinding binding_tournamentRewardContainer = GameWidgetTournamentPrizeFancyBinding.bind(tournamentRewardContainer);

      // Reached only after all fifteen lookups succeeded, so the constructor never sees a null
      // view; the three included containers are passed as their bindings rather than as raw views.
      return new GameEntryPointTournamentsItemBinding((ConstraintLayout) rootView, buttonOptIn,
          buttonOptInErrorMessage, cardViewContainer, motionLayout, offerBackgroundImage, offerCta,
          offerDivider, offerIcon, offerLabel, binding_offerPlayerPositionContainer, offerTitle,
          binding_offerTournamentInfoContainer, timerView, tournamentOfferLabelContainer,
          binding_tournamentRewardContainer);
    }
    // id still holds the value that failed, and getResourceName turns it into package:type/entry
    // form, such as gr.valdelor.sportsbook:id/timerView, so the message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown instead of returning a binding with null fields, so callers never
    // see a half-bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
