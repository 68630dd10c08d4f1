/*
 * Wraps the tooltip window layout so callers reach its card, icon, title, subtitle, content area
 * and arrow through typed final fields instead of repeated lookups. Both inflate overloads inflate
 * the layout and pass the root to bind. bind resolves every child once and either returns an
 * instance with every field set or throws. The root FrameLayout is reachable two ways: through
 * getRoot and through the container field.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import gr.valdelor.sportsbook.R;

public final class ViewTooltipWindowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final MaterialCardView cv;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout lPopupContent;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vArrow;

  private ViewTooltipWindowBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull MaterialCardView cv, @NonNull ImageView ivIcon,
      @NonNull ConstraintLayout lPopupContent, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle, @NonNull View vArrow) {
    this.rootView = rootView;
    this.container = container;
    this.cv = cv;
    this.ivIcon = ivIcon;
    this.lPopupContent = lPopupContent;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.vArrow = vArrow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTooltipWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTooltipWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the root's layout params be built from parent
    // without adding the root yet; attaching happens just below. When attachToParent is true,
    // parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.view_tooltip_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTooltipWindowBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id holding
    // the first child that was not found. For example, with cv present but ivIcon absent, the
    // exception names the ivIcon resource and the later lookups never run.
    missingId: {
      // This cast runs before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException rather than with the missing-view error.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.cv;
      MaterialCardView cv = ViewBindings.findChildViewById(rootView, id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.lPopupContent;
      ConstraintLayout lPopupContent = ViewBindings.findChildViewById(rootView, id);
      if (lPopupContent == null) {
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

      id = R.id.vArrow;
      View vArrow = ViewBindings.findChildViewById(rootView, id);
      if (vArrow == null) {
        break missingId;
      }

      return new ViewTooltipWindowBinding((FrameLayout) rootView, container, cv, ivIcon,
          lPopupContent, tvSubtitle, tvTitle, vArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
