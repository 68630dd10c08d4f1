/*
 * Binds the multibet suggestion row: a FrameLayout root holding a suggestion card, a shimmer
 * container, three image buttons and several text views. Inflation goes through bind, which
 * resolves thirteen children in alphabetical order of their ids. It then either builds the binding
 * with all of them or throws, naming the first one not found. Nothing is cached: each bind call
 * walks the tree again and returns a new object that points at the same views.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import gr.valdelor.sportsbook.R;

public final class RowMultibetSuggestionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageButton btnAddSelection;

  @NonNull
  public final AppCompatImageButton btnChangeSelection;

  @NonNull
  public final ConstraintLayout clPlayerHolder;

  @NonNull
  public final CardView cvSuggestionContent;

  @NonNull
  public final AppCompatImageButton multibetIvSportIcon;

  /**
   * Shimmer container from the Facebook shimmer library. bind only locates it, so starting or
   * stopping its animation is left to the caller.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final AppCompatTextView tvEventDate;

  @NonNull
  public final AppCompatTextView tvEventName;

  @NonNull
  public final AppCompatTextView tvLeagueRegion;

  @NonNull
  public final AppCompatTextView tvMarketName;

  @NonNull
  public final AppCompatTextView tvSelectionName;

  @NonNull
  public final AppCompatTextView tvStakeValue;

  /**
   * Declared as a plain TextView, unlike the other text fields, so only TextView methods are
   * available on it without a cast.
   */
  @NonNull
  public final TextView tvSuggestionReason;

  /**
   * Takes the root plus thirteen children in field order. Several arguments share a type, so a
   * reordered call from bind would still compile but would wire views to the wrong fields.
   */
  private RowMultibetSuggestionBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageButton btnAddSelection,
      @NonNull AppCompatImageButton btnChangeSelection,
      @NonNull ConstraintLayout clPlayerHolder, @NonNull CardView cvSuggestionContent,
      @NonNull AppCompatImageButton multibetIvSportIcon,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull AppCompatTextView tvEventDate,
      @NonNull AppCompatTextView tvEventName, @NonNull AppCompatTextView tvLeagueRegion,
      @NonNull AppCompatTextView tvMarketName, @NonNull AppCompatTextView tvSelectionName,
      @NonNull AppCompatTextView tvStakeValue, @NonNull TextView tvSuggestionReason) {
    this.rootView = rootView;
    this.btnAddSelection = btnAddSelection;
    this.btnChangeSelection = btnChangeSelection;
    this.clPlayerHolder = clPlayerHolder;
    this.cvSuggestionContent = cvSuggestionContent;
    this.multibetIvSportIcon = multibetIvSportIcon;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvEventDate = tvEventDate;
    this.tvEventName = tvEventName;
    this.tvLeagueRegion = tvLeagueRegion;
    this.tvMarketName = tvMarketName;
    this.tvSelectionName = tvSelectionName;
    this.tvStakeValue = tvStakeValue;
    this.tvSuggestionReason = tvSuggestionReason;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMultibetSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching. The root comes back detached and without layout
    // parameters resolved from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMultibetSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout parameters; addView below attaches the view when
    // asked, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.row_multibet_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMultibetSuggestionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The thirteen lookups run in sequence, and a break skips the rest. For example, a missing
    // btn_add_selection is reported even if later views are also absent.
    missingId: {
      id = R.id.btn_add_selection;
      // findChildViewById also returns null when rootView is not a ViewGroup. A non-group root is
      // therefore reported as a missing btn_add_selection.
      AppCompatImageButton btnAddSelection = ViewBindings.findChildViewById(rootView, id);
      if (btnAddSelection == null) {
        break missingId;
      }

      id = R.id.btn_change_selection;
      AppCompatImageButton btnChangeSelection = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeSelection == null) {
        break missingId;
      }

      id = R.id.cl_player_holder;
      ConstraintLayout clPlayerHolder = ViewBindings.findChildViewById(rootView, id);
      if (clPlayerHolder == null) {
        break missingId;
      }

      id = R.id.cv_suggestion_content;
      CardView cvSuggestionContent = ViewBindings.findChildViewById(rootView, id);
      if (cvSuggestionContent == null) {
        break missingId;
      }

      id = R.id.multibet_iv_sport_icon;
      AppCompatImageButton multibetIvSportIcon = ViewBindings.findChildViewById(rootView, id);
      if (multibetIvSportIcon == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tv_event_date;
      // Ids such as tv_event_date also appear in other row bindings. The lookup only searches
      // under this rootView, so the same id in another row does not interfere.
      AppCompatTextView tvEventDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEventDate == null) {
        break missingId;
      }

      id = R.id.tv_event_name;
      AppCompatTextView tvEventName = ViewBindings.findChildViewById(rootView, id);
      if (tvEventName == null) {
        break missingId;
      }

      id = R.id.tv_league_region;
      AppCompatTextView tvLeagueRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvLeagueRegion == null) {
        break missingId;
      }

      id = R.id.tv_market_name;
      AppCompatTextView tvMarketName = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketName == null) {
        break missingId;
      }

      id = R.id.tv_selection_name;
      AppCompatTextView tvSelectionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectionName == null) {
        break missingId;
      }

      id = R.id.tv_stake_value;
      AppCompatTextView tvStakeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStakeValue == null) {
        break missingId;
      }

      id = R.id.tv_suggestion_reason;
      TextView tvSuggestionReason = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestionReason == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all thirteen children were found. A root of
      // another type then fails with ClassCastException instead of the missing-view error.
      return new RowMultibetSuggestionBinding((FrameLayout) rootView, btnAddSelection,
          btnChangeSelection, clPlayerHolder, cvSuggestionContent, multibetIvSportIcon,
          shimmerViewContainer, tvEventDate, tvEventName, tvLeagueRegion, tvMarketName,
          tvSelectionName, tvStakeValue, tvSuggestionReason);
    }
    // Reached only through a break with id still set, so the message names exactly one view even
    // when several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
