/*
 * Binds the fragment_master_winners layout, a ConstraintLayout with a background image, one
 * ComposeView, a toolbar and the toolbar's shadow. bind looks the four children up in order,
 * builds the toolbar's nested SeriToolbarBinding, and throws naming the first absent id. It uses
 * the same backgroundImage, compose_view, headerToolbar and toolbarShadow ids as the master
 * details binding.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class FragmentMasterWinnersBinding implements ViewBinding {
  /**
   * Private root, reached through getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ComposeView composeView;

  /**
   * Nested binding over the headerToolbar child; toolbar views are read through it.
   */
  @NonNull
  public final SeriToolbarBinding headerToolbar;

  @NonNull
  public final View toolbarShadow;

  private FragmentMasterWinnersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull ComposeView composeView,
      @NonNull SeriToolbarBinding headerToolbar, @NonNull View toolbarShadow) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.composeView = composeView;
    this.headerToolbar = headerToolbar;
    this.toolbarShadow = toolbarShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMasterWinnersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMasterWinnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root comes back; a requested attach goes through addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_master_winners, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout containing all four ids.
   */
  @NonNull
  public static FragmentMasterWinnersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If headerToolbar is absent, the block exits there and SeriToolbarBinding.bind is never
    // called.
    missingId: {
      id = R.id.backgroundImage;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.headerToolbar;
      View headerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (headerToolbar == null) {
        break missingId;
      }
      SeriToolbarBinding binding_headerToolbar = SeriToolbarBinding.bind(headerToolbar);

      id = R.id.toolbarShadow;
      View toolbarShadow = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShadow == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed.
      return new FragmentMasterWinnersBinding((ConstraintLayout) rootView, backgroundImage,
          composeView, binding_headerToolbar, toolbarShadow);
    }
    // Builds the message from the resource name of the id recorded at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
