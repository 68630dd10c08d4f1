/*
 * Binds the betad_betofday_event_live layout: a FrameLayout root whose card, images, icons, market
 * text, ViewStubs, ConstraintLayout guidelines and included selection section become final fields.
 * inflate creates the layout and passes its root to bind. bind looks each child up by id in a
 * fixed order and wraps the included selection view in its own BodSelectionsBinding. Only then
 * does it construct the holder. If any child is absent, no holder is built and a
 * NullPointerException names the first absent id.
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

public final class BetadBetofdayEventLiveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView bodContainer;

  /**
   * Guidelines are ConstraintLayout helper views that are not drawn. They are still required here,
   * so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline bottomContainerGuideline;

  @NonNull
  public final Guideline contentGuideline;

  @NonNull
  public final Guideline endContainerGuideline;

  @NonNull
  public final ShapeableImageView eventImage;

  @NonNull
  public final AppCompatImageView liveIcon;

  @NonNull
  public final TextView marketNameText;

  /**
   * This field keeps pointing at the stub. Once the stub is inflated it removes itself from its
   * parent, so the inflated content must be taken from the view that the stub's inflate() returns.
   */
  @NonNull
  public final ViewStub scoreboardContainer;

  /**
   * Typed as the nested binding rather than as a View, so the selection section's own children are
   * reached through this object's fields.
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
  public final ViewStub timeContainer;

  @NonNull
  public final Guideline topContainerGuideline;

  @NonNull
  public final Guideline topSectionGuideline;

  @NonNull
  public final AppCompatImageView zeroRakeIcon;

  private BetadBetofdayEventLiveBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView bodContainer, @NonNull Guideline bottomContainerGuideline,
      @NonNull Guideline contentGuideline, @NonNull Guideline endContainerGuideline,
      @NonNull ShapeableImageView eventImage, @NonNull AppCompatImageView liveIcon,
      @NonNull TextView marketNameText, @NonNull ViewStub scoreboardContainer,
      @NonNull BodSelectionsBinding selectionContainer,
      @NonNull Guideline startContainerGuideline, @NonNull AppCompatImageView streamIcon,
      @NonNull ShapeableImageView themeImage, @NonNull ViewStub timeContainer,
      @NonNull Guideline topContainerGuideline, @NonNull Guideline topSectionGuideline,
      @NonNull AppCompatImageView zeroRakeIcon) {
    this.rootView = rootView;
    this.bodContainer = bodContainer;
    this.bottomContainerGuideline = bottomContainerGuideline;
    this.contentGuideline = contentGuideline;
    this.endContainerGuideline = endContainerGuideline;
    this.eventImage = eventImage;
    this.liveIcon = liveIcon;
    this.marketNameText = marketNameText;
    this.scoreboardContainer = scoreboardContainer;
    this.selectionContainer = selectionContainer;
    this.startContainerGuideline = startContainerGuideline;
    this.streamIcon = streamIcon;
    this.themeImage = themeImage;
    this.timeContainer = timeContainer;
    this.topContainerGuideline = topContainerGuideline;
    this.topSectionGuideline = topSectionGuideline;
    this.zeroRakeIcon = zeroRakeIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BetadBetofdayEventLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetadBetofdayEventLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only for layout params. Attaching is done below, so the returned view
    // is the layout root that bind casts to FrameLayout.
    View root = inflater.inflate(R.layout.betad_betofday_event_live, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BetadBetofdayEventLiveBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on the first one missing,
    // control leaves the labelled block with its id for the error message.
    int id;
    missingId: {
      // The lookups follow the constructor's alphabetical field order. That order also decides
      // which absent id is reported when several are missing.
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

      id = R.id.end_container_guideline;
      Guideline endContainerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endContainerGuideline == null) {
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
      // Looked up as a plain View and handed to BodSelectionsBinding.bind, which builds the nested
      // holder from it.
      View selectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectionContainer == null) {
        break missingId;
      }
      // This runs only after the null check, so the nested bind never receives null. It also runs
      // before the remaining lookups, so whatever it does happens even if a later child turns out
      // to be absent.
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

      id = R.id.time_container;
      ViewStub timeContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeContainer == null) {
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

      // The root is cast to FrameLayout only after all sixteen lookups succeed. A wrong root type
      // therefore surfaces as ClassCastException, separate from the missing-view error below.
      return new BetadBetofdayEventLiveBinding((FrameLayout) rootView, bodContainer,
          bottomContainerGuideline, contentGuideline, endContainerGuideline, eventImage, liveIcon,
          marketNameText, scoreboardContainer, binding_selectionContainer, startContainerGuideline,
          streamIcon, themeImage, timeContainer, topContainerGuideline, topSectionGuideline,
          zeroRakeIcon);
    }
    // Example: suppose bod_container through end_container_guideline are found but event_image is
    // not. Then id still holds R.id.event_image, the message ends with that id's resource name,
    // and the later children are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
