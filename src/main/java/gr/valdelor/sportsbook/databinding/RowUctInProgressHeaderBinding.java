/*
 * Binds the row_uct_in_progress_header layout, a LinearLayout root holding one header text view.
 * bind reuses the root as the cvCurrentEventParent field and looks up only the header by id, so
 * inflate and bind both fail when that one view is absent.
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

public final class RowUctInProgressHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, taken by casting the root in bind rather than by id lookup.
   */
  @NonNull
  public final LinearLayout cvCurrentEventParent;

  @NonNull
  public final TextView header;

  private RowUctInProgressHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cvCurrentEventParent, @NonNull TextView header) {
    this.rootView = rootView;
    this.cvCurrentEventParent = cvCurrentEventParent;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowUctInProgressHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowUctInProgressHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params. Attaching is done by addView so root
    // stays the inflated LinearLayout that bind casts.
    View root = inflater.inflate(R.layout.row_uct_in_progress_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowUctInProgressHeaderBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      LinearLayout cvCurrentEventParent = (LinearLayout) rootView;

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      return new RowUctInProgressHeaderBinding((LinearLayout) rootView, cvCurrentEventParent,
          header);
    }
    // id can only be R.id.header here, since it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
