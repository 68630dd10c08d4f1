/*
 * Wraps an inflated live_event_no_mc_markets_row layout: a FrameLayout root holding a title and a
 * message TextView. inflate builds the view tree and passes it to bind. bind looks up the two text
 * views by id and throws, naming the absent one, if either is missing. These ids also appear in
 * the footer layout, but each bind searches only beneath its own root, so the two bindings never
 * cross.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class LiveEventNoMcMarketsRowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private LiveEventNoMcMarketsRowBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveEventNoMcMarketsRowBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the root's layout_* attributes are ignored and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveEventNoMcMarketsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached during inflation; a true attachToParent then calls addView, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.live_event_no_mc_markets_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveEventNoMcMarketsRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_message is checked before tv_title, so if both are absent the error names tv_message.
      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when both lookups have succeeded. The root must be a FrameLayout, or the cast
      // throws ClassCastException.
      return new LiveEventNoMcMarketsRowBinding((FrameLayout) rootView, tvMessage, tvTitle);
    }
    // id holds the id of the lookup that returned null, so the exception message names that view's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
