/*
 * Binds the notes row layout, a LinearLayout root holding a text view and an arrow image, to typed
 * fields. inflate builds the row from R.layout.mission_details_notes_item and hands its root to
 * bind. bind checks html_notes before notes_arrow and throws a NullPointerException naming the
 * first one missing.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class MissionDetailsNotesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView htmlNotes;

  @NonNull
  public final ImageView notesArrow;

  private MissionDetailsNotesItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView htmlNotes, @NonNull ImageView notesArrow) {
    this.rootView = rootView;
    this.htmlNotes = htmlNotes;
    this.notesArrow = notesArrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MissionDetailsNotesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MissionDetailsNotesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the inflater returns the row itself; parent only supplies LayoutParams,
    // and attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.mission_details_notes_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MissionDetailsNotesItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.html_notes;
      TextView htmlNotes = ViewBindings.findChildViewById(rootView, id);
      if (htmlNotes == null) {
        break missingId;
      }

      id = R.id.notes_arrow;
      ImageView notesArrow = ViewBindings.findChildViewById(rootView, id);
      if (notesArrow == null) {
        break missingId;
      }

      // Both lookups have succeeded here; a root that is not a LinearLayout fails this cast with a
      // ClassCastException.
      return new MissionDetailsNotesItemBinding((LinearLayout) rootView, htmlNotes, notesArrow);
    }
    // getResourceName gives the readable package:type/entry name of the id that was missing when
    // the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
