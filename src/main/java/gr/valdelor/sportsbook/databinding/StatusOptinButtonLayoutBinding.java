/*
 * Binds the status_optin_button_layout views: a progress bar, a participate button, and a status
 * icon and status text inside a LinearLayout. inflate builds the view tree and hands its root to
 * bind. bind resolves the five IDs one at a time and constructs the holder only when all are
 * present; an absent ID ends in a NullPointerException that names it. The fields are final and set
 * once in the private constructor, so a holder always refers to the views of one inflation.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import gr.valdelor.sportsbook.R;

public final class StatusOptinButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final MaterialButton participateButton;

  @NonNull
  public final AppCompatImageView statusIcon;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final LinearLayout statusView;

  private StatusOptinButtonLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar loadingView, @NonNull MaterialButton participateButton,
      @NonNull AppCompatImageView statusIcon, @NonNull TextView statusText,
      @NonNull LinearLayout statusView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.participateButton = participateButton;
    this.statusIcon = statusIcon;
    this.statusText = statusText;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusOptinButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusOptinButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is done separately, so
    // attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.status_optin_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusOptinButtonLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view, reported below.
    int id;
    // Checks run in field order, so if both statusIcon and statusText are absent the message names
    // statusIcon, the earlier one; the later gap shows up only after the first is restored.
    missingId: {
      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.participateButton;
      MaterialButton participateButton = ViewBindings.findChildViewById(rootView, id);
      if (participateButton == null) {
        break missingId;
      }

      id = R.id.statusIcon;
      AppCompatImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.statusView;
      LinearLayout statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all five lookups succeed, so a wrong root type
      // surfaces as a ClassCastException rather than as a missing-ID error.
      return new StatusOptinButtonLayoutBinding((FrameLayout) rootView, loadingView,
          participateButton, statusIcon, statusText, statusView);
    }
    // id still holds the ID whose lookup failed; getResourceName turns it into a package:type/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
