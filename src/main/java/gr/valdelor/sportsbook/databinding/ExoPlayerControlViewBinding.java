/*
 * Holds typed references to the views of the exo_player_control_view layout: a ConstraintLayout
 * root with fullscreen, play, pause and restart images, a frame for the play buttons and a
 * DefaultTimeBar. Both inflate methods end in bind, and bind can also be called on a view tree the
 * caller already has. bind looks up the six required ids in a fixed order and builds the binding
 * only when all are found; otherwise it throws, naming the first absent id.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

import gr.valdelor.sportsbook.R;

public final class ExoPlayerControlViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView exoFullscreenButton;

  @NonNull
  public final ImageView exoPause;

  @NonNull
  public final ImageView exoPlay;

  @NonNull
  public final FrameLayout exoPlayButtons;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageView exoRestart;

  private ExoPlayerControlViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView exoFullscreenButton, @NonNull ImageView exoPause, @NonNull ImageView exoPlay,
      @NonNull FrameLayout exoPlayButtons, @NonNull DefaultTimeBar exoProgress,
      @NonNull ImageView exoRestart) {
    this.rootView = rootView;
    this.exoFullscreenButton = exoFullscreenButton;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPlayButtons = exoPlayButtons;
    this.exoProgress = exoProgress;
    this.exoRestart = exoRestart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater only uses parent to build layout params; attaching happens
    // below and only when asked, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.exo_player_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoPlayerControlViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, so if both exo_pause and exo_play are absent, the break happens
    // with id still holding exo_pause and only that name reaches the message.
    missingId: {
      id = R.id.exo_fullscreen_button;
      ImageView exoFullscreenButton = ViewBindings.findChildViewById(rootView, id);
      if (exoFullscreenButton == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageView exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageView exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_play_buttons;
      FrameLayout exoPlayButtons = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayButtons == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.exo_restart;
      ImageView exoRestart = ViewBindings.findChildViewById(rootView, id);
      if (exoRestart == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new ExoPlayerControlViewBinding((ConstraintLayout) rootView, exoFullscreenButton,
          exoPause, exoPlay, exoPlayButtons, exoProgress, exoRestart);
    }
    // Reached only through a break, with id set to the missing view; getResourceName expands it to
    // its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
