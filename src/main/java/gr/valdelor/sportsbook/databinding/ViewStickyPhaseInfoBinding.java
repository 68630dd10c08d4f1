/*
 * Binds the sticky phase info layout's logo, timer and title views. inflate adds the layout to the
 * given parent and binds that parent as the root. bind throws on the first of the three views it
 * cannot find.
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

import gr.valdelor.sportsbook.R;

import loyalty.customviews.common.timer.TimerView;

public final class ViewStickyPhaseInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TimerView timerView;

  @NonNull
  public final TextView tvTitle;

  private ViewStickyPhaseInfoBinding(@NonNull View rootView, @NonNull ImageView ivLogo,
      @NonNull TimerView timerView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.timerView = timerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStickyPhaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit run-time guard, since the annotation alone lets a null parent through.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because a parent is given, the views are attached to it, and bind then searches parent for
    // them.
    inflater.inflate(R.layout.view_sticky_phase_info, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewStickyPhaseInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each missing view breaks out of this block. id keeps the id just looked up, which the throw
    // then reports.
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.timerView;
      TimerView timerView = ViewBindings.findChildViewById(rootView, id);
      if (timerView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewStickyPhaseInfoBinding(rootView, ivLogo, timerView, tvTitle);
    }
    // Example: a missing tvTitle means both earlier lookups succeeded and the message names
    // tvTitle's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
