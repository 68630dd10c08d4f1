/*
 * Binds the layout_toast layout, whose root must be a FrameLayout, to typed fields for its icon,
 * its info container and its text view. The inflate methods create the tree and call bind, which
 * requires all three children and throws naming the first one that is absent.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import gr.valdelor.sportsbook.R;

public final class LayoutToastBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivToastIcon;

  @NonNull
  public final LinearLayoutCompat lInfoContainer;

  @NonNull
  public final MaterialTextView tvToastText;

  private LayoutToastBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView ivToastIcon,
      @NonNull LinearLayoutCompat lInfoContainer, @NonNull MaterialTextView tvToastText) {
    this.rootView = rootView;
    this.ivToastIcon = ivToastIcon;
    this.lInfoContainer = lInfoContainer;
    this.tvToastText = tvToastText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout's own root, then attaches it by hand if
    // asked; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToastBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, the exception names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.ivToastIcon;
      AppCompatImageView ivToastIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivToastIcon == null) {
        break missingId;
      }

      id = R.id.lInfoContainer;
      LinearLayoutCompat lInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (lInfoContainer == null) {
        break missingId;
      }

      id = R.id.tvToastText;
      MaterialTextView tvToastText = ViewBindings.findChildViewById(rootView, id);
      if (tvToastText == null) {
        break missingId;
      }

      // Reached only with all three children found. The cast throws ClassCastException if the root
      // is not a FrameLayout.
      return new LayoutToastBinding((FrameLayout) rootView, ivToastIcon, lInfoContainer,
          tvToastText);
    }
    // Only reached by a break, with id still holding the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
