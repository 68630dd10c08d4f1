/*
 * Holds typed references to the views of the click-to-watch prompt: a confirm button, title and
 * subtitle text views, and a bottom spacer View under a FrameLayout root. Both inflate overloads
 * end in bind, which resolves the four children by id one after another. It builds the holder only
 * when every child is present. A missing child stops the chain at that point, so the exception
 * reports the first absent id in lookup order, never all of them.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class VirtualsClickToWatchLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btClickToWatchGotIt;

  @NonNull
  public final TextView tvClickToWatchSubtitle;

  @NonNull
  public final TextView tvClickToWatchTitle;

  @NonNull
  public final View vBottomSpace;

  private VirtualsClickToWatchLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull Button btClickToWatchGotIt, @NonNull TextView tvClickToWatchSubtitle,
      @NonNull TextView tvClickToWatchTitle, @NonNull View vBottomSpace) {
    this.rootView = rootView;
    this.btClickToWatchGotIt = btClickToWatchGotIt;
    this.tvClickToWatchSubtitle = tvClickToWatchSubtitle;
    this.tvClickToWatchTitle = tvClickToWatchTitle;
    this.vBottomSpace = vBottomSpace;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VirtualsClickToWatchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers that add the root to a container themselves: it passes no
    // parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VirtualsClickToWatchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so that the root's layout params match the container while
    // the inflater still returns the root, not the parent.
    View root = inflater.inflate(R.layout.virtuals_click_to_watch_layout, parent, false);
    // Adding after inflation keeps the result the same either way: bind always receives the
    // inflated root, whether or not it was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VirtualsClickToWatchLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The result is assigned to a Button, so a view of another type under this id fails with
      // ClassCastException rather than the missing-view error.
      id = R.id.bt_click_to_watch_got_it;
      Button btClickToWatchGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btClickToWatchGotIt == null) {
        break missingId;
      }

      id = R.id.tv_click_to_watch_subtitle;
      TextView tvClickToWatchSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClickToWatchSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_click_to_watch_title;
      TextView tvClickToWatchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClickToWatchTitle == null) {
        break missingId;
      }

      // The spacer is kept as a plain View, so any view type under this id passes; only its
      // presence is checked.
      id = R.id.v_bottom_space;
      View vBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (vBottomSpace == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout only here, so a root of another type fails after all four
      // lookups have succeeded.
      return new VirtualsClickToWatchLayoutBinding((FrameLayout) rootView, btClickToWatchGotIt,
          tvClickToWatchSubtitle, tvClickToWatchTitle, vBottomSpace);
    }
    // For example, if the button and the subtitle are found but the title is missing, the message
    // names tv_click_to_watch_title, and v_bottom_space is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
  }
}
