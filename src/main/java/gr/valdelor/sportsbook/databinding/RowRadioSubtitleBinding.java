/*
 * Binds the row_radio_subtitle layout. inflate builds the view tree and hands its root to bind.
 * bind finds the holder frame and two text views by ID and returns them as final fields of one
 * object, or throws an exception that names the first ID it could not find.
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

public final class RowRadioSubtitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flRadioHolder;

  @NonNull
  public final TextView tvRadioSubtitle;

  @NonNull
  public final TextView tvRadioTitle;

  /**
   * Private, so bind is the only caller, and it calls this only once all three views have been
   * found.
   */
  private RowRadioSubtitleBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRadioHolder,
      @NonNull TextView tvRadioSubtitle, @NonNull TextView tvRadioTitle) {
    this.rootView = rootView;
    this.flRadioHolder = flRadioHolder;
    this.tvRadioSubtitle = tvRadioSubtitle;
    this.tvRadioTitle = tvRadioTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRadioSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRadioSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but the inflater does not attach; attaching is done below
    // so bind receives this row's root. attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.row_radio_subtitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRadioSubtitleBinding bind(@NonNull View rootView) {
    // id keeps the ID of the most recent lookup, which the failure message reports after a break.
    int id;
    missingId: {
      // Lookups run in the order holder, subtitle, title and stop at the first one not found; a
      // missing tv_radio_title is reported only after the other two were found.
      id = R.id.fl_radio_holder;
      FrameLayout flRadioHolder = ViewBindings.findChildViewById(rootView, id);
      if (flRadioHolder == null) {
        break missingId;
      }

      id = R.id.tv_radio_subtitle;
      TextView tvRadioSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRadioSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_radio_title;
      TextView tvRadioTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRadioTitle == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so the layout's root must be a FrameLayout
      // or this throws ClassCastException.
      return new RowRadioSubtitleBinding((FrameLayout) rootView, flRadioHolder, tvRadioSubtitle,
          tvRadioTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
