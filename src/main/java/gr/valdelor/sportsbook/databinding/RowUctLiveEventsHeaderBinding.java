/*
 * Gives typed access to the header and badge text views of the row_uct_live_events_header layout,
 * whose root is a LinearLayout. inflate creates the tree and calls bind. bind casts the root,
 * looks up header and then live_badge_text, and throws naming the first one missing.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class RowUctLiveEventsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set in bind by casting the root, so it and getRoot refer to the same LinearLayout.
   */
  @NonNull
  public final LinearLayout cvCurrentEventParent;

  @NonNull
  public final TextView header;

  @NonNull
  public final AppCompatTextView liveBadgeText;

  private RowUctLiveEventsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cvCurrentEventParent, @NonNull TextView header,
      @NonNull AppCompatTextView liveBadgeText) {
    this.rootView = rootView;
    this.cvCurrentEventParent = cvCurrentEventParent;
    this.header = header;
    this.liveBadgeText = liveBadgeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowUctLiveEventsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowUctLiveEventsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return this row's root, not the parent. The parent only supplies
    // LayoutParams; attaching is done below when asked, and requires a non-null parent.
    View root = inflater.inflate(R.layout.row_uct_live_events_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowUctLiveEventsHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any id is assigned, so a root that is not a LinearLayout throws
      // ClassCastException here, before either lookup.
      LinearLayout cvCurrentEventParent = (LinearLayout) rootView;

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.live_badge_text;
      // The view found must be an AppCompatTextView. A plain TextView with this id would fail the
      // generic assignment with ClassCastException rather than reach the missing-view message.
      AppCompatTextView liveBadgeText = ViewBindings.findChildViewById(rootView, id);
      if (liveBadgeText == null) {
        break missingId;
      }

      return new RowUctLiveEventsHeaderBinding((LinearLayout) rootView, cvCurrentEventParent,
          header, liveBadgeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
