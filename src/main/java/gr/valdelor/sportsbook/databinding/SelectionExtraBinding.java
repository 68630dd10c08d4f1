/*
 * Binds the extra-selections indicator: a LinearLayout root with an icon and a text label. inflate
 * builds R.layout.selection_extra and hands the root to bind. bind casts the root, finds the two
 * children by id and returns the binding, or throws naming the first id it could not find.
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

import gr.valdelor.sportsbook.R;

public final class SelectionExtraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same LinearLayout as rootView, obtained by casting the root rather than by
   * searching.
   */
  @NonNull
  public final LinearLayout extraSelections;

  @NonNull
  public final AppCompatImageView extraSelectionsIcon;

  @NonNull
  public final TextView extraSelectionsText;

  private SelectionExtraBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout extraSelections, @NonNull AppCompatImageView extraSelectionsIcon,
      @NonNull TextView extraSelectionsText) {
    this.rootView = rootView;
    this.extraSelections = extraSelections;
    this.extraSelectionsIcon = extraSelectionsIcon;
    this.extraSelectionsText = extraSelectionsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectionExtraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectionExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than the parent; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.selection_extra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectionExtraBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root of any other type throws ClassCastException here, before either child is searched.
      LinearLayout extraSelections = (LinearLayout) rootView;

      // The icon is checked before the text, so when both are missing the error names
      // extra_selections_icon.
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

      return new SelectionExtraBinding((LinearLayout) rootView, extraSelections,
          extraSelectionsIcon, extraSelectionsText);
    }
    // The name comes from the id set by the last attempted lookup, for example the one for
    // extra_selections_text when only the label is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
