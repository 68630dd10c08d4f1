/*
 * Gives typed access to a terms section: a title, a body text and a toggle image. inflate adds the
 * sb_missions_terms content to the caller's parent and then binds that parent, so getRoot returns
 * the parent. bind looks up termsText, termsTitle and termsToggle in that order. It either returns
 * a binding with all three views or throws, naming the first one missing.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class SbMissionsTermsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView termsText;

  @NonNull
  public final TextView termsTitle;

  @NonNull
  public final AppCompatImageView termsToggle;

  private SbMissionsTermsBinding(@NonNull View rootView, @NonNull TextView termsText,
      @NonNull TextView termsTitle, @NonNull AppCompatImageView termsToggle) {
    this.rootView = rootView;
    this.termsText = termsText;
    this.termsTitle = termsTitle;
    this.termsToggle = termsToggle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SbMissionsTermsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is inflated into parent and parent is what gets bound, so without it there would
    // be nothing to attach to or search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null root attaches the content to parent. The returned parent is
    // discarded because bind receives it directly.
    inflater.inflate(R.layout.sb_missions_terms, parent);
    return bind(parent);
  }

  @NonNull
  public static SbMissionsTermsBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup keeps the first missing view's id available after the labelled
    // block is left early.
    missingId: {
      id = R.id.termsText;
      TextView termsText = ViewBindings.findChildViewById(rootView, id);
      if (termsText == null) {
        break missingId;
      }

      id = R.id.termsTitle;
      TextView termsTitle = ViewBindings.findChildViewById(rootView, id);
      if (termsTitle == null) {
        break missingId;
      }

      id = R.id.termsToggle;
      AppCompatImageView termsToggle = ViewBindings.findChildViewById(rootView, id);
      if (termsToggle == null) {
        break missingId;
      }

      return new SbMissionsTermsBinding(rootView, termsText, termsTitle, termsToggle);
    }
    // Maps the numeric id to its resource name, so the exception says which required view, for
    // example termsToggle, was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
