/*
 * Binds the betad_betofday_event_live_v2 layout. It is a FrameLayout root with a card, event and
 * theme images, live, stream and zero-rake icons, market text, two ViewStubs, two guidelines and
 * an included selection section. inflate produces the root, and bind checks twelve children by id
 * in alphabetical order. It builds a BodSelectionsBinding for the included section before
 * constructing the holder. The first absent child stops the lookups and is reported by name in a
 * NullPointerException.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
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

public final class BetadBetofdayEventLiveV2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView bodContainer;

  @NonNull
  public final Guideline contentGuideline;

  @NonNull
  public final ShapeableImageView eventImage;

  @NonNull
  public final AppCompatImageView liveIcon;

  @NonNull
  public final TextView marketNameText;

  /**
   * The field keeps the stub itself. After inflation the stub leaves the hierarchy, so the
   * inflated content must come from the view its inflate() returns.
   */
  @NonNull
  public final ViewStub scoreboardContainer;

  /**
   * Holds the nested binding rather than a View, so the selection section's children are reached
   * through its fields.
   */
  @NonNull
  public final BodSelectionsBinding selectionContainer;

  @NonNull
  public final AppCompatImageView streamIcon;

  @NonNull
  public final ShapeableImageView themeImage;

  @NonNull
  public final ViewStub timeContainer;

  @NonNull
  public final Guideline topSectionGuideline;

  @NonNull
  public final AppCompatImageView zeroRakeIcon;

  private BetadBetofdayEventLiveV2Binding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView bodContainer, @NonNull Guideline contentGuideline,
      @NonNull ShapeableImageView eventImage, @NonNull AppCompatImageView liveIcon,
      @NonNull TextView marketNameText, @NonNull ViewStub scoreboardContainer,
      @NonNull BodSelectionsBinding selectionContainer, @NonNull AppCompatImageView streamIcon,
      @NonNull ShapeableImageView themeImage, @NonNull ViewStub timeContainer,
      @NonNull Guideline topSectionGuideline, @NonNull AppCompatImageView zeroRakeIcon) {
    this.rootView = rootView;
    this.bodContainer = bodContainer;
    this.contentGuideline = contentGuideline;
    this.eventImage = eventImage;
    this.liveIcon = liveIcon;
    this.marketNameText = marketNameText;
    this.scoreboardContainer = scoreboardContainer;
    this.selectionContainer = selectionContainer;
    this.streamIcon = streamIcon;
    this.themeImage = themeImage;
    this.timeContainer = timeContainer;
    this.topSectionGuideline = topSectionGuideline;
    this.zeroRakeIcon = zeroRakeIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BetadBetofdayEventLiveV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetadBetofdayEventLiveV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens below, so the returned view is
    // the FrameLayout root that bind casts.
    View root = inflater.inflate(R.layout.betad_betofday_event_live_v2, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BetadBetofdayEventLiveV2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on the first one missing,
    // control leaves the labelled block with its id for the error message.
    int id;
    missingId: {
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

      id = R.id.event_image;
      ShapeableImageView eventImage = ViewBindings.findChildViewById(rootView, id);
      if (eventImage == null) {
        break missingId;
      }

      id = R.id.live_icon;
      AppCompatImageView liveIcon = ViewBindings.findChildViewById(rootView, id);
      if (liveIcon == null) {
        break missingId;
      }

      id = R.id.market_name_text;
      TextView marketNameText = ViewBindings.findChildViewById(rootView, id);
      if (marketNameText == null) {
        break missingId;
      }

      id = R.id.scoreboard_container;
      ViewStub scoreboardContainer = ViewBindings.findChildViewById(rootView, id);
      if (scoreboardContainer == null) {
        break missingId;
      }

      id = R.id.selection_container;
      // Found as a plain View and passed to BodSelectionsBinding.bind, which builds the nested
      // holder from it.
      View selectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectionContainer == null) {
        break missingId;
      }
      // Reached only after the null check, so the nested bind never gets null. It runs before
      // stream_icon and the later lookups.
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

      id = R.id.time_container;
      ViewStub timeContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeContainer == null) {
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

      // The root cast happens only after all twelve lookups succeed. A root of the wrong type
      // therefore gives ClassCastException instead of the missing-view error.
      return new BetadBetofdayEventLiveV2Binding((FrameLayout) rootView, bodContainer,
          contentGuideline, eventImage, liveIcon, marketNameText, scoreboardContainer,
          binding_selectionContainer, streamIcon, themeImage, timeContainer, topSectionGuideline,
          zeroRakeIcon);
    }
    // Example: suppose every child up to time_container is present but top_section_guideline is
    // absent. Then id holds R.id.top_section_guideline, its resource name ends the message, and
    // zero_rake_icon is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
