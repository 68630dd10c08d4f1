/*
 * Binds the game_redirect_dialog layout to typed fields under a ConstraintLayout root: a cancel
 * button, a redirect button, a card and two text views. inflate builds the view tree and hands it
 * to bind. bind finds each child by ID and passes them to the private constructor. Callers who
 * already hold an inflated tree can call bind directly, and in both paths every field holds a view
 * once a binding is returned.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import gr.valdelor.sportsbook.R;

public final class GameRedirectDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton bCancel;

  @NonNull
  public final MaterialButton bRedirect;

  @NonNull
  public final MaterialCardView cvDialog;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private GameRedirectDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton bCancel, @NonNull MaterialButton bRedirect,
      @NonNull MaterialCardView cvDialog, @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bCancel = bCancel;
    this.bRedirect = bRedirect;
    this.cvDialog = cvDialog;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameRedirectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the inflated root is not attached anywhere and gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameRedirectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters here
    // and the add below happens only on request; passing attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.game_redirect_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameRedirectDialogBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the view
    // that was not found.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first absent view, so only that one is
      // named in the error.
      id = R.id.bCancel;
      MaterialButton bCancel = ViewBindings.findChildViewById(rootView, id);
      if (bCancel == null) {
        break missingId;
      }

      id = R.id.bRedirect;
      MaterialButton bRedirect = ViewBindings.findChildViewById(rootView, id);
      if (bRedirect == null) {
        break missingId;
      }

      id = R.id.cvDialog;
      MaterialCardView cvDialog = ViewBindings.findChildViewById(rootView, id);
      if (cvDialog == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new GameRedirectDialogBinding((ConstraintLayout) rootView, bCancel, bRedirect,
          cvDialog, tvMessage, tvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/name form so the message is
    // readable; this line is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
