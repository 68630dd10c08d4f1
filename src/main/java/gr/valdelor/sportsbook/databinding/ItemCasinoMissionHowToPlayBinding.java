/*
 * Binds the item_casino_mission_how_to_play layout, whose root is a FrameLayout with one bound
 * child, htmlNotes. inflate creates the view tree and passes it to bind, which looks up that child
 * and throws if it is absent.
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

public final class ItemCasinoMissionHowToPlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView htmlNotes;

  private ItemCasinoMissionHowToPlayBinding(@NonNull FrameLayout rootView,
      @NonNull TextView htmlNotes) {
    this.rootView = rootView;
    this.htmlNotes = htmlNotes;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCasinoMissionHowToPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCasinoMissionHowToPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. Attaching happens below and needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_casino_mission_how_to_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCasinoMissionHowToPlayBinding bind(@NonNull View rootView) {
    int id;
    // One lookup only: a miss jumps past the return to the throw, with id still R.id.html_notes.
    missingId: {
      id = R.id.html_notes;
      TextView htmlNotes = ViewBindings.findChildViewById(rootView, id);
      if (htmlNotes == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root and throws ClassCastException otherwise.
      return new ItemCasinoMissionHowToPlayBinding((FrameLayout) rootView, htmlNotes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
