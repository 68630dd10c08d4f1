/*
 * Binds the multibet subheader row: a LinearLayout root with a refresh button and an events-count
 * text. Both inflate overloads route through bind. bind resolves the two children in order and
 * throws with the resource name of the first one it cannot find.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class RowMultibetSubheaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibRefresh;

  @NonNull
  public final TextView tvEventsCount;

  private RowMultibetSubheaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ibRefresh, @NonNull TextView tvEventsCount) {
    this.rootView = rootView;
    this.ibRefresh = ibRefresh;
    this.tvEventsCount = tvEventsCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMultibetSubheaderBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is detached and has no parent-derived layout parameters, so the caller
    // must place it in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMultibetSubheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_multibet_subheader, parent, false);
    // A true attachToParent with a null parent fails here rather than in the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMultibetSubheaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Order matters only for reporting: if both ib_refresh and tv_events_count are missing, the
      // message names ib_refresh.
      id = R.id.ib_refresh;
      ImageButton ibRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ibRefresh == null) {
        break missingId;
      }

      id = R.id.tv_events_count;
      TextView tvEventsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvEventsCount == null) {
        break missingId;
      }

      // The cast comes after both lookups. A root of another type therefore fails with
      // ClassCastException only once both children were found.
      return new RowMultibetSubheaderBinding((LinearLayout) rootView, ibRefresh, tvEventsCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
