/*
 * Binds the fragment_master_details layout: a ConstraintLayout root holding a background image,
 * three ComposeViews, a toolbar with its own nested binding, a loader frame and a shadow view.
 * bind looks up seven children in order, wraps headerToolbar through SeriToolbarBinding.bind, and
 * throws naming the first absent id. parentConstraint needs no lookup because it is the root
 * itself, so that field and getRoot return the same object.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class FragmentMasterDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ComposeView composeViewModal;

  @NonNull
  public final ComposeView guestViewComp;

  /**
   * A nested binding, so toolbar children are read through headerToolbar rather than from this
   * class.
   */
  @NonNull
  public final SeriToolbarBinding headerToolbar;

  /**
   * Same object as rootView, held under a second name so callers can reach it as a public field.
   */
  @NonNull
  public final ConstraintLayout parentConstraint;

  @NonNull
  public final FrameLayout proccessLoader;

  @NonNull
  public final View toolbarShadow;

  /**
   * Callers get instances only from bind, so every field here is non-null.
   */
  private FragmentMasterDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull ComposeView composeView,
      @NonNull ComposeView composeViewModal, @NonNull ComposeView guestViewComp,
      @NonNull SeriToolbarBinding headerToolbar, @NonNull ConstraintLayout parentConstraint,
      @NonNull FrameLayout proccessLoader, @NonNull View toolbarShadow) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.composeView = composeView;
    this.composeViewModal = composeViewModal;
    this.guestViewComp = guestViewComp;
    this.headerToolbar = headerToolbar;
    this.parentConstraint = parentConstraint;
    this.proccessLoader = proccessLoader;
    this.toolbarShadow = toolbarShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMasterDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMasterDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes layout parameters only; when attachToParent is true it must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.fragment_master_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout whose tree contains all seven looked-up ids.
   */
  @NonNull
  public static FragmentMasterDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookup order sets which id is reported, e.g. compose_view is named before guestViewComp when
    // both are absent.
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

      id = R.id.compose_view_modal;
      ComposeView composeViewModal = ViewBindings.findChildViewById(rootView, id);
      if (composeViewModal == null) {
        break missingId;
      }

      id = R.id.guestViewComp;
      ComposeView guestViewComp = ViewBindings.findChildViewById(rootView, id);
      if (guestViewComp == null) {
        break missingId;
      }

      id = R.id.headerToolbar;
      View headerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (headerToolbar == null) {
        break missingId;
      }
      // The toolbar view is handed to SeriToolbarBinding.bind before the later lookups, so the
      // nested binding is built first.
      SeriToolbarBinding binding_headerToolbar = SeriToolbarBinding.bind(headerToolbar);

      // No id lookup and no break here: the root is the parentConstraint view, and this cast fails
      // unless the root is a ConstraintLayout.
      ConstraintLayout parentConstraint = (ConstraintLayout) rootView;

      id = R.id.proccessLoader;
      FrameLayout proccessLoader = ViewBindings.findChildViewById(rootView, id);
      if (proccessLoader == null) {
        break missingId;
      }

      id = R.id.toolbarShadow;
      View toolbarShadow = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShadow == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as parentConstraint.
      return new FragmentMasterDetailsBinding((ConstraintLayout) rootView, backgroundImage,
          composeView, composeViewModal, guestViewComp, binding_headerToolbar, parentConstraint,
          proccessLoader, toolbarShadow);
    }
    // Converts the id held at the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
