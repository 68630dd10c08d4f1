/*
 * Holds typed references to the views of the video_holder layout: a FrameLayout root with a
 * fullscreen ImageButton, control and holder FrameLayouts, and a WebView. The inflate overloads
 * inflate the layout and pass its root to bind. bind resolves four children by id and reuses the
 * root itself as flVideoHolder. The binding is built only when every lookup succeeds; otherwise
 * bind throws, naming the first missing id.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class VideoHolderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnYoutubeFullscreen;

  /**
   * Refers to the same object as getRoot(), because bind assigns the root to it.
   */
  @NonNull
  public final FrameLayout flVideoHolder;

  @NonNull
  public final FrameLayout flYoutubeControls;

  @NonNull
  public final FrameLayout flYoutubeControlsHolder;

  @NonNull
  public final FrameLayout flYoutubeHolder;

  @NonNull
  public final WebView wvYoutubeLink;

  private VideoHolderBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton btnYoutubeFullscreen, @NonNull FrameLayout flVideoHolder,
      @NonNull FrameLayout flYoutubeControls, @NonNull FrameLayout flYoutubeControlsHolder,
      @NonNull FrameLayout flYoutubeHolder, @NonNull WebView wvYoutubeLink) {
    this.rootView = rootView;
    this.btnYoutubeFullscreen = btnYoutubeFullscreen;
    this.flVideoHolder = flVideoHolder;
    this.flYoutubeControls = flYoutubeControls;
    this.flYoutubeControlsHolder = flYoutubeControlsHolder;
    this.flYoutubeHolder = flYoutubeHolder;
    this.wvYoutubeLink = wvYoutubeLink;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Since attachToRoot is false, the parent only supplies layout parameters here. addView below
    // attaches the view when requested and throws on a null parent.
    View root = inflater.inflate(R.layout.video_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoHolderBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup jumps past the return with id holding the searched id, so the exception
    // reports the first missing view in this order: fullscreen button, controls, controls holder,
    // holder, web view.
    missingId: {
      id = R.id.btn_youtube_fullscreen;
      ImageButton btnYoutubeFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (btnYoutubeFullscreen == null) {
        break missingId;
      }

      // The root is used directly because findChildViewById only searches rootView's children and
      // never returns rootView itself. This cast runs before the remaining lookups, so a root that
      // is not a FrameLayout throws ClassCastException even if views are also missing.
      FrameLayout flVideoHolder = (FrameLayout) rootView;

      id = R.id.fl_youtube_controls;
      FrameLayout flYoutubeControls = ViewBindings.findChildViewById(rootView, id);
      if (flYoutubeControls == null) {
        break missingId;
      }

      id = R.id.fl_youtube_controls_holder;
      FrameLayout flYoutubeControlsHolder = ViewBindings.findChildViewById(rootView, id);
      if (flYoutubeControlsHolder == null) {
        break missingId;
      }

      id = R.id.fl_youtube_holder;
      FrameLayout flYoutubeHolder = ViewBindings.findChildViewById(rootView, id);
      if (flYoutubeHolder == null) {
        break missingId;
      }

      id = R.id.wv_youtube_link;
      WebView wvYoutubeLink = ViewBindings.findChildViewById(rootView, id);
      if (wvYoutubeLink == null) {
        break missingId;
      }

      return new VideoHolderBinding((FrameLayout) rootView, btnYoutubeFullscreen, flVideoHolder,
          flYoutubeControls, flYoutubeControlsHolder, flYoutubeHolder, wvYoutubeLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
