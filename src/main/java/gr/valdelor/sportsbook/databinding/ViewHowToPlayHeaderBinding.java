/*
 * Holds typed references to the nine views of the view_how_to_play_header layout, including a
 * ConstraintLayout Barrier and a plain View, both of which must also exist for binding to succeed.
 * inflate attaches the layout to the given parent and binds that parent, so the binding's root is
 * the caller's container. bind checks the ids in declaration order and throws a
 * NullPointerException naming the first one it cannot find, so nothing is built partially.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import gr.valdelor.sportsbook.R;

public final class ViewHowToPlayHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * A Barrier is a View subclass, so it is found and required like any visible child.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView fadeOverlay;

  @NonNull
  public final ImageView ivHeaderBackground;

  @NonNull
  public final ShapeableImageView ivLogo;

  @NonNull
  public final LinearLayout llTexts;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as View, so any view class carrying this id satisfies the lookup; only its absence
   * fails.
   */
  @NonNull
  public final View viewDivider;

  private ViewHowToPlayHeaderBinding(@NonNull View rootView, @NonNull Barrier barrier,
      @NonNull ImageView fadeOverlay, @NonNull ImageView ivHeaderBackground,
      @NonNull ShapeableImageView ivLogo, @NonNull LinearLayout llTexts, @NonNull TextView tvDate,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.fadeOverlay = fadeOverlay;
    this.ivHeaderBackground = ivHeaderBackground;
    this.ivLogo = ivLogo;
    this.llTexts = llTexts;
    this.tvDate = tvDate;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHowToPlayHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused here, before inflation, with the message parent, since @NonNull
    // alone does not stop it at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_how_to_play_header, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHowToPlayHeaderBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the failure code after it can still read the last id
    // tried.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.fadeOverlay;
      ImageView fadeOverlay = ViewBindings.findChildViewById(rootView, id);
      if (fadeOverlay == null) {
        break missingId;
      }

      id = R.id.ivHeaderBackground;
      ImageView ivHeaderBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderBackground == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ShapeableImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.llTexts;
      LinearLayout llTexts = ViewBindings.findChildViewById(rootView, id);
      if (llTexts == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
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

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view, so no field of the result is ever
      // null.
      return new ViewHowToPlayHeaderBinding(rootView, barrier, fadeOverlay, ivHeaderBackground,
          ivLogo, llTexts, tvDate, tvSubtitle, tvTitle, viewDivider);
    }
    // Example: if barrier through tvDate resolve but tvSubtitle does not, id holds R.id.tvSubtitle
    // and the message ends with id/tvSubtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
