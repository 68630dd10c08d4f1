/*
 * Binds the empty-search-results block: a LinearLayout root with title and subtitle text and a
 * nested row. The nested row is exposed as a RowCasinoPlaySomethingBinding rather than as a raw
 * view. inflate builds R.layout.search_no_results_container, and bind resolves the nested row
 * first, then casts the root and finds both text views. If an id is missing, bind throws a
 * NullPointerException that names it.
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

public final class SearchNoResultsContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested row's binding object; its views are reached through that object, and its
   * getRoot returns the view found under button_surprise_me_container.
   */
  @NonNull
  public final RowCasinoPlaySomethingBinding buttonSurpriseMeContainer;

  /**
   * Holds the same LinearLayout as rootView, obtained by casting the root rather than by a lookup.
   */
  @NonNull
  public final LinearLayout llNoResultsContainer;

  @NonNull
  public final TextView tvNoResultsSubtitle;

  @NonNull
  public final TextView tvNoResultsTitle;

  private SearchNoResultsContainerBinding(@NonNull LinearLayout rootView,
      @NonNull RowCasinoPlaySomethingBinding buttonSurpriseMeContainer,
      @NonNull LinearLayout llNoResultsContainer, @NonNull TextView tvNoResultsSubtitle,
      @NonNull TextView tvNoResultsTitle) {
    this.rootView = rootView;
    this.buttonSurpriseMeContainer = buttonSurpriseMeContainer;
    this.llNoResultsContainer = llNoResultsContainer;
    this.tvNoResultsSubtitle = tvNoResultsSubtitle;
    this.tvNoResultsTitle = tvNoResultsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchNoResultsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchNoResultsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root instead of the parent. Attaching afterwards
    // means a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.search_no_results_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchNoResultsContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The nested row is searched before the text views, so a missing row is reported ahead of
      // any missing title or subtitle.
      id = R.id.button_surprise_me_container;
      View buttonSurpriseMeContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonSurpriseMeContainer == null) {
        break missingId;
      }
      // This call runs only once the row view exists; anything the nested bind throws propagates
      // unchanged, before the text views are checked.
      RowCasinoPlaySomethingBinding buttonSurpriseMeContainerBinding = RowCasinoPlaySomethingBinding.bind(buttonSurpriseMeContainer);

      // The root is cast only after the nested bind, so a root that is not a LinearLayout raises
      // ClassCastException after the row has been bound.
      LinearLayout llNoResultsContainer = (LinearLayout) rootView;

      id = R.id.tv_no_results_subtitle;
      TextView tvNoResultsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResultsSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_no_results_title;
      TextView tvNoResultsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResultsTitle == null) {
        break missingId;
      }

      return new SearchNoResultsContainerBinding((LinearLayout) rootView,
          buttonSurpriseMeContainerBinding, llNoResultsContainer, tvNoResultsSubtitle,
          tvNoResultsTitle);
    }
    // Reports the id from the last step attempted, for example tv_no_results_subtitle when the row
    // was found but the subtitle was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
