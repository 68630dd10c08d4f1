/*
 * Binds the betad_betofday_event_upcoming_v2 layout. It exposes the root FrameLayout, seventeen
 * child views as typed final fields, and a nested BodSelectionsBinding for the selections area.
 * The inflate overloads inflate the layout and delegate to bind. bind can also be called on an
 * existing view, and it looks up every ID in a fixed order. It returns a binding only when every
 * lookup succeeds; otherwise it throws naming the first absent ID, so no field of a returned
 * instance is null.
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

public final class BetadBetofdayEventUpcomingV2Binding implements ViewBinding {
  /**
   * Private root that bind received. Callers reach it through getRoot.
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
   * Guidelines are required like every other child. Deleting one from the layout makes bind fail
   * even if no code reads the field.
   */
  @NonNull
  public final Guideline contentGuideline;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final View dateTimeSeparator;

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
   * A binding object, not a View. It is created by BodSelectionsBinding.bind from the view with ID
   * selection_container.
   */
  @NonNull
  public final BodSelectionsBinding selectionContainer;

  @NonNull
  public final AppCompatImageView streamIcon;

  @NonNull
  public final ShapeableImageView themeImage;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final Guideline topSectionGuideline;

  @NonNull
  public final AppCompatImageView zeroRakeIcon;

  /**
   * Private, so instances come only from bind, which null-checks each view before calling this.
   */
  private BetadBetofdayEventUpcomingV2Binding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView atIcon, @NonNull TextView awayTeamText,
      @NonNull MaterialCardView bodContainer, @NonNull Guideline contentGuideline,
      @NonNull TextView dateText, @NonNull View dateTimeSeparator,
      @NonNull AppCompatImageView enhancedOddsIcon, @NonNull ShapeableImageView eventImage,
      @NonNull TextView footballScorePlaceholder, @NonNull TextView homeTeamText,
      @NonNull TextView marketNameText, @NonNull TextView outrightText,
      @NonNull BodSelectionsBinding selectionContainer, @NonNull AppCompatImageView streamIcon,
      @NonNull ShapeableImageView themeImage, @NonNull TextView timeText,
      @NonNull Guideline topSectionGuideline, @NonNull AppCompatImageView zeroRakeIcon) {
    this.rootView = rootView;
    this.atIcon = atIcon;
    this.awayTeamText = awayTeamText;
    this.bodContainer = bodContainer;
    this.contentGuideline = contentGuideline;
    this.dateText = dateText;
    this.dateTimeSeparator = dateTimeSeparator;
    this.enhancedOddsIcon = enhancedOddsIcon;
    this.eventImage = eventImage;
    this.footballScorePlaceholder = footballScorePlaceholder;
    this.homeTeamText = homeTeamText;
    this.marketNameText = marketNameText;
    this.outrightText = outrightText;
    this.selectionContainer = selectionContainer;
    this.streamIcon = streamIcon;
    this.themeImage = themeImage;
    this.timeText = timeText;
    this.topSectionGuideline = topSectionGuideline;
    this.zeroRakeIcon = zeroRakeIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same instance bind was given, which is the view callers add to a container.
    return rootView;
  }

  @NonNull
  public static BetadBetofdayEventUpcomingV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater builds no layout params for the root and drops its
    // root-level layout_* attributes. The caller must provide params when it attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetadBetofdayEventUpcomingV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. The parent is passed only so the inflater can
    // create matching layout params, and the view is added explicitly below when requested.
    View root = inflater.inflate(R.layout.betad_betofday_event_upcoming_v2, parent, false);
    // A true flag with a null parent fails at addView, so attachment needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so a missing-view exception leaves root already inside parent.
    return bind(root);
  }

  @NonNull
  public static BetadBetofdayEventUpcomingV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id holding the failing ID. The success path
    // returns inside the block, so code after it runs only on failure.
    missingId: {
      // id is updated before each lookup so the error message names the exact view. Lookups stop
      // at the first miss, so later missing IDs are not reported.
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
      View selectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectionContainer == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. An exception from it propagates as is,
      // ahead of any missing-ID error for views checked further down.
      BodSelectionsBinding binding_selectionContainer = BodSelectionsBinding.bind(selectionContainer);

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

      // The cast to FrameLayout runs only after every ID is found. A root of another view type
      // therefore fails here with ClassCastException rather than with the missing-ID message.
      return new BetadBetofdayEventUpcomingV2Binding((FrameLayout) rootView, atIcon, awayTeamText,
          bodContainer, contentGuideline, dateText, dateTimeSeparator, enhancedOddsIcon, eventImage,
          footballScorePlaceholder, homeTeamText, marketNameText, outrightText,
          binding_selectionContainer, streamIcon, themeImage, timeText, topSectionGuideline,
          zeroRakeIcon);
    }
    // For example, a missing date_text leaves id equal to R.id.date_text. The message then ends
    // with its full resource name, of the form package:id/date_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
