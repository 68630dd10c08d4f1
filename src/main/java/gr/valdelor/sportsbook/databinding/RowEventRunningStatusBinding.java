/*
 * Binds row_event_running_status, a ConstraintLayout root with fourteen required descendants:
 * containers, state and stream icons, an overlay view and four text views. bind resolves them by
 * id one at a time in field order and stops at the first absent one, throwing with its resource
 * name. The binding is built only when every lookup succeeds. The offer icon is an included
 * layout, so it is wrapped in its own IcGenericIconNewRedDotBinding, and the root is stored twice,
 * as rootView and as virtualsRunningStatusContainer.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class RowEventRunningStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A descendant ConstraintLayout distinct from the root; the root itself is
   * virtualsRunningStatusContainer.
   */
  @NonNull
  public final ConstraintLayout clRunningStatusTextsContainer;

  @NonNull
  public final FrameLayout flStreamChoiceContainer;

  @NonNull
  public final ImageView ivClickToEnableStream;

  /**
   * A nested binding, not a View: bind wraps the found iv_offer_icon view with
   * IcGenericIconNewRedDotBinding.bind and keeps only the result.
   */
  @NonNull
  public final IcGenericIconNewRedDotBinding ivOfferIcon;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final ImageView ivStatePulse;

  @NonNull
  public final ImageView ivStreamChoiceArrow;

  @NonNull
  public final ImageView ivVirtualsStreamCollapse;

  @NonNull
  public final LinearLayout llStateHolder;

  /**
   * Typed as plain View, so no widget-specific cast applies and any view type with this id is
   * accepted.
   */
  @NonNull
  public final View overlayForStickyBg;

  @NonNull
  public final TextView tvEvent;

  @NonNull
  public final TextView tvEventMatchday;

  @NonNull
  public final TextView tvSplit;

  @NonNull
  public final TextView tvState;

  /**
   * Same object as rootView; bind assigns it from the root cast, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout virtualsRunningStatusContainer;

  /**
   * Private, so instances come only from bind, which passes non-null references for every
   * argument.
   */
  private RowEventRunningStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRunningStatusTextsContainer,
      @NonNull FrameLayout flStreamChoiceContainer, @NonNull ImageView ivClickToEnableStream,
      @NonNull IcGenericIconNewRedDotBinding ivOfferIcon, @NonNull ImageView ivState,
      @NonNull ImageView ivStatePulse, @NonNull ImageView ivStreamChoiceArrow,
      @NonNull ImageView ivVirtualsStreamCollapse, @NonNull LinearLayout llStateHolder,
      @NonNull View overlayForStickyBg, @NonNull TextView tvEvent,
      @NonNull TextView tvEventMatchday, @NonNull TextView tvSplit, @NonNull TextView tvState,
      @NonNull ConstraintLayout virtualsRunningStatusContainer) {
    this.rootView = rootView;
    this.clRunningStatusTextsContainer = clRunningStatusTextsContainer;
    this.flStreamChoiceContainer = flStreamChoiceContainer;
    this.ivClickToEnableStream = ivClickToEnableStream;
    this.ivOfferIcon = ivOfferIcon;
    this.ivState = ivState;
    this.ivStatePulse = ivStatePulse;
    this.ivStreamChoiceArrow = ivStreamChoiceArrow;
    this.ivVirtualsStreamCollapse = ivVirtualsStreamCollapse;
    this.llStateHolder = llStateHolder;
    this.overlayForStickyBg = overlayForStickyBg;
    this.tvEvent = tvEvent;
    this.tvEventMatchday = tvEventMatchday;
    this.tvSplit = tvSplit;
    this.tvState = tvState;
    this.virtualsRunningStatusContainer = virtualsRunningStatusContainer;
  }

  /**
   * The return type is the concrete ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root gets no parent-derived layout params; use the three-argument form
   * when the row will sit in a ViewGroup.
   */
  @NonNull
  public static RowEventRunningStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent; the root is inflated unattached so bind
   * receives the ConstraintLayout itself and not parent.
   */
  @NonNull
  public static RowEventRunningStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_event_running_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEventRunningStatusBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.cl_running_status_texts_container;
      // id is reassigned before each lookup so that, on a break, it still holds the id that
      // failed.
      ConstraintLayout clRunningStatusTextsContainer = ViewBindings.findChildViewById(rootView, id);
      if (clRunningStatusTextsContainer == null) {
        break missingId;
      }

      id = R.id.fl_stream_choice_container;
      FrameLayout flStreamChoiceContainer = ViewBindings.findChildViewById(rootView, id);
      if (flStreamChoiceContainer == null) {
        break missingId;
      }

      id = R.id.iv_click_to_enable_stream;
      ImageView ivClickToEnableStream = ViewBindings.findChildViewById(rootView, id);
      if (ivClickToEnableStream == null) {
        break missingId;
      }

      id = R.id.iv_offer_icon;
      View ivOfferIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivOfferIcon == null) {
        break missingId;
      }
      // The include is wrapped as soon as it is found, ahead of iv_state and the remaining
      // lookups, and the raw View is not kept in the binding.
      IcGenericIconNewRedDotBinding ivOfferIcon1 = IcGenericIconNewRedDotBinding.bind(ivOfferIcon);

      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.iv_state_pulse;
      ImageView ivStatePulse = ViewBindings.findChildViewById(rootView, id);
      if (ivStatePulse == null) {
        break missingId;
      }

      id = R.id.iv_stream_choice_arrow;
      ImageView ivStreamChoiceArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivStreamChoiceArrow == null) {
        break missingId;
      }

      id = R.id.iv_virtuals_stream_collapse;
      ImageView ivVirtualsStreamCollapse = ViewBindings.findChildViewById(rootView, id);
      if (ivVirtualsStreamCollapse == null) {
        break missingId;
      }

      id = R.id.ll_state_holder;
      LinearLayout llStateHolder = ViewBindings.findChildViewById(rootView, id);
      if (llStateHolder == null) {
        break missingId;
      }

      id = R.id.overlay_for_sticky_bg;
      View overlayForStickyBg = ViewBindings.findChildViewById(rootView, id);
      if (overlayForStickyBg == null) {
        break missingId;
      }

      id = R.id.tv_event;
      TextView tvEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvEvent == null) {
        break missingId;
      }

      id = R.id.tv_event_matchday;
      TextView tvEventMatchday = ViewBindings.findChildViewById(rootView, id);
      if (tvEventMatchday == null) {
        break missingId;
      }

      id = R.id.tv_split;
      TextView tvSplit = ViewBindings.findChildViewById(rootView, id);
      if (tvSplit == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // This cast is reached only after all fourteen lookups succeed, so a root of the wrong type
      // with a missing child reports the missing id first.
      ConstraintLayout virtualsRunningStatusContainer = (ConstraintLayout) rootView;

      return new RowEventRunningStatusBinding((ConstraintLayout) rootView,
          clRunningStatusTextsContainer, flStreamChoiceContainer, ivClickToEnableStream,
          ivOfferIcon1, ivState, ivStatePulse, ivStreamChoiceArrow, ivVirtualsStreamCollapse,
          llStateHolder, overlayForStickyBg, tvEvent, tvEventMatchday, tvSplit, tvState,
          virtualsRunningStatusContainer);
    }
    // Example: with iv_state_pulse absent, id still holds R.id.iv_state_pulse, so the message ends
    // with that full resource name, such as "<package>:id/iv_state_pulse".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
