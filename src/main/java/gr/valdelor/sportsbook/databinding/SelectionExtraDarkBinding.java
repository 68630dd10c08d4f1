/*
 * Gives typed access to the card root of the selection_extra_dark layout and to three views inside
 * it. Both inflate overloads end in bind, which looks the children up in a fixed order. It either
 * builds the binding or throws, naming the first id it could not find.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import gr.valdelor.sportsbook.R;

public final class SelectionExtraDarkBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout extraSelections;

  @NonNull
  public final AppCompatImageView extraSelectionsIcon;

  @NonNull
  public final TextView extraSelectionsText;

  /**
   * Private, so instances come only from bind, and only after every child has been found.
   */
  private SelectionExtraDarkBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout extraSelections, @NonNull AppCompatImageView extraSelectionsIcon,
      @NonNull TextView extraSelectionsText) {
    this.rootView = rootView;
    this.extraSelections = extraSelections;
    this.extraSelectionsIcon = extraSelectionsIcon;
    this.extraSelectionsText = extraSelectionsText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectionExtraDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectionExtraDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. When attachToParent is true the
    // root is added separately below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.selection_extra_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectionExtraDarkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Example: if extra_selections is found but extra_selections_icon is not, id holds
    // R.id.extra_selections_icon at the break, and the message names it.
    missingId: {
      id = R.id.extra_selections;
      LinearLayout extraSelections = ViewBindings.findChildViewById(rootView, id);
      if (extraSelections == null) {
        break missingId;
      }

      id = R.id.extra_selections_icon;
      AppCompatImageView extraSelectionsIcon = ViewBindings.findChildViewById(rootView, id);
      if (extraSelectionsIcon == null) {
        break missingId;
      }

      id = R.id.extra_selections_text;
      TextView extraSelectionsText = ViewBindings.findChildViewById(rootView, id);
      if (extraSelectionsText == null) {
        break missingId;
      }

      // The root must be a MaterialCardView or this cast throws ClassCastException, even when all
      // three children were found.
      return new SelectionExtraDarkBinding((MaterialCardView) rootView, extraSelections,
          extraSelectionsIcon, extraSelectionsText);
    }
    // getResourceName gives the full package:type/entry name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
