/*
 * Gives typed access to the views of the column_hub_shortcut_full_screen layout, whose root is a
 * MaterialCardView. That root is exposed twice, as rootView through getRoot and as the public
 * cvParent field. Only the guideline, image and title are looked up as children. bind returns an
 * immutable instance once all three are found, and otherwise throws with the name of the first
 * missing id.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import gr.valdelor.sportsbook.R;

public final class ColumnHubShortcutFullScreenBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cvParent;

  /**
   * Nothing else in this class reads the guideline, but it is still required. A layout without it
   * makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView imgHubShortcutImage;

  @NonNull
  public final TextView tvHubShortcutTitle;

  private ColumnHubShortcutFullScreenBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvParent, @NonNull Guideline guideline,
      @NonNull AppCompatImageView imgHubShortcutImage, @NonNull TextView tvHubShortcutTitle) {
    this.rootView = rootView;
    this.cvParent = cvParent;
    this.guideline = guideline;
    this.imgHubShortcutImage = imgHubShortcutImage;
    this.tvHubShortcutTitle = tvHubShortcutTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnHubShortcutFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnHubShortcutFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.column_hub_shortcut_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnHubShortcutFullScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cvParent is the root itself, with no lookup and no null check. The cast runs before any id
      // is checked, so a root that is not a MaterialCardView throws ClassCastException before any
      // missing child could be reported.
      MaterialCardView cvParent = (MaterialCardView) rootView;

      // The guideline is checked first, so it is the one reported when it and later views are all
      // missing.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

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

      // rootView and cvParent are passed the same object, so changes made through either field
      // affect the same card.
      return new ColumnHubShortcutFullScreenBinding((MaterialCardView) rootView, cvParent, guideline,
          imgHubShortcutImage, tvHubShortcutTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
