/*
 * Wraps the sb_missions_footer layout, a ConstraintLayout root holding one OptInButtonView.
 * inflate creates the root and passes it to bind, which returns a binding only if the button is
 * present.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

import loyalty.customviews.common.optinButton.OptInButtonView;

public final class SbMissionsFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OptInButtonView optInButton;

  /**
   * Private. bind is the one caller, and it has already confirmed that the button exists.
   */
  private SbMissionsFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull OptInButtonView optInButton) {
    this.rootView = rootView;
    this.optInButton = optInButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SbMissionsFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SbMissionsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Gives the root layout params based on parent without attaching it. The attach step below
    // runs only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.sb_missions_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SbMissionsFooterBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, any break here means optInButton was absent, and the message ends with
    // that id's resource name.
    missingId: {
      id = R.id.optInButton;
      OptInButtonView optInButton = ViewBindings.findChildViewById(rootView, id);
      if (optInButton == null) {
        break missingId;
      }

      return new SbMissionsFooterBinding((ConstraintLayout) rootView, optInButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
