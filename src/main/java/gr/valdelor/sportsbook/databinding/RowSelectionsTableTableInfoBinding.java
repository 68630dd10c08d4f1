/*
 * Binds the table-info row layout, a LinearLayout holding two text views, to typed references.
 * Inflation passes the root to bind, which casts it, then resolves the first and second info views
 * in that order. If either is absent, bind throws a NullPointerException that names the first
 * missing id, so no partial binding is returned.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class RowSelectionsTableTableInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself rather than a child: bind reuses the cast root, so this and getRoot return the
   * same view.
   */
  @NonNull
  public final LinearLayout flSelectionHolder;

  @NonNull
  public final AppCompatTextView tvFirstInfo;

  @NonNull
  public final AppCompatTextView tvSecondInfo;

  private RowSelectionsTableTableInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flSelectionHolder, @NonNull AppCompatTextView tvFirstInfo,
      @NonNull AppCompatTextView tvSecondInfo) {
    this.rootView = rootView;
    this.flSelectionHolder = flSelectionHolder;
    this.tvFirstInfo = tvFirstInfo;
    this.tvSecondInfo = tvSecondInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSelectionsTableTableInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back without layout parameters from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSelectionsTableTableInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the flag is handled by the addView call below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_selections_table_table_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSelectionsTableTableInfoBinding bind(@NonNull View rootView) {
    // Resolves each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The cast comes first, so a root of another type throws ClassCastException before either
      // text view is searched for.
      LinearLayout flSelectionHolder = (LinearLayout) rootView;

      id = R.id.tv_first_info;
      AppCompatTextView tvFirstInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstInfo == null) {
        break missingId;
      }

      id = R.id.tv_second_info;
      // AppCompatTextView is checked on assignment; a plain view with this id throws
      // ClassCastException.
      AppCompatTextView tvSecondInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondInfo == null) {
        break missingId;
      }

      return new RowSelectionsTableTableInfoBinding((LinearLayout) rootView, flSelectionHolder,
          tvFirstInfo, tvSecondInfo);
    }
    // If tv_first_info is missing, the message names it and tv_second_info is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
