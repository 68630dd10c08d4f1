/*
 * Holds typed references to the password prompt dialog's views: a password EditText, its
 * TextInputLayout, a description, and a username value with its label. bind resolves all five by
 * id in a fixed order. Callers get either a fully populated binding or a NullPointerException
 * naming the first id that could not be found.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import gr.valdelor.sportsbook.R;

public final class DialogGetUserPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvUsernameLbl;

  private DialogGetUserPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPassword, @NonNull TextInputLayout tilPassword,
      @NonNull TextView tvDescription, @NonNull TextView tvUsername,
      @NonNull TextView tvUsernameLbl) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.tilPassword = tilPassword;
    this.tvDescription = tvDescription;
    this.tvUsername = tvUsername;
    this.tvUsernameLbl = tvUsernameLbl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGetUserPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGetUserPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params. Attaching is done afterwards with
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_get_user_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGetUserPasswordBinding bind(@NonNull View rootView) {
    // Example: if tv_username and tv_username_lbl are both absent, the first three lookups
    // succeed. id is left at R.id.tv_username, and the message names that view only.
    int id;
    missingId: {
      id = R.id.et_password;
      // findChildViewById searches every descendant of the root, so et_password is found even when
      // it is nested inside til_password.
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.til_password;
      // The result is cast to the variable's type, so a view with this id that is not a
      // TextInputLayout fails here with ClassCastException.
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_username_lbl;
      TextView tvUsernameLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvUsernameLbl == null) {
        break missingId;
      }

      // The root must be a LinearLayout. The remaining arguments follow the constructor's
      // parameter order.
      return new DialogGetUserPasswordBinding((LinearLayout) rootView, etPassword, tilPassword,
          tvDescription, tvUsername, tvUsernameLbl);
    }
    // Reached only through break missingId. id holds the last id tried, which is the one that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
