/*
 * Holds typed references to the betad_betofday_event_upcoming layout's root FrameLayout, its
 * twenty-one child views, and a nested BodSelectionsBinding, so callers can skip repeated
 * findViewById lookups. Callers get an instance from either inflate overload, which inflates the
 * layout and hands its root to bind, or from calling bind on a view they already hold. bind
 * resolves every ID in a fixed order and either returns a fully populated instance or throws. A
 * returned binding therefore never has a null field. Every field is final and set once in the
 * private constructor.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import gr.valdelor.sportsbook.R;

public final class BetadBetofdayEventUpcomingBinding implements ViewBinding {
  /**
   * The root that bind received, cast to FrameLayout. It is kept private and reached only through
   * getRoot, as the ViewBinding interface expects.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView atIcon;

  @NonNull
  public final TextView awayTeamText;

  @NonNull
  public final MaterialCardView bodContainer;

  /**
   * Guidelines are looked up like any other child. Removing one from the layout makes bind throw
   * even if no caller ever reads the field.
   */
  @NonNull
  public final Guideline bottomContainerGuideline;

  @NonNull
  public final Guideline contentGuideline;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final View dateTimeSeparator;

  @NonNull
  public final Guideline endContainerGuideline;

  @NonNull
  public final AppCompatImageView enhancedOddsIcon;

  @NonNull
  public final ShapeableImageView eventImage;

  @NonNull
  public final TextView footballScorePlaceholder;

  @NonNull
  public final TextView homeTeamText;

  @NonNull
  public final TextView marketNameText;

  @NonNull
  public final TextView outrightText;

  /**
   * Holds a binding object rather than a View. bind builds it by passing the view with ID
   * selection_container to BodSelectionsBinding.bind.
   */
  @NonNull
  public final BodSelectionsBinding selectionContainer;

  @NonNull
  public final Guideline startContainerGuideline;

  @NonNull
  public final AppCompatImageView streamIcon;

  @NonNull
  public final ShapeableImageView themeImage;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final Guideline topContainerGuideline;

  @NonNull
  public final Guideline topSectionGuideline;

  @NonNull
  public final AppCompatImageView zeroRakeIcon;

  /**
   * Private, so the only way to get an instance is through bind, directly or via inflate. That
   * path has already checked every argument for null.
   */
  private BetadBetofdayEventUpcomingBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView atIcon, @NonNull TextView awayTeamText,
      @NonNull MaterialCardView bodContainer, @NonNull Guideline bottomContainerGuideline,
      @NonNull Guideline contentGuideline, @NonNull TextView dateText,
      @NonNull View dateTimeSeparator, @NonNull Guideline endContainerGuideline,
      @NonNull AppCompatImageView enhancedOddsIcon, @NonNull ShapeableImageView eventImage,
      @NonNull TextView footballScorePlaceholder, @NonNull TextView homeTeamText,
      @NonNull TextView marketNameText, @NonNull TextView outrightText,
      @NonNull BodSelectionsBinding selectionContainer, @NonNull Guideline startContainerGuideline,
      @NonNull AppCompatImageView streamIcon, @NonNull ShapeableImageView themeImage,
      @NonNull TextView timeText, @NonNull Guideline topContainerGuideline,
      @NonNull Guideline topSectionGuideline, @NonNull AppCompatImageView zeroRakeIcon) {
    this.rootView = rootView;
    this.atIcon = atIcon;
    this.awayTeamText = awayTeamText;
    this.bodContainer = bodContainer;
    this.bottomContainerGuideline = bottomContainerGuideline;
    this.contentGuideline = contentGuideline;
    this.dateText = dateText;
    this.dateTimeSeparator = dateTimeSeparator;
    this.endContainerGuideline = endContainerGuideline;
    this.enhancedOddsIcon = enhancedOddsIcon;
    this.eventImage = eventImage;
    this.footballScorePlaceholder = footballScorePlaceholder;
    this.homeTeamText = homeTeamText;
    this.marketNameText = marketNameText;
    this.outrightText = outrightText;
    this.selectionContainer = selectionContainer;
    this.startContainerGuideline = startContainerGuideline;
    this.streamIcon = streamIcon;
    this.themeImage = themeImage;
    this.timeText = timeText;
    this.topContainerGuideline = topContainerGuideline;
    this.topSectionGuideline = topSectionGuideline;
    this.zeroRakeIcon = zeroRakeIcon;
  }

  /**
   * Returns the same FrameLayout instance that bind was given, so callers attach or show that
   * exact view.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BetadBetofdayEventUpcomingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has nothing to build layout params from and ignores
    // the layout's root-level layout_* attributes. The caller must supply layout params when
    // adding the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetadBetofdayEventUpcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent is still
    // passed so the inflater can build layout params suited to it, and the view is added to it
    // explicitly below.
    View root = inflater.inflate(R.layout.betad_betofday_event_upcoming, parent, false);
    // If attachToParent is true and parent is null, parent.addView throws, so a parent is required
    // whenever attachment is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. If a required view is missing, the exception is thrown with root
    // already attached to parent.
    return bind(root);
  }

  @NonNull
  public static BetadBetofdayEventUpcomingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the ID that failed.
    // The code after the block runs only through such a break, because the success path returns
    // from inside the block.
    missingId: {
      // Each step sets id before its lookup so the error path can name the view that was missing.
      // Only the first missing ID in this order is reported, even if later ones are also absent.
      id = R.id.at_icon;
      AppCompatImageView atIcon = ViewBindings.findChildViewById(rootView, id);
      if (atIcon == null) {
        break missingId;
      }

      id = R.id.away_team_text;
      TextView awayTeamText = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamText == null) {
        break missingId;
      }

      id = R.id.bod_container;
      MaterialCardView bodContainer = ViewBindings.findChildViewById(rootView, id);
      if (bodContainer == null) {
        break missingId;
      }

      id = R.id.bottom_container_guideline;
      Guideline bottomContainerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainerGuideline == null) {
        break missingId;
      }

      id = R.id.content_guideline;
      Guideline contentGuideline = ViewBindings.findChildViewById(rootView, id);
      if (contentGuideline == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.date_time_separator;
      View dateTimeSeparator = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeSeparator == null) {
        break missingId;
      }

      id = R.id.end_container_guideline;
      Guideline endContainerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endContainerGuideline == null) {
        break missingId;
      }

      id = R.id.enhanced_odds_icon;
      AppCompatImageView enhancedOddsIcon = ViewBindings.findChildViewById(rootView, id);
      if (enhancedOddsIcon == null) {
        break missingId;
      }

      id = R.id.event_image;
      ShapeableImageView eventImage = ViewBindings.findChildViewById(rootView, id);
      if (eventImage == null) {
        break missingId;
      }

      id = R.id.football_score_placeholder;
      TextView footballScorePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (footballScorePlaceholder == null) {
        break missingId;
      }

      id = R.id.home_team_text;
      TextView homeTeamText = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamText == null) {
        break missingId;
      }

      id = R.id.market_name_text;
      TextView marketNameText = ViewBindings.findChildViewById(rootView, id);
      if (marketNameText == null) {
        break missingId;
      }

      id = R.id.outright_text;
      TextView outrightText = ViewBindings.findChildViewById(rootView, id);
      if (outrightText == null) {
        break missingId;
      }

      id = R.id.selection_container;
      // The view is first found as a plain View and checked for null, and only then wrapped in its
      // own binding type.
      View selectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectionContainer == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. Any exception it throws propagates
      // unchanged, so a problem inside the selections layout is reported before any missing ID
      // further down this list.
      BodSelectionsBinding binding_selectionContainer = BodSelectionsBinding.bind(selectionContainer);

      id = R.id.start_container_guideline;
      Guideline startContainerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startContainerGuideline == null) {
        break missingId;
      }

      id = R.id.stream_icon;
      AppCompatImageView streamIcon = ViewBindings.findChildViewById(rootView, id);
      if (streamIcon == null) {
        break missingId;
      }

      id = R.id.theme_image;
      ShapeableImageView themeImage = ViewBindings.findChildViewById(rootView, id);
      if (themeImage == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.top_container_guideline;
      Guideline topContainerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topContainerGuideline == null) {
        break missingId;
      }

      id = R.id.top_section_guideline;
      Guideline topSectionGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topSectionGuideline == null) {
        break missingId;
      }

      id = R.id.zero_rake_icon;
      AppCompatImageView zeroRakeIcon = ViewBindings.findChildViewById(rootView, id);
      if (zeroRakeIcon == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after every lookup succeeds. A root of another type
      // passes all the ID checks and then fails here with ClassCastException.
      return new BetadBetofdayEventUpcomingBinding((FrameLayout) rootView, atIcon, awayTeamText,
          bodContainer, bottomContainerGuideline, contentGuideline, dateText, dateTimeSeparator,
          endContainerGuideline, enhancedOddsIcon, eventImage, footballScorePlaceholder,
          homeTeamText, marketNameText, outrightText, binding_selectionContainer,
          startContainerGuideline, streamIcon, themeImage, timeText, topContainerGuideline,
          topSectionGuideline, zeroRakeIcon);
    }
    // For example, if away_team_text is the first ID not found, id still holds
    // R.id.away_team_text. The message is then "Missing required view with ID: " followed by its
    // full resource name, of the form package:id/away_team_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
