/*
 * Wraps an inflated row_search_level layout and gives callers typed references to its named views,
 * so they never do their own id lookups. Both inflate overloads build the view tree and then go
 * through bind. bind resolves every required child in a fixed order and either returns a fully
 * populated binding or throws, naming the first id it could not find. Each reference is final and
 * set once in the private constructor, so a binding instance keeps pointing at the view tree it
 * was built from.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class RowSearchLevelBinding implements ViewBinding {
  /**
   * Holds the same object as llSearchResults, since bind casts the root view itself for both
   * fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvSearchMoreButtonHolder;

  @NonNull
  public final ImageView ivResultsToggle;

  @NonNull
  public final LinearLayout llResultHolder;

  @NonNull
  public final LinearLayout llSearchResults;

  @NonNull
  public final RelativeLayout rlHeaderHolder;

  @NonNull
  public final TextView tvResultCount;

  @NonNull
  public final TextView tvSearchLevel;

  @NonNull
  public final TextView tvSearchMoreButton;

  @NonNull
  public final TextView tvSearchNoresults;

  private RowSearchLevelBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvSearchMoreButtonHolder, @NonNull ImageView ivResultsToggle,
      @NonNull LinearLayout llResultHolder, @NonNull LinearLayout llSearchResults,
      @NonNull RelativeLayout rlHeaderHolder, @NonNull TextView tvResultCount,
      @NonNull TextView tvSearchLevel, @NonNull TextView tvSearchMoreButton,
      @NonNull TextView tvSearchNoresults) {
    this.rootView = rootView;
    this.cvSearchMoreButtonHolder = cvSearchMoreButtonHolder;
    this.ivResultsToggle = ivResultsToggle;
    this.llResultHolder = llResultHolder;
    this.llSearchResults = llSearchResults;
    this.rlHeaderHolder = rlHeaderHolder;
    this.tvResultCount = tvResultCount;
    this.tvSearchLevel = tvSearchLevel;
    this.tvSearchMoreButton = tvSearchMoreButton;
    this.tvSearchNoresults = tvSearchNoresults;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSearchLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static RowSearchLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed parent with false, so it only uses parent to create matching layout
    // parameters and does not attach the view. Attaching is left to the explicit addView below.
    // With a null parent, no parent-derived layout parameters are applied.
    View root = inflater.inflate(R.layout.row_search_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a LinearLayout, because the root serves both as
   * llSearchResults and as the binding root.
   */
  @NonNull
  public static RowSearchLevelBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of the labelled block with id still set to that view's id, so
    // only the first missing view in check order is reported. For example, if
    // cv_search_more_button_holder is present but iv_results_toggle is absent, the search stops
    // there and the later views are never looked up.
    missingId: {
      id = R.id.cv_search_more_button_holder;
      CardView cvSearchMoreButtonHolder = ViewBindings.findChildViewById(rootView, id);
      if (cvSearchMoreButtonHolder == null) {
        break missingId;
      }

      id = R.id.iv_results_toggle;
      ImageView ivResultsToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivResultsToggle == null) {
        break missingId;
      }

      id = R.id.ll_result_holder;
      LinearLayout llResultHolder = ViewBindings.findChildViewById(rootView, id);
      if (llResultHolder == null) {
        break missingId;
      }

      // This cast comes after three lookups, so a layout lacking one of those three children
      // reports the missing id before a wrong root type would surface as a ClassCastException.
      LinearLayout llSearchResults = (LinearLayout) rootView;

      id = R.id.rl_header_holder;
      RelativeLayout rlHeaderHolder = ViewBindings.findChildViewById(rootView, id);
      if (rlHeaderHolder == null) {
        break missingId;
      }

      id = R.id.tv_result_count;
      TextView tvResultCount = ViewBindings.findChildViewById(rootView, id);
      if (tvResultCount == null) {
        break missingId;
      }

      id = R.id.tv_search_level;
      TextView tvSearchLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchLevel == null) {
        break missingId;
      }

      id = R.id.tv_search_more_button;
      TextView tvSearchMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchMoreButton == null) {
        break missingId;
      }

      id = R.id.tv_search_noresults;
      TextView tvSearchNoresults = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchNoresults == null) {
        break missingId;
      }

      // Reached only when all eight child lookups returned non-null views, so every field of the
      // new binding is filled.
      return new RowSearchLevelBinding((LinearLayout) rootView, cvSearchMoreButtonHolder,
          ivResultsToggle, llResultHolder, llSearchResults, rlHeaderHolder, tvResultCount,
          tvSearchLevel, tvSearchMoreButton, tvSearchNoresults);
    }
    // Reached only through a break. getResourceName yields the full name in package:type/entry
    // form, for example one ending in id/tv_result_count when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
