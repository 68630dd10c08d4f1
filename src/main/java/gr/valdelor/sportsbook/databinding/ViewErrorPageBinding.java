/*
 * Binds the view_error_page layout into a caller-supplied parent, exposing a retry MaterialButton,
 * two ImageViews, and title and subtitle TextViews. inflate adds the layout to the parent and
 * binds the parent, which makes the parent the root. bind finds five children by id and throws,
 * naming the first one that is absent.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import gr.valdelor.sportsbook.R;

public final class ViewErrorPageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton bRetry;

  @NonNull
  public final ImageView ivFailImage;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private ViewErrorPageBinding(@NonNull View rootView, @NonNull MaterialButton bRetry,
      @NonNull ImageView ivFailImage, @NonNull ImageView ivLogo, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bRetry = bRetry;
    this.ivFailImage = ivFailImage;
    this.ivLogo = ivLogo;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewErrorPageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflation, since the parent becomes the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout to parent and ignores the returned view. bind then searches parent's
    // children in order, so an existing child with one of these ids would be found ahead of the
    // new one.
    inflater.inflate(R.layout.view_error_page, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewErrorPageBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, the break leaves id at the id being searched. So a layout lacking ivLogo
    // reports ivLogo and never searches for the two TextViews.
    missingId: {
      id = R.id.bRetry;
      MaterialButton bRetry = ViewBindings.findChildViewById(rootView, id);
      if (bRetry == null) {
        break missingId;
      }

      id = R.id.ivFailImage;
      ImageView ivFailImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFailImage == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewErrorPageBinding(rootView, bRetry, ivFailImage, ivLogo, tvSubtitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
