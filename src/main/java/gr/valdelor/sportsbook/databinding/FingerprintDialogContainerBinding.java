/*
 * Binds the fingerprint dialog container layout, a LinearLayout root with a frame panel and a
 * cancel button, to typed fields. The inflate overloads build the view and hand it to bind. bind
 * checks both children before creating the binding, and otherwise throws an exception that names
 * the first absent ID.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class FingerprintDialogContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout buttonPanel;

  @NonNull
  public final Button cancelButton;

  private FingerprintDialogContainerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout buttonPanel, @NonNull Button cancelButton) {
    this.rootView = rootView;
    this.buttonPanel = buttonPanel;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FingerprintDialogContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FingerprintDialogContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that the layout's own root comes back; when the caller
    // asks to attach, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fingerprint_dialog_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FingerprintDialogContainerBinding bind(@NonNull View rootView) {

    int id;
    // buttonPanel is looked up before cancel_button, so if both are absent the message names
    // buttonPanel.
    missingId: {
      id = R.id.buttonPanel;
      FrameLayout buttonPanel = ViewBindings.findChildViewById(rootView, id);
      if (buttonPanel == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException.
      return new FingerprintDialogContainerBinding((LinearLayout) rootView, buttonPanel,
          cancelButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
