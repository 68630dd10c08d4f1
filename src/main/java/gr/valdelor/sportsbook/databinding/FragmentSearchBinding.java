/*
 * Binds the fragment_search layout. inflate builds the view tree, and bind resolves by id the
 * cancel button, the separator, three RecyclerViews, the included search bar and the no-results
 * text before constructing the binding. The root ConstraintLayout is exposed twice, through
 * getRoot and as rlRootContainer, because bind assigns the root itself to that field rather than
 * searching for it. A missing child throws a NullPointerException naming its id.
 */
package gr.valdelor.sportsbook.databinding;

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

import gr.valdelor.sportsbook.R;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final View horizontalSeparator;

  /**
   * The same object as rootView; it cannot be null because it is the bound root, not a looked-up
   * child.
   */
  @NonNull
  public final ConstraintLayout rlRootContainer;

  @NonNull
  public final RecyclerView rvSearchResultsV1;

  @NonNull
  public final RecyclerView rvSearchResultsV2;

  @NonNull
  public final RecyclerView rvTopEvents;

  /**
   * Wrapper for the included search bar; its widgets are reached through its own fields.
   */
  @NonNull
  public final IncludeSearchBarSportsbookBinding searchContainer;

  @NonNull
  public final TextView tvSearchNoresults;

  private FragmentSearchBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelButton,
      @NonNull View horizontalSeparator, @NonNull ConstraintLayout rlRootContainer,
      @NonNull RecyclerView rvSearchResultsV1, @NonNull RecyclerView rvSearchResultsV2,
      @NonNull RecyclerView rvTopEvents,
      @NonNull IncludeSearchBarSportsbookBinding searchContainer,
      @NonNull TextView tvSearchNoresults) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.horizontalSeparator = horizontalSeparator;
    this.rlRootContainer = rlRootContainer;
    this.rvSearchResultsV1 = rvSearchResultsV1;
    this.rvSearchResultsV2 = rvSearchResultsV2;
    this.rvTopEvents = rvTopEvents;
    this.searchContainer = searchContainer;
    this.tvSearchNoresults = tvSearchNoresults;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params and attaches separately, so root stays the layout's own
    // top view for bind.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it still names the missing view; the first
    // missing one in this order is the one reported.
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.horizontal_separator;
      View horizontalSeparator = ViewBindings.findChildViewById(rootView, id);
      if (horizontalSeparator == null) {
        break missingId;
      }

      // Needs no lookup or null check because rootView is non-null by contract; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout rlRootContainer = (ConstraintLayout) rootView;

      id = R.id.rv_search_results_V1;
      RecyclerView rvSearchResultsV1 = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResultsV1 == null) {
        break missingId;
      }

      id = R.id.rv_search_results_V2;
      RecyclerView rvSearchResultsV2 = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResultsV2 == null) {
        break missingId;
      }

      id = R.id.rv_top_events;
      RecyclerView rvTopEvents = ViewBindings.findChildViewById(rootView, id);
      if (rvTopEvents == null) {
        break missingId;
      }

      id = R.id.search_container;
      View searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }
      IncludeSearchBarSportsbookBinding binding_searchContainer = IncludeSearchBarSportsbookBinding.bind(searchContainer);

      id = R.id.tv_search_noresults;
      TextView tvSearchNoresults = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchNoresults == null) {
        break missingId;
      }

      return new FragmentSearchBinding((ConstraintLayout) rootView, cancelButton,
          horizontalSeparator, rlRootContainer, rvSearchResultsV1, rvSearchResultsV2, rvTopEvents,
          binding_searchContainer, tvSearchNoresults);
    }
    // Resolves the failing id to its resource name, so a missing top events list gives a message
    // ending in id/rv_top_events.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
