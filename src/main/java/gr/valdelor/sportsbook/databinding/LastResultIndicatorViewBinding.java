/*
 * Wraps the last-result indicator layout, a LinearLayout root holding a text view and a bottom
 * line view. inflate builds the view tree and hands it to bind. bind looks the two children up by
 * ID in a fixed order and constructs the holder only when both are found. The first missing child
 * stops the lookups and is reported by its resource name.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class LastResultIndicatorViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLastResult;

  /**
   * Typed as a plain View, so callers get no widget-specific methods through it. bind resolves it
   * from R.id.v_line_bottom.
   */
  @NonNull
  public final View vLineBottom;

  private LastResultIndicatorViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLastResult, @NonNull View vLineBottom) {
    this.rootView = rootView;
    this.tvLastResult = tvLastResult;
    this.vLineBottom = vLineBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LastResultIndicatorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LastResultIndicatorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.last_result_indicator_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LastResultIndicatorViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      // This is checked first. If tv_last_result is missing, id still holds its value at the
      // break, so the error names it even when v_line_bottom is missing too.
      id = R.id.tv_last_result;
      TextView tvLastResult = ViewBindings.findChildViewById(rootView, id);
      if (tvLastResult == null) {
        break missingId;
      }

      id = R.id.v_line_bottom;
      View vLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (vLineBottom == null) {
        break missingId;
      }

      return new LastResultIndicatorViewBinding((LinearLayout) rootView, tvLastResult,
          vLineBottom);
    }
    // getResourceName yields the full "package:type/entry" name of whichever ID was being looked
    // up when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
