/*
 * Binds a mission list row with a numbering text view and a mission name text view under a
 * LinearLayout root. inflate creates the tree, optionally adds it to the parent, and delegates to
 * bind. bind resolves both children and throws with the name of the first id it cannot find.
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

public final class MissionMultipleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView missionMultipleItemNumbering;

  @NonNull
  public final TextView missionNameTv;

  private MissionMultipleItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView missionMultipleItemNumbering, @NonNull TextView missionNameTv) {
    this.rootView = rootView;
    this.missionMultipleItemNumbering = missionMultipleItemNumbering;
    this.missionNameTv = missionNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MissionMultipleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MissionMultipleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. Attaching is done separately below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.mission_multiple_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MissionMultipleItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Numbering is checked before the name, so a row lacking both reports only
    // mission_multiple_item_numbering.
    missingId: {
      id = R.id.mission_multiple_item_numbering;
      TextView missionMultipleItemNumbering = ViewBindings.findChildViewById(rootView, id);
      if (missionMultipleItemNumbering == null) {
        break missingId;
      }

      id = R.id.mission_name_tv;
      TextView missionNameTv = ViewBindings.findChildViewById(rootView, id);
      if (missionNameTv == null) {
        break missingId;
      }

      // Both children were found, so neither field is null on a returned binding; the root must be
      // a LinearLayout for the cast.
      return new MissionMultipleItemBinding((LinearLayout) rootView, missionMultipleItemNumbering,
          missionNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
