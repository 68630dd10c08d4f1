/*
 * Binds a row of bet action buttons whose root is a LinearLayout: three frame buttons, a progress
 * bar and three text views. Both inflate overloads end in bind, which resolves the children in
 * field order and throws naming the first missing id. The holder field is the root itself rather
 * than a looked-up child, so holder and root are one object.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

/**
 * ViewBinding for {@code include_bet_action_buttons_container.xml}.
 *
 */
public final class IncludeBetActionButtonsContainerBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same instance stored in llBetActionsHolder.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAiCardsButton;

  @NonNull
  public final FrameLayout flRebetButton;

  @NonNull
  public final FrameLayout flShareBetButton;

  /**
   * Same object as rootView. A lookup through ViewBindings.findChildViewById searches only the
   * root's children, so the holder cannot be found by id and is taken from the root instead.
   */
  @NonNull
  public final LinearLayout llBetActionsHolder;

  @NonNull
  public final ProgressBar pbRebet;

  @NonNull
  public final TextView tvAiCardsText;

  @NonNull
  public final TextView tvRebet;

  @NonNull
  public final TextView tvShareBetText;

  /**
   * Private, so an instance is built only by bind, after all seven child lookups succeed.
   */
  private IncludeBetActionButtonsContainerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flAiCardsButton, @NonNull FrameLayout flRebetButton,
      @NonNull FrameLayout flShareBetButton, @NonNull LinearLayout llBetActionsHolder,
      @NonNull ProgressBar pbRebet, @NonNull TextView tvAiCardsText, @NonNull TextView tvRebet,
      @NonNull TextView tvShareBetText) {
    this.rootView = rootView;
    this.flAiCardsButton = flAiCardsButton;
    this.flRebetButton = flRebetButton;
    this.flShareBetButton = flShareBetButton;
    this.llBetActionsHolder = llBetActionsHolder;
    this.pbRebet = pbRebet;
    this.tvAiCardsText = tvAiCardsText;
    this.tvRebet = tvRebet;
    this.tvShareBetText = tvShareBetText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBetActionButtonsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBetActionButtonsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets it supply layout params. A true
    // attachToParent needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.include_bet_action_buttons_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBetActionButtonsContainerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // If both fl_rebet_button and pb_rebet are missing, only fl_rebet_button is reported, because
    // it is looked up first.
    missingId: {
      id = R.id.fl_ai_cards_button;
      FrameLayout flAiCardsButton = ViewBindings.findChildViewById(rootView, id);
      if (flAiCardsButton == null) {
        break missingId;
      }

      id = R.id.fl_rebet_button;
      FrameLayout flRebetButton = ViewBindings.findChildViewById(rootView, id);
      if (flRebetButton == null) {
        break missingId;
      }

      id = R.id.fl_share_bet_button;
      FrameLayout flShareBetButton = ViewBindings.findChildViewById(rootView, id);
      if (flShareBetButton == null) {
        break missingId;
      }

      // The holder is the root view itself.
      LinearLayout llBetActionsHolder = (LinearLayout) rootView;

      // Lookups continue after the holder cast. A root that is not a LinearLayout throws
      // ClassCastException there, before any of these are tried.
      id = R.id.pb_rebet;
      ProgressBar pbRebet = ViewBindings.findChildViewById(rootView, id);
      if (pbRebet == null) {
        break missingId;
      }

      id = R.id.tv_ai_cards_text;
      TextView tvAiCardsText = ViewBindings.findChildViewById(rootView, id);
      if (tvAiCardsText == null) {
        break missingId;
      }

      id = R.id.tv_rebet;
      TextView tvRebet = ViewBindings.findChildViewById(rootView, id);
      if (tvRebet == null) {
        break missingId;
      }

      id = R.id.tv_share_bet_text;
      TextView tvShareBetText = ViewBindings.findChildViewById(rootView, id);
      if (tvShareBetText == null) {
        break missingId;
      }

      // The root is cast again for the rootView field and refers to the same object as the holder
      // argument.
      return new IncludeBetActionButtonsContainerBinding((LinearLayout) rootView,
          flAiCardsButton, flRebetButton, flShareBetButton, llBetActionsHolder, pbRebet,
          tvAiCardsText, tvRebet, tvShareBetText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
