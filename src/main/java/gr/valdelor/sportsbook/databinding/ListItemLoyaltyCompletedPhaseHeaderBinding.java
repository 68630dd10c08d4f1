/*
 * Binds the list_item_loyalty_completed_phase_header layout to typed fields. bind requires four
 * views and treats cardContainer as optional, so a binding can be built from a layout that lacks
 * it; in that case cardContainer is null and callers must check it before use. The inflate
 * overloads inflate the layout and delegate to bind, and getRoot returns the ConstraintLayout
 * root.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import gr.valdelor.sportsbook.R;

public final class ListItemLoyaltyCompletedPhaseHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Null when the bound layout has no view with this ID; bind stores whatever the lookup returned.
   */
  @Nullable
  public final ConstraintLayout cardContainer;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIconBackground;

  @NonNull
  public final MaterialTextView tvButton;

  @NonNull
  public final MaterialTextView tvTitle;

  private ListItemLoyaltyCompletedPhaseHeaderBinding(@NonNull ConstraintLayout rootView,
      @Nullable ConstraintLayout cardContainer, @NonNull ImageView ivIcon,
      @NonNull ImageView ivIconBackground, @NonNull MaterialTextView tvButton,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.ivIcon = ivIcon;
    this.ivIconBackground = ivIconBackground;
    this.tvButton = tvButton;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLoyaltyCompletedPhaseHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLoyaltyCompletedPhaseHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the inflated root; attaching, if asked for, is done
    // by hand next, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_loyalty_completed_phase_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLoyaltyCompletedPhaseHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Optional view: may be absent in some layout variants
      ConstraintLayout cardContainer = ViewBindings.findChildViewById(rootView, R.id.cardContainer);

      // From here on, the order decides which view the exception names: ivIcon is checked first,
      // so a layout missing both ivIcon and tvTitle reports ivIcon.
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivIconBackground;
      ImageView ivIconBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivIconBackground == null) {
        break missingId;
      }

      id = R.id.tvButton;
      MaterialTextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four required views exist; the cast assumes a ConstraintLayout root.
      return new ListItemLoyaltyCompletedPhaseHeaderBinding((ConstraintLayout) rootView,
          cardContainer, ivIcon, ivIconBackground, tvButton, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
