/*
 * Gives typed access to the username sign-in screen's views: a title, an info label, a text input
 * with an error label, a logo, a next button and a nested toolbar binding. Both inflate overloads
 * end in bind. bind finds each required child by ID in a fixed order. It either returns an
 * instance with every field set or throws a NullPointerException naming the first ID it could not
 * find. Instances hold only final references.
 */
package io.melsator.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.melsator.sdk.R;

public final class SlrFragmentAuthUsernameBinding implements ViewBinding {
  /**
   * This is the same object as container. It stays private and is returned through getRoot to
   * satisfy ViewBinding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView infoLabelTV;

  @NonNull
  public final AppCompatEditText inputET;

  @NonNull
  public final AppCompatTextView inputErrorTV;

  @NonNull
  public final AppCompatImageView logoIcon;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final AppCompatTextView titleTV;

  /**
   * Built by passing the view found under the toolbar ID to the toolbar binding's own bind, so
   * that class resolves the toolbar's inner views.
   */
  @NonNull
  public final SlrLayoutAuthToolbarBinding toolbar;

  private SlrFragmentAuthUsernameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatTextView infoLabelTV,
      @NonNull AppCompatEditText inputET, @NonNull AppCompatTextView inputErrorTV,
      @NonNull AppCompatImageView logoIcon, @NonNull MaterialButton nextButton,
      @NonNull AppCompatTextView titleTV, @NonNull SlrLayoutAuthToolbarBinding toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.infoLabelTV = infoLabelTV;
    this.inputET = inputET;
    this.inputErrorTV = inputErrorTV;
    this.logoIcon = logoIcon;
    this.nextButton = nextButton;
    this.titleTV = titleTV;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlrFragmentAuthUsernameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlrFragmentAuthUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it. attachToRoot stays false, so
    // the view is added to parent below only when asked. With attachToParent true and parent null,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.slr_fragment_auth_username, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlrFragmentAuthUsernameBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // The root itself is the container. This cast throws ClassCastException before any child is
      // checked if the layout root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // id is set before every lookup, so after a break it names exactly the view that failed. If
      // both inputET and titleTV are absent, the message names inputET because it is checked
      // earlier.
      id = R.id.infoLabelTV;
      AppCompatTextView infoLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (infoLabelTV == null) {
        break missingId;
      }

      id = R.id.inputET;
      AppCompatEditText inputET = ViewBindings.findChildViewById(rootView, id);
      if (inputET == null) {
        break missingId;
      }

      id = R.id.inputErrorTV;
      AppCompatTextView inputErrorTV = ViewBindings.findChildViewById(rootView, id);
      if (inputErrorTV == null) {
        break missingId;
      }

      id = R.id.logoIcon;
      AppCompatImageView logoIcon = ViewBindings.findChildViewById(rootView, id);
      if (logoIcon == null) {
        break missingId;
      }

      id = R.id.nextButton;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.titleTV;
      AppCompatTextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is fetched as a plain View. A missing toolbar breaks out before the nested
      // bind runs.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      SlrLayoutAuthToolbarBinding binding_toolbar = SlrLayoutAuthToolbarBinding.bind(toolbar);

      return new SlrFragmentAuthUsernameBinding((ConstraintLayout) rootView, container, infoLabelTV,
          inputET, inputErrorTV, logoIcon, nextButton, titleTV, binding_toolbar);
    }
    // This line is reached only through a break. getResourceName turns the numeric ID into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
