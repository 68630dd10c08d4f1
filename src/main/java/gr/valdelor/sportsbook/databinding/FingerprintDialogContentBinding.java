/*
 * Binds the fingerprint dialog content layout into typed fields: a RelativeLayout root holding an
 * icon, a status line, a description, and a username with its label. Views enter through inflate
 * or directly through bind. bind checks five children in a fixed order and constructs the binding
 * only when all of them are present. Otherwise it throws a NullPointerException that names the
 * first missing ID.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class FingerprintDialogContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; the layout's root doubles as this container.
   */
  @NonNull
  public final RelativeLayout fingerprintContainer;

  @NonNull
  public final TextView fingerprintDescription;

  @NonNull
  public final ImageView fingerprintIcon;

  @NonNull
  public final TextView fingerprintStatus;

  @NonNull
  public final TextView fingerprintUsername;

  @NonNull
  public final TextView fingerprintUsernameLbl;

  private FingerprintDialogContentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fingerprintContainer, @NonNull TextView fingerprintDescription,
      @NonNull ImageView fingerprintIcon, @NonNull TextView fingerprintStatus,
      @NonNull TextView fingerprintUsername, @NonNull TextView fingerprintUsernameLbl) {
    this.rootView = rootView;
    this.fingerprintContainer = fingerprintContainer;
    this.fingerprintDescription = fingerprintDescription;
    this.fingerprintIcon = fingerprintIcon;
    this.fingerprintStatus = fingerprintStatus;
    this.fingerprintUsername = fingerprintUsername;
    this.fingerprintUsernameLbl = fingerprintUsernameLbl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FingerprintDialogContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent to get layout params but does not attach, then attaches by hand if
   * asked, so bind always receives the layout root; attachToParent true with a null parent fails
   * at addView.
   */
  @NonNull
  public static FingerprintDialogContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fingerprint_dialog_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FingerprintDialogContentBinding bind(@NonNull View rootView) {

    // The cast happens before any lookup, so a root of another type fails with ClassCastException
    // rather than with the missing-view message.
    RelativeLayout fingerprintContainer = (RelativeLayout) rootView;

    int id;
    // The checks run description, icon, status, username, label. If icon and label are both
    // absent, the break happens at icon, id stays R.id.fingerprint_icon, and the label is never
    // checked.
    missingId: {
      id = R.id.fingerprint_description;
      TextView fingerprintDescription = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintDescription == null) {
        break missingId;
      }

      id = R.id.fingerprint_icon;
      ImageView fingerprintIcon = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintIcon == null) {
        break missingId;
      }

      id = R.id.fingerprint_status;
      TextView fingerprintStatus = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintStatus == null) {
        break missingId;
      }

      id = R.id.fingerprint_username;
      TextView fingerprintUsername = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintUsername == null) {
        break missingId;
      }

      id = R.id.fingerprint_username_lbl;
      TextView fingerprintUsernameLbl = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintUsernameLbl == null) {
        break missingId;
      }

      return new FingerprintDialogContentBinding((RelativeLayout) rootView, fingerprintContainer,
          fingerprintDescription, fingerprintIcon, fingerprintStatus, fingerprintUsername,
          fingerprintUsernameLbl);
    }
    // getResourceName converts the numeric id into a readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
