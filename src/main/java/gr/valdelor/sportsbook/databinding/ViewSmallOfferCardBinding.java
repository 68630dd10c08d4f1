/*
 * Binds the small offer card layout's icon, timer and title views. inflate attaches the layout to
 * the given parent and binds against that parent. bind throws, naming the id, if any of the three
 * is missing.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

import loyalty.customviews.common.timer.TimerView;

public final class ViewSmallOfferCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TimerView timerView;

  @NonNull
  public final TextView tvTitle;

  private ViewSmallOfferCardBinding(@NonNull View rootView, @NonNull AppCompatImageView ivIcon,
      @NonNull TimerView timerView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.timerView = timerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSmallOfferCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Makes a null parent fail immediately with a named exception, since @NonNull is not enforced
    // at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the views under parent, so parent, not a new root, is what gets bound.
    inflater.inflate(R.layout.view_small_offer_card, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSmallOfferCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run ivIcon, timerView, tvTitle. On the first null one, control breaks out with id
    // set to that view's id.
    missingId: {
      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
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

      return new ViewSmallOfferCardBinding(rootView, ivIcon, timerView, tvTitle);
    }
    // If only timerView is missing, id is R.id.timerView here and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
