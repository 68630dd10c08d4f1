/*
 * Gives typed access to the views of the column_hub_shortcut_normal layout, whose root is a
 * MaterialCardView. That root doubles as cvParent. bind looks up only the image and the title
 * under the root, and returns an immutable instance or throws naming the missing id. Both inflate
 * overloads finish by calling bind.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import gr.valdelor.sportsbook.R;

public final class ColumnHubShortcutNormalBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Refers to the same card object that getRoot returns.
   */
  @NonNull
  public final MaterialCardView cvParent;

  @NonNull
  public final AppCompatImageView imgHubShortcutImage;

  @NonNull
  public final TextView tvHubShortcutTitle;

  private ColumnHubShortcutNormalBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvParent, @NonNull AppCompatImageView imgHubShortcutImage,
      @NonNull TextView tvHubShortcutTitle) {
    this.rootView = rootView;
    this.cvParent = cvParent;
    this.imgHubShortcutImage = imgHubShortcutImage;
    this.tvHubShortcutTitle = tvHubShortcutTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnHubShortcutNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnHubShortcutNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root correct layout parameters. It
    // is attached afterwards only when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.column_hub_shortcut_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnHubShortcutNormalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of another type fails with
      // ClassCastException before the image or title is checked.
      MaterialCardView cvParent = (MaterialCardView) rootView;

      // With both children missing, the image id is the one reported, because the image is checked
      // first.
      id = R.id.img_hub_shortcut_image;
      AppCompatImageView imgHubShortcutImage = ViewBindings.findChildViewById(rootView, id);
      if (imgHubShortcutImage == null) {
        break missingId;
      }

      id = R.id.tv_hub_shortcut_title;
      TextView tvHubShortcutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHubShortcutTitle == null) {
        break missingId;
      }

      return new ColumnHubShortcutNormalBinding((MaterialCardView) rootView, cvParent,
          imgHubShortcutImage, tvHubShortcutTitle);
    }
    // Reached only through a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
