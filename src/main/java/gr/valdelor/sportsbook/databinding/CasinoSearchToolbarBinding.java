/*
 * Binds the casino search toolbar, a LinearLayout root containing a back button, a filters card, a
 * search-bar card with a text input and edit text, a delete-text icon and a filters container.
 * inflate loads the layout and passes the root to bind. bind resolves the seven children by ID and
 * reuses the root itself as fragmentSearchBar0. The same LinearLayout object is therefore
 * reachable both through getRoot and through that public field. Any missing child stops
 * construction with an exception naming its ID.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import gr.valdelor.sportsbook.R;

public final class CasinoSearchToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final CardView cvFilters;

  @NonNull
  public final MaterialCardView cvSearchBar;

  @NonNull
  public final LinearLayout fragmentSearchBar0;

  @NonNull
  public final TextInputEditText fragmentSearchEditText;

  @NonNull
  public final AppCompatImageView ivDeleteText;

  @NonNull
  public final LinearLayout llFiltersContainer;

  @NonNull
  public final TextInputLayout textInputLayout;

  private CasinoSearchToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton backButton, @NonNull CardView cvFilters,
      @NonNull MaterialCardView cvSearchBar, @NonNull LinearLayout fragmentSearchBar0,
      @NonNull TextInputEditText fragmentSearchEditText, @NonNull AppCompatImageView ivDeleteText,
      @NonNull LinearLayout llFiltersContainer, @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.cvFilters = cvFilters;
    this.cvSearchBar = cvSearchBar;
    this.fragmentSearchBar0 = fragmentSearchBar0;
    this.fragmentSearchEditText = fragmentSearchEditText;
    this.ivDeleteText = ivDeleteText;
    this.llFiltersContainer = llFiltersContainer;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasinoSearchToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasinoSearchToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params to the inflater while attachment waits for the explicit
    // addView. attachToParent true with no parent throws at addView.
    View root = inflater.inflate(R.layout.casino_search_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasinoSearchToolbarBinding bind(@NonNull View rootView) {
    int id;
    // The lookups write their ID into id first. Whichever view is absent earliest in this order is
    // the one named in the thrown message.
    missingId: {
      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.cv_filters;
      CardView cvFilters = ViewBindings.findChildViewById(rootView, id);
      if (cvFilters == null) {
        break missingId;
      }

      id = R.id.cv_search_bar;
      MaterialCardView cvSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (cvSearchBar == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, never the root itself. The view
      // that carries the root's own ID is therefore taken by casting rootView instead of a lookup.
      // Its ID is not assigned to id, so it can never be the one reported as missing.
      LinearLayout fragmentSearchBar0 = (LinearLayout) rootView;

      id = R.id.fragment_search_edit_text;
      TextInputEditText fragmentSearchEditText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchEditText == null) {
        break missingId;
      }

      id = R.id.iv_delete_text;
      AppCompatImageView ivDeleteText = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteText == null) {
        break missingId;
      }

      id = R.id.ll_filters_container;
      LinearLayout llFiltersContainer = ViewBindings.findChildViewById(rootView, id);
      if (llFiltersContainer == null) {
        break missingId;
      }

      // This ID is camelCase, unlike the others, so the generated R field keeps that exact
      // spelling. Renaming it in the layout requires changing this reference.
      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as fragmentSearchBar0. Both casts
      // require the layout's top element to be a LinearLayout.
      return new CasinoSearchToolbarBinding((LinearLayout) rootView, backButton, cvFilters,
          cvSearchBar, fragmentSearchBar0, fragmentSearchEditText, ivDeleteText, llFiltersContainer,
          textInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
