/*
 * Gives typed access to the option picker bottom sheet: a RecyclerView of options and a title
 * TextView. bind finds both by ID, optionsList first, and throws NullPointerException naming the
 * first one not found. Otherwise it returns a binding holding the root and both views.
 */
package io.melsator.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.melsator.sdk.R;

public final class SlrFragmentBottomsheetOptionPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView optionsList;

  @NonNull
  public final TextView optionsTitle;

  private SlrFragmentBottomsheetOptionPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView optionsList, @NonNull TextView optionsTitle) {
    this.rootView = rootView;
    this.optionsList = optionsList;
    this.optionsTitle = optionsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlrFragmentBottomsheetOptionPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlrFragmentBottomsheetOptionPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. The view is attached by addView below only when
    // attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.slr_fragment_bottomsheet_option_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlrFragmentBottomsheetOptionPickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // There is no container field, and the root is cast only at the return. A root of the wrong
      // type therefore fails with ClassCastException only after both children are found.
      id = R.id.optionsList;
      RecyclerView optionsList = ViewBindings.findChildViewById(rootView, id);
      if (optionsList == null) {
        break missingId;
      }

      id = R.id.optionsTitle;
      // Typed as a plain TextView, so any TextView subclass under this ID passes the cast.
      TextView optionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (optionsTitle == null) {
        break missingId;
      }

      return new SlrFragmentBottomsheetOptionPickerBinding((ConstraintLayout) rootView, optionsList,
          optionsTitle);
    }
    // After a break, id holds the failed ID. Its resource name is used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
