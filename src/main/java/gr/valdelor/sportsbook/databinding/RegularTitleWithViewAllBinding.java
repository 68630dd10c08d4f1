/*
 * Exposes the views of the regular_title_with_view_all layout: a title container, a title image, a
 * title text, a redirection text, and an included subtitle wrapped in
 * SubtitleUnderlinedViewBinding. inflate creates the tree and delegates to bind. bind finds the
 * five children in a fixed order, stops at the first one missing and throws with its resource
 * name. The subtitle is resolved in two steps: its root view is found here, then
 * SubtitleUnderlinedViewBinding.bind binds its children before the remaining lookups run.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class RegularTitleWithViewAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clRegularTitleContainer;

  @NonNull
  public final ImageView imgTitle;

  /**
   * A nested binding for the included subtitle rather than a plain View; the subtitle's root and
   * children are reached through this object.
   */
  @NonNull
  public final SubtitleUnderlinedViewBinding subtitleContainer;

  @NonNull
  public final TextView tvRedirection;

  @NonNull
  public final TextView tvTitle;

  private RegularTitleWithViewAllBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clRegularTitleContainer, @NonNull ImageView imgTitle,
      @NonNull SubtitleUnderlinedViewBinding subtitleContainer, @NonNull TextView tvRedirection,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clRegularTitleContainer = clRegularTitleContainer;
    this.imgTitle = imgTitle;
    this.subtitleContainer = subtitleContainer;
    this.tvRedirection = tvRedirection;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegularTitleWithViewAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegularTitleWithViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching, when requested, happens once below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.regular_title_with_view_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegularTitleWithViewAllBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view is reported by name.
    int id;
    missingId: {
      id = R.id.cl_regular_title_container;
      ConstraintLayout clRegularTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (clRegularTitleContainer == null) {
        break missingId;
      }

      id = R.id.img_title;
      ImageView imgTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgTitle == null) {
        break missingId;
      }

      // Order matters for errors: if subtitle_container and tv_title are both absent, the message
      // names subtitle_container.
      id = R.id.subtitle_container;
      View subtitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (subtitleContainer == null) {
        break missingId;
      }
      // If this nested bind throws, the lookups for tv_redirection and tv_title never run.
      SubtitleUnderlinedViewBinding binding_subtitleContainer = SubtitleUnderlinedViewBinding.bind(subtitleContainer);

      id = R.id.tv_redirection;
      TextView tvRedirection = ViewBindings.findChildViewById(rootView, id);
      if (tvRedirection == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout root; each child lookup likewise relies on the view's
      // declared type in the layout.
      return new RegularTitleWithViewAllBinding((LinearLayout) rootView, clRegularTitleContainer,
          imgTitle, binding_subtitleContainer, tvRedirection, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
