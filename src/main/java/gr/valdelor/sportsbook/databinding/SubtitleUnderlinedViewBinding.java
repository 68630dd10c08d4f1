/*
 * Binds the subtitle_underlined_view layout, a LinearLayout holding a filter text and an indicator
 * line view. inflate builds the tree and bind resolves both ids in order, returning the holder or
 * throwing with the first missing id.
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

public final class SubtitleUnderlinedViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Kept as a plain View, since only generic View operations are needed on the line.
   */
  @NonNull
  public final View indicatorLine;

  @NonNull
  public final TextView tvFilter;

  private SubtitleUnderlinedViewBinding(@NonNull LinearLayout rootView,
      @NonNull View indicatorLine, @NonNull TextView tvFilter) {
    this.rootView = rootView;
    this.indicatorLine = indicatorLine;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubtitleUnderlinedViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubtitleUnderlinedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only produces layout params here; attachment happens through addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.subtitle_underlined_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubtitleUnderlinedViewBinding bind(@NonNull View rootView) {
    int id;
    // Id is overwritten before each lookup so that a break reports the failing one. If
    // indicator_line is missing, tv_filter is never searched and the message names indicator_line.
    missingId: {
      id = R.id.indicator_line;
      View indicatorLine = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLine == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      // Casts the root to LinearLayout after both lookups pass; a different root type throws
      // ClassCastException.
      return new SubtitleUnderlinedViewBinding((LinearLayout) rootView, indicatorLine, tvFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
