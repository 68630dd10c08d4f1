/*
 * Binds the chip_layout layout. inflate creates the tree and passes its root to bind. bind
 * requires three children by id and uses the root ConstraintLayout itself as chipContainer. The
 * result is a holder with final fields, and a missing child makes bind throw instead of returning.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class ChipLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chipBackground;

  /**
   * Same object as the root, so changes made through this field are changes to getRoot().
   */
  @NonNull
  public final ConstraintLayout chipContainer;

  @NonNull
  public final TextView chipLabel;

  @NonNull
  public final ImageView chipLayout;

  private ChipLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView chipBackground,
      @NonNull ConstraintLayout chipContainer, @NonNull TextView chipLabel,
      @NonNull ImageView chipLayout) {
    this.rootView = rootView;
    this.chipBackground = chipBackground;
    this.chipContainer = chipContainer;
    this.chipLabel = chipLabel;
    this.chipLayout = chipLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attaching is done manually below so that bind
    // receives the chip's root rather than the parent.
    View root = inflater.inflate(R.layout.chip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chip_background;
      ImageView chipBackground = ViewBindings.findChildViewById(rootView, id);
      if (chipBackground == null) {
        break missingId;
      }

      // Cast after chip_background is found. A root of another type fails with ClassCastException
      // only when that first lookup succeeds.
      ConstraintLayout chipContainer = (ConstraintLayout) rootView;

      id = R.id.chip_label;
      TextView chipLabel = ViewBindings.findChildViewById(rootView, id);
      if (chipLabel == null) {
        break missingId;
      }

      id = R.id.chip_layout;
      ImageView chipLayout = ViewBindings.findChildViewById(rootView, id);
      if (chipLayout == null) {
        break missingId;
      }

      return new ChipLayoutBinding((ConstraintLayout) rootView, chipBackground, chipContainer,
          chipLabel, chipLayout);
    }
    // Reached only by a break. For example, a tree holding chip_background and chip_label but not
    // chip_layout leaves id at chip_layout, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
