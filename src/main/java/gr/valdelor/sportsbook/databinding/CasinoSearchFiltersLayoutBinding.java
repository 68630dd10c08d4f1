/*
 * Binds the casino search filters overlay, a FrameLayout root holding a background view, a clear
 * text button, a FlowLayout and an OK image. inflate creates the layout and hands its root to
 * bind. bind resolves each child by ID in a fixed order and stops at the first one it cannot find,
 * throwing with that view's resource name. Only a binding in which all four children are non-null
 * is ever constructed. The fields then give direct typed access for wiring clicks and filling the
 * flow layout.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.ui.widgets.FlowLayout;

public final class CasinoSearchFiltersLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View filtersBg;

  @NonNull
  public final TextView fragmentSearchFiltersClearButton;

  @NonNull
  public final FlowLayout fragmentSearchFiltersFlowLayout;

  @NonNull
  public final ImageView fragmentSearchFiltersOkButton;

  private CasinoSearchFiltersLayoutBinding(@NonNull FrameLayout rootView, @NonNull View filtersBg,
      @NonNull TextView fragmentSearchFiltersClearButton,
      @NonNull FlowLayout fragmentSearchFiltersFlowLayout,
      @NonNull ImageView fragmentSearchFiltersOkButton) {
    this.rootView = rootView;
    this.filtersBg = filtersBg;
    this.fragmentSearchFiltersClearButton = fragmentSearchFiltersClearButton;
    this.fragmentSearchFiltersFlowLayout = fragmentSearchFiltersFlowLayout;
    this.fragmentSearchFiltersOkButton = fragmentSearchFiltersOkButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasinoSearchFiltersLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasinoSearchFiltersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only to derive layout params. Attachment is done explicitly
    // below, so a null parent is fine unless attachToParent is true.
    View root = inflater.inflate(R.layout.casino_search_filters_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasinoSearchFiltersLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID most recently searched for. After a break, the error message reports
    // the first missing view rather than a generic failure.
    missingId: {
      id = R.id.filters_bg;
      // filtersBg is typed as plain View, so any view class carrying this ID satisfies the lookup.
      // The other three must match their declared types at assignment.
      View filtersBg = ViewBindings.findChildViewById(rootView, id);
      if (filtersBg == null) {
        break missingId;
      }

      id = R.id.fragment_search_filters_clear_button;
      TextView fragmentSearchFiltersClearButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchFiltersClearButton == null) {
        break missingId;
      }

      id = R.id.fragment_search_filters_flow_layout;
      // FlowLayout is the project's own widget from ui.widgets. The element with this ID must be
      // that class or a subclass.
      FlowLayout fragmentSearchFiltersFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchFiltersFlowLayout == null) {
        break missingId;
      }

      id = R.id.fragment_search_filters_ok_button;
      ImageView fragmentSearchFiltersOkButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchFiltersOkButton == null) {
        break missingId;
      }

      // The root is cast to FrameLayout. A layout whose top element is another type throws
      // ClassCastException here even though every child was found.
      return new CasinoSearchFiltersLayoutBinding((FrameLayout) rootView, filtersBg,
          fragmentSearchFiltersClearButton, fragmentSearchFiltersFlowLayout,
          fragmentSearchFiltersOkButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
