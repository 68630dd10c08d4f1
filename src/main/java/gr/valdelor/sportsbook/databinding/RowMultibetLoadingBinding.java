/*
 * Wraps the multibet loading row so callers reach each child view through a typed final field
 * instead of repeated lookups. Either inflate overload builds the view tree from
 * row_multibet_loading and hands its root to bind. bind looks up every required child once, in a
 * fixed order, and throws if any is absent. The resulting object keeps no state beyond view
 * references, all set once in the private constructor.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class RowMultibetLoadingBinding implements ViewBinding {
  /**
   * Root of the inflated row, returned by getRoot; rlMultibetLoading refers to this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTopHolder;

  @NonNull
  public final FrameLayout rlBottomTextHolder;

  /**
   * Not found by id: bind fills it with the root view itself cast to RelativeLayout, so it and
   * getRoot() return the same instance.
   */
  @NonNull
  public final RelativeLayout rlMultibetLoading;

  @NonNull
  public final AppCompatTextView tvEventDate;

  @NonNull
  public final AppCompatTextView tvEventLeague;

  @NonNull
  public final AppCompatTextView tvEventNameName;

  @NonNull
  public final AppCompatTextView tvMarketName;

  @NonNull
  public final AppCompatTextView tvSelectionName;

  @NonNull
  public final AppCompatTextView tvStakeTitle;

  @NonNull
  public final AppCompatTextView tvSuggestionReason;

  /**
   * Only bind calls this, after every child has been found, so no argument is null whenever a
   * binding exists.
   */
  private RowMultibetLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llTopHolder, @NonNull FrameLayout rlBottomTextHolder,
      @NonNull RelativeLayout rlMultibetLoading, @NonNull AppCompatTextView tvEventDate,
      @NonNull AppCompatTextView tvEventLeague, @NonNull AppCompatTextView tvEventNameName,
      @NonNull AppCompatTextView tvMarketName, @NonNull AppCompatTextView tvSelectionName,
      @NonNull AppCompatTextView tvStakeTitle, @NonNull AppCompatTextView tvSuggestionReason) {
    this.rootView = rootView;
    this.llTopHolder = llTopHolder;
    this.rlBottomTextHolder = rlBottomTextHolder;
    this.rlMultibetLoading = rlMultibetLoading;
    this.tvEventDate = tvEventDate;
    this.tvEventLeague = tvEventLeague;
    this.tvEventNameName = tvEventNameName;
    this.tvMarketName = tvMarketName;
    this.tvSelectionName = tvSelectionName;
    this.tvStakeTitle = tvStakeTitle;
    this.tvSuggestionReason = tvSuggestionReason;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach. With a null parent the inflater
   * has no parent to resolve the root's layout parameters against, so the caller must add the
   * detached root to a container.
   */
  @NonNull
  public static RowMultibetLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMultibetLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately lets the parent supply layout parameters
    // during inflation, while attaching stays under the caller's flag. When attachToParent is
    // true, parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.row_multibet_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMultibetLoadingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view just found
    // missing. When several views are absent, the one earliest in this order is reported.
    missingId: {
      id = R.id.ll_top_holder;
      // findChildViewById searches the children of rootView and their descendants, so an id
      // carried only by rootView itself would not match here.
      LinearLayout llTopHolder = ViewBindings.findChildViewById(rootView, id);
      if (llTopHolder == null) {
        break missingId;
      }

      id = R.id.rl_bottom_text_holder;
      FrameLayout rlBottomTextHolder = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomTextHolder == null) {
        break missingId;
      }

      // No lookup and no change to id happen here. A root that is not a RelativeLayout throws
      // ClassCastException rather than the missing-view error.
      RelativeLayout rlMultibetLoading = (RelativeLayout) rootView;

      id = R.id.tv_event_date;
      AppCompatTextView tvEventDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEventDate == null) {
        break missingId;
      }

      id = R.id.tv_event_league;
      AppCompatTextView tvEventLeague = ViewBindings.findChildViewById(rootView, id);
      if (tvEventLeague == null) {
        break missingId;
      }

      id = R.id.tv_event_name_name;
      AppCompatTextView tvEventNameName = ViewBindings.findChildViewById(rootView, id);
      if (tvEventNameName == null) {
        break missingId;
      }

      id = R.id.tv_market_name;
      AppCompatTextView tvMarketName = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketName == null) {
        break missingId;
      }

      id = R.id.tv_selection_name;
      AppCompatTextView tvSelectionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectionName == null) {
        break missingId;
      }

      id = R.id.tv_stake_title;
      AppCompatTextView tvStakeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStakeTitle == null) {
        break missingId;
      }

      id = R.id.tv_suggestion_reason;
      AppCompatTextView tvSuggestionReason = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestionReason == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, so rootView and rlMultibetLoading end
      // up as the same object.
      return new RowMultibetLoadingBinding((RelativeLayout) rootView, llTopHolder,
          rlBottomTextHolder, rlMultibetLoading, tvEventDate, tvEventLeague, tvEventNameName,
          tvMarketName, tvSelectionName, tvStakeTitle, tvSuggestionReason);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
