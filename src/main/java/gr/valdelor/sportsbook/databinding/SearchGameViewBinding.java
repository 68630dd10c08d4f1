/*
 * Binds the search_game_view layout, a ConstraintLayout root that is also exposed as
 * llBetRowContainer and has one FrameLayout child found by ID. The short inflate passes no parent.
 * The long one inflates against the parent, optionally adds the root and then calls bind, which
 * throws naming sfl_search_game_button if that child is absent.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class SearchGameViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout llBetRowContainer;

  @NonNull
  public final FrameLayout sflSearchGameButton;

  private SearchGameViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llBetRowContainer, @NonNull FrameLayout sflSearchGameButton) {
    this.rootView = rootView;
    this.llBetRowContainer = llBetRowContainer;
    this.sflSearchGameButton = sflSearchGameButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchGameViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchGameViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off at inflation, so the returned view is this layout's root. Adding it
    // to the parent happens separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.search_game_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchGameViewBinding bind(@NonNull View rootView) {
    // The root is cast before the lookup, so a non-ConstraintLayout root fails with
    // ClassCastException first. llBetRowContainer and getRoot() then hold the same object.
    ConstraintLayout llBetRowContainer = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.sfl_search_game_button;
      FrameLayout sflSearchGameButton = ViewBindings.findChildViewById(rootView, id);
      if (sflSearchGameButton == null) {
        break missingId;
      }

      // The root is passed twice, as the private root and as llBetRowContainer, so both fields
      // refer to one view.
      return new SearchGameViewBinding((ConstraintLayout) rootView, llBetRowContainer,
          sflSearchGameButton);
    }
    // Only sfl_search_game_button can be missing here, since it is the single ID looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
