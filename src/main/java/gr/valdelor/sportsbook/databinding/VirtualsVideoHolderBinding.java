/*
 * Binds the virtuals video holder layout. Its ConstraintLayout root serves as the stream area and
 * contains two Guidelines, a WebView for the stream, moving-state image and text views with their
 * LinearLayout holder, an expand icon, an overlay, a placeholder and a play icon. inflate builds
 * the tree and always passes it to bind, which performs twelve id lookups in a fixed order and
 * then calls the private constructor. The holder keeps these references for its lifetime. A
 * missing child aborts with a NullPointerException naming the first absent id.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class VirtualsVideoHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOverlay;

  @NonNull
  public final ConstraintLayout clVirtualsStreamArea;

  @NonNull
  public final ConstraintLayout clVirtualsVideoPlaceholder;

  @NonNull
  public final Guideline glVirtualsStream;

  @NonNull
  public final Guideline glVirtualsStreamVertical;

  @NonNull
  public final ImageView ivMovingState;

  @NonNull
  public final ImageView ivMovingStatePulse;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivVirtualsStreamExpand;

  @NonNull
  public final LinearLayout llMovingStateHolder;

  @NonNull
  public final TextView tvMovingEvent;

  @NonNull
  public final TextView tvMovingState;

  @NonNull
  public final WebView wvVirtualsStream;

  /**
   * Parameters arrive in a different order from the field declarations: clOverlay,
   * clVirtualsVideoPlaceholder and ivPlay come last. Because several parameters share a type,
   * swapping two of the same type still compiles but wires views to the wrong fields. Any change
   * here must match the argument order in bind.
   */
  private VirtualsVideoHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVirtualsStreamArea, @NonNull Guideline glVirtualsStream,
      @NonNull Guideline glVirtualsStreamVertical, @NonNull ImageView ivMovingState,
      @NonNull ImageView ivMovingStatePulse, @NonNull ImageView ivVirtualsStreamExpand,
      @NonNull LinearLayout llMovingStateHolder, @NonNull TextView tvMovingEvent,
      @NonNull TextView tvMovingState, @NonNull WebView wvVirtualsStream,
      @NonNull ConstraintLayout clOverlay, @NonNull ConstraintLayout clVirtualsVideoPlaceholder,
      @NonNull ImageView ivPlay) {
    this.rootView = rootView;
    this.clOverlay = clOverlay;
    this.clVirtualsVideoPlaceholder = clVirtualsVideoPlaceholder;
    this.ivPlay = ivPlay;
    this.clVirtualsStreamArea = clVirtualsStreamArea;
    this.glVirtualsStream = glVirtualsStream;
    this.glVirtualsStreamVertical = glVirtualsStreamVertical;
    this.ivMovingState = ivMovingState;
    this.ivMovingStatePulse = ivMovingStatePulse;
    this.ivVirtualsStreamExpand = ivVirtualsStreamExpand;
    this.llMovingStateHolder = llMovingStateHolder;
    this.tvMovingEvent = tvMovingEvent;
    this.tvMovingState = tvMovingState;
    this.wvVirtualsStream = wvVirtualsStream;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same instance as clVirtualsStreamArea, since bind passes the root for both.
    return rootView;
  }

  @NonNull
  public static VirtualsVideoHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root has default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VirtualsVideoHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; false keeps the inflater from attaching it, so the
    // root itself is returned.
    View root = inflater.inflate(R.layout.virtuals_video_holder, parent, false);
    // A null parent with attachToParent true throws NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VirtualsVideoHolderBinding bind(@NonNull View rootView) {
    int id;
    // Every break leads to the single throw after this block, which uses the id of the lookup that
    // failed.
    missingId: {
      // The stream area is the root itself, cast before any lookup. id is still unassigned here,
      // so this step must not break out: Java rejects a throw that reads an id that may be
      // unassigned.
      ConstraintLayout clVirtualsStreamArea = (ConstraintLayout) rootView;

      id = R.id.gl_virtuals_stream;
      // Guidelines are child views of the ConstraintLayout, so they are found by id like any other
      // view, and their absence aborts binding the same way.
      Guideline glVirtualsStream = ViewBindings.findChildViewById(rootView, id);
      if (glVirtualsStream == null) {
        break missingId;
      }

      id = R.id.gl_virtuals_stream_vertical;
      Guideline glVirtualsStreamVertical = ViewBindings.findChildViewById(rootView, id);
      if (glVirtualsStreamVertical == null) {
        break missingId;
      }

      id = R.id.iv_moving_state;
      ImageView ivMovingState = ViewBindings.findChildViewById(rootView, id);
      if (ivMovingState == null) {
        break missingId;
      }

      id = R.id.iv_moving_state_pulse;
      ImageView ivMovingStatePulse = ViewBindings.findChildViewById(rootView, id);
      if (ivMovingStatePulse == null) {
        break missingId;
      }

      // The rest of the lookups follow the layout's id order. Inserting a new view anywhere
      // changes which id is reported when several are missing, because only the first failure is
      // reported.
      id = R.id.iv_virtuals_stream_expand;
      ImageView ivVirtualsStreamExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivVirtualsStreamExpand == null) {
        break missingId;
      }

      id = R.id.ll_moving_state_holder;
      LinearLayout llMovingStateHolder = ViewBindings.findChildViewById(rootView, id);
      if (llMovingStateHolder == null) {
        break missingId;
      }

      id = R.id.tv_moving_event;
      TextView tvMovingEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvMovingEvent == null) {
        break missingId;
      }

      id = R.id.tv_moving_state;
      TextView tvMovingState = ViewBindings.findChildViewById(rootView, id);
      if (tvMovingState == null) {
        break missingId;
      }

      id = R.id.wv_virtuals_stream;
      // The WebView is only looked up here. Loading a page and its settings are left to the code
      // that uses the holder.
      WebView wvVirtualsStream = ViewBindings.findChildViewById(rootView, id);
      if (wvVirtualsStream == null) {
        break missingId;
      }

      // The last three lookups feed the last three constructor parameters; keep the two orders in
      // step when adding views.
      id = R.id.cl_overlay;
      ConstraintLayout clOverlay = ViewBindings.findChildViewById(rootView, id);
      if (clOverlay == null) {
        break missingId;
      }

      id = R.id.cl_virtuals_video_placeholder;
      ConstraintLayout clVirtualsVideoPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (clVirtualsVideoPlaceholder == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout again for the private root field. Because the cast
      // comes after the lookups, every lookup has already succeeded when it runs.
      return new VirtualsVideoHolderBinding((ConstraintLayout) rootView, clVirtualsStreamArea,
          glVirtualsStream, glVirtualsStreamVertical, ivMovingState, ivMovingStatePulse,
          ivVirtualsStreamExpand, llMovingStateHolder, tvMovingEvent, tvMovingState,
          wvVirtualsStream, clOverlay, clVirtualsVideoPlaceholder, ivPlay);
    }
    // For example, if everything through wv_virtuals_stream is found but cl_overlay is missing,
    // the message names cl_overlay, and the placeholder and play icon are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
  }
}
