/*
 * Binds the league_picker_view layout, rooted at a LinearLayout, to typed fields for its buttons,
 * search holder, league RecyclerView and label. It also holds nested bindings for three included
 * layouts. bind looks each child up in a fixed order and throws on the first one missing. For
 * loader, multiple_leagues and no_results it finds the included root by id and hands it to that
 * layout's own bind. Each plain view field has been checked non-null before construction.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class LeaguePickerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton btnClear;

  @NonNull
  public final FrameLayout btnShow;

  @NonNull
  public final LinearLayout llSearchHolder;

  /**
   * Nested binding for the included view with id loader, built by LoadingFullBinding.bind rather
   * than held as a plain View; multipleLeagues and noResults work the same way.
   */
  @NonNull
  public final LoadingFullBinding loader;

  @NonNull
  public final MultipleLeaguesViewBinding multipleLeagues;

  @NonNull
  public final IncludeNoResultsBinding noResults;

  @NonNull
  public final RecyclerView rvLeagues;

  @NonNull
  public final AppCompatTextView showBtnText;

  private LeaguePickerViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton btnClear, @NonNull FrameLayout btnShow,
      @NonNull LinearLayout llSearchHolder, @NonNull LoadingFullBinding loader,
      @NonNull MultipleLeaguesViewBinding multipleLeagues, @NonNull IncludeNoResultsBinding noResults,
      @NonNull RecyclerView rvLeagues, @NonNull AppCompatTextView showBtnText) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnShow = btnShow;
    this.llSearchHolder = llSearchHolder;
    this.loader = loader;
    this.multipleLeagues = multipleLeagues;
    this.noResults = noResults;
    this.rvLeagues = rvLeagues;
    this.showBtnText = showBtnText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaguePickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaguePickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root; the parent only supplies layout params, and
    // it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.league_picker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaguePickerViewBinding bind(@NonNull View rootView) {
    // Updated before each lookup, including those of the included roots, so the message below
    // names whichever id was missing.
    int id;
    missingId: {
      id = R.id.btn_clear;
      AppCompatImageButton btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_show;
      FrameLayout btnShow = ViewBindings.findChildViewById(rootView, id);
      if (btnShow == null) {
        break missingId;
      }

      id = R.id.ll_search_holder;
      LinearLayout llSearchHolder = ViewBindings.findChildViewById(rootView, id);
      if (llSearchHolder == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // Delegates to the included layout's own binding. Any exception that bind throws propagates
      // out of this one, so no LeaguePickerViewBinding is returned.
      LoadingFullBinding binding_loader = LoadingFullBinding.bind(loader);

      id = R.id.multiple_leagues;
      View multipleLeagues = ViewBindings.findChildViewById(rootView, id);
      if (multipleLeagues == null) {
        break missingId;
      }
      // Same pattern as loader: the id matches the include's root view, and the found view is
      // passed whole to the nested bind.
      MultipleLeaguesViewBinding binding_multipleLeagues = MultipleLeaguesViewBinding.bind(
          multipleLeagues);

      id = R.id.no_results;
      View noResults = ViewBindings.findChildViewById(rootView, id);
      if (noResults == null) {
        break missingId;
      }
      // Runs only after loader and multipleLeagues have bound, so a failure in an earlier nested
      // bind stops the lookups here.
      IncludeNoResultsBinding binding_noResults = IncludeNoResultsBinding.bind(noResults);

      id = R.id.rv_leagues;
      RecyclerView rvLeagues = ViewBindings.findChildViewById(rootView, id);
      if (rvLeagues == null) {
        break missingId;
      }

      id = R.id.show_btn_text;
      AppCompatTextView showBtnText = ViewBindings.findChildViewById(rootView, id);
      if (showBtnText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; rvLeagues and showBtnText were the last required
      // lookups.
      return new LeaguePickerViewBinding((LinearLayout) rootView, btnClear, btnShow,
          llSearchHolder, binding_loader, binding_multipleLeagues, binding_noResults, rvLeagues,
          showBtnText);
    }
    // Only reached by a break from the block above, with id still set to the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
