/*
 * Holds typed references to the ivExpandCollapseIcon image, the toggleViewButton card and two text
 * views of the view_how_to_play_terms layout. inflate adds the layout's views to the given parent
 * and binds that parent. bind requires all four ids and fails on the first absent one with a
 * NullPointerException naming it.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class ViewHowToPlayTermsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivExpandCollapseIcon;

  /**
   * Declared as CardView, so the view with this id must be a CardView or a subclass for the lookup
   * result to be assigned.
   */
  @NonNull
  public final CardView toggleViewButton;

  @NonNull
  public final TextView tvTermsAndConditionsBody;

  @NonNull
  public final TextView tvTermsTitle;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ViewHowToPlayTermsBinding(@NonNull View rootView, @NonNull ImageView ivExpandCollapseIcon,
      @NonNull CardView toggleViewButton, @NonNull TextView tvTermsAndConditionsBody,
      @NonNull TextView tvTermsTitle) {
    this.rootView = rootView;
    this.ivExpandCollapseIcon = ivExpandCollapseIcon;
    this.toggleViewButton = toggleViewButton;
    this.tvTermsAndConditionsBody = tvTermsAndConditionsBody;
    this.tvTermsTitle = tvTermsTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHowToPlayTermsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent explicitly with the message parent, since the annotation does not stop
    // nulls at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_how_to_play_terms, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHowToPlayTermsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivExpandCollapseIcon;
      ImageView ivExpandCollapseIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandCollapseIcon == null) {
        break missingId;
      }

      id = R.id.toggleViewButton;
      CardView toggleViewButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleViewButton == null) {
        break missingId;
      }

      id = R.id.tvTermsAndConditionsBody;
      TextView tvTermsAndConditionsBody = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditionsBody == null) {
        break missingId;
      }

      id = R.id.tvTermsTitle;
      TextView tvTermsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsTitle == null) {
        break missingId;
      }

      // Reached only if all four lookups succeeded.
      return new ViewHowToPlayTermsBinding(rootView, ivExpandCollapseIcon, toggleViewButton,
          tvTermsAndConditionsBody, tvTermsTitle);
    }
    // Example: a root whose subtree lacks tvTermsTitle passes the first three checks and ends here
    // with id equal to R.id.tvTermsTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
