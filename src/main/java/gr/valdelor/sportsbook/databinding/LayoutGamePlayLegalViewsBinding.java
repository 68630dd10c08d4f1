/*
 * Wraps the game-play legal views layout, a LinearLayout root that also serves as
 * clGamePlayLegalViews, with a FrameLayout for a panic button and a ComposeView for timers with
 * profit and loss. inflate delegates to bind. bind takes the root as it is, looks up the two
 * children by ID, and throws on the first one absent.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class LayoutGamePlayLegalViewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind fills it by casting the root rather than by
   * ID lookup.
   */
  @NonNull
  public final LinearLayout clGamePlayLegalViews;

  @NonNull
  public final FrameLayout panicButtonContainer;

  /**
   * A ComposeView, which hosts Jetpack Compose content set through setContent. The binding only
   * locates it.
   */
  @NonNull
  public final ComposeView timersWithProfitAndLoss;

  private LayoutGamePlayLegalViewsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clGamePlayLegalViews,
      @NonNull FrameLayout panicButtonContainer, @NonNull ComposeView timersWithProfitAndLoss) {
    this.rootView = rootView;
    this.clGamePlayLegalViews = clGamePlayLegalViews;
    this.panicButtonContainer = panicButtonContainer;
    this.timersWithProfitAndLoss = timersWithProfitAndLoss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGamePlayLegalViewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGamePlayLegalViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_game_play_legal_views, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGamePlayLegalViewsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs before id is assigned, so a wrong root type throws ClassCastException
      // instead of reaching the missing-ID path. id is assigned before every break, which is what
      // lets the throw below read it.
      LinearLayout clGamePlayLegalViews = (LinearLayout) rootView;

      id = R.id.panic_button_container;
      FrameLayout panicButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (panicButtonContainer == null) {
        break missingId;
      }

      id = R.id.timersWithProfitAndLoss;
      ComposeView timersWithProfitAndLoss = ViewBindings.findChildViewById(rootView, id);
      if (timersWithProfitAndLoss == null) {
        break missingId;
      }

      return new LayoutGamePlayLegalViewsBinding((LinearLayout) rootView, clGamePlayLegalViews,
          panicButtonContainer, timersWithProfitAndLoss);
    }
    // Reports whichever of panic_button_container or timersWithProfitAndLoss was being looked up,
    // checked in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
