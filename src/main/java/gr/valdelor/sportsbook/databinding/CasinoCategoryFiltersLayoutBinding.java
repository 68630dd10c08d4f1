/*
 * Wraps the casino category filters layout: a `ConstraintLayout` root with apply and clear
 * buttons, a close icon, a filter list and three plain views. `inflate` builds the tree from the
 * layout resource and passes the root to `bind`. `bind` resolves the seven children in field order
 * and stops at the first missing one, reporting it by resource name. The `RecyclerView` is exposed
 * as found; this binding sets no adapter or layout manager on it.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import gr.valdelor.sportsbook.R;

public final class CasinoCategoryFiltersLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonApplyFilters;

  @NonNull
  public final MaterialButton buttonClear;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvFilters;

  /**
   * Typed as a bare `View`, so callers get only generic view operations on it, such as visibility
   * and layout, with no widget-specific API.
   */
  @NonNull
  public final View vAnousiaKatwGrammoula;

  @NonNull
  public final View vBottomBar;

  @NonNull
  public final View vTitleBar;

  private CasinoCategoryFiltersLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonApplyFilters, @NonNull MaterialButton buttonClear,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvFilters,
      @NonNull View vAnousiaKatwGrammoula, @NonNull View vBottomBar, @NonNull View vTitleBar) {
    this.rootView = rootView;
    this.buttonApplyFilters = buttonApplyFilters;
    this.buttonClear = buttonClear;
    this.ivClose = ivClose;
    this.rvFilters = rvFilters;
    this.vAnousiaKatwGrammoula = vAnousiaKatwGrammoula;
    this.vBottomBar = vBottomBar;
    this.vTitleBar = vTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasinoCategoryFiltersLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasinoCategoryFiltersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so the parent can supply layout params while
    // the layout's own root is still the value returned. A true `attachToParent` with a null
    // parent fails at `addView`.
    View root = inflater.inflate(R.layout.casino_category_filters_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasinoCategoryFiltersLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_apply_filters;
      MaterialButton buttonApplyFilters = ViewBindings.findChildViewById(rootView, id);
      if (buttonApplyFilters == null) {
        break missingId;
      }

      id = R.id.button_clear;
      MaterialButton buttonClear = ViewBindings.findChildViewById(rootView, id);
      if (buttonClear == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_filters;
      RecyclerView rvFilters = ViewBindings.findChildViewById(rootView, id);
      if (rvFilters == null) {
        break missingId;
      }

      // As with the other checks, `id` is set before the lookup so that a null result leaves this
      // exact ID for the error message after the `break`.
      id = R.id.v_anousia_katw_grammoula;
      View vAnousiaKatwGrammoula = ViewBindings.findChildViewById(rootView, id);
      if (vAnousiaKatwGrammoula == null) {
        break missingId;
      }

      id = R.id.v_bottom_bar;
      View vBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (vBottomBar == null) {
        break missingId;
      }

      id = R.id.v_title_bar;
      View vTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (vTitleBar == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null, which is what allows every field to
      // be declared `@NonNull`. The root cast runs last and throws `ClassCastException` if the
      // root is not a `ConstraintLayout`.
      return new CasinoCategoryFiltersLayoutBinding((ConstraintLayout) rootView, buttonApplyFilters,
          buttonClear, ivClose, rvFilters, vAnousiaKatwGrammoula, vBottomBar, vTitleBar);
    }
    // If `button_clear` were absent, for instance, `id` would hold `R.id.button_clear` here, and
    // that name would be appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
