/*
 * Gives typed access to the views of the col_casino_promotional_shortcut layout, including a
 * nested binding for the included label layout. Both inflate overloads end in bind, and callers
 * that already hold an inflated view can call bind themselves. bind finds each required child
 * under the root and returns an immutable instance, or throws with the name of the first id it
 * cannot find.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import gr.valdelor.sportsbook.R;

public final class ColCasinoPromotionalShortcutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvContainer;

  /**
   * Held as a binding rather than a View, so the label layout's own children can be reached
   * through this object.
   */
  @NonNull
  public final ItemCasinoCategoryLabelBinding cvLabel;

  @NonNull
  public final LottieAnimationView ivImage;

  @NonNull
  public final TextView tvTitle;

  private ColCasinoPromotionalShortcutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvContainer, @NonNull ItemCasinoCategoryLabelBinding cvLabel,
      @NonNull LottieAnimationView ivImage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvContainer = cvContainer;
    this.cvLabel = cvLabel;
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColCasinoPromotionalShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColCasinoPromotionalShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters from it, but false keeps
    // attaching under this method's control. A caller passing true for attachToParent must also
    // pass a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.col_casino_promotional_shortcut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColCasinoPromotionalShortcutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so any break reaches the throw with the id that failed.
    // Lookups run in field order, so if both iv_image and tv_title are absent, only iv_image is
    // reported.
    missingId: {
      id = R.id.cv_container;
      CardView cvContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvContainer == null) {
        break missingId;
      }

      id = R.id.cv_label;
      View cvLabel = ViewBindings.findChildViewById(rootView, id);
      if (cvLabel == null) {
        break missingId;
      }
      // The nested bind runs before iv_image is checked, so a missing view inside the label layout
      // throws from that bind first.
      ItemCasinoCategoryLabelBinding cvLabelBinding = ItemCasinoCategoryLabelBinding.bind(cvLabel);

      id = R.id.iv_image;
      LottieAnimationView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after every child was found.
      return new ColCasinoPromotionalShortcutBinding((ConstraintLayout) rootView, cvContainer,
          cvLabelBinding, ivImage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
