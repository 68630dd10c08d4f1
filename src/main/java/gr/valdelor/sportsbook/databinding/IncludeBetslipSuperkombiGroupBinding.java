/*
 * Holds typed references to the views of the include_betslip_superkombi_group layout: a
 * LinearLayout root and one TextView found under it. Both inflate overloads end in bind, which
 * looks up the TextView, casts the root and throws if the lookup fails.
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

public final class IncludeBetslipSuperkombiGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView groupSelector;

  /**
   * Same object as the root view. It is obtained by casting rather than by an id lookup, so this
   * field and getRoot return one instance.
   */
  @NonNull
  public final LinearLayout groupSelectorContainer;

  private IncludeBetslipSuperkombiGroupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView groupSelector, @NonNull LinearLayout groupSelectorContainer) {
    this.rootView = rootView;
    this.groupSelector = groupSelector;
    this.groupSelectorContainer = groupSelectorContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBetslipSuperkombiGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBetslipSuperkombiGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent while still
    // returning the layout's own root for bind. Attaching is done by hand below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_betslip_superkombi_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBetslipSuperkombiGroupBinding bind(@NonNull View rootView) {
    // On a missing required view, id holds the resource that was not found.
    int id;
    missingId: {
      id = R.id.group_selector;
      TextView groupSelector = ViewBindings.findChildViewById(rootView, id);
      if (groupSelector == null) {
        break missingId;
      }

      LinearLayout groupSelectorContainer = (LinearLayout) rootView;

      return new IncludeBetslipSuperkombiGroupBinding((LinearLayout) rootView, groupSelector,
          groupSelectorContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
