/*
 * Binds the betad_offerofday_dark layout to typed fields. Either inflate path builds the view tree
 * and hands its root to bind, which looks up each required child by id and builds the binding only
 * if all of them are present. A missing child aborts with a NullPointerException naming the first
 * absent id. The root must be a FrameLayout for the final cast to succeed.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class BetadOfferofdayDarkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flImageContainer;

  @NonNull
  public final ImageView ivMainImage;

  private BetadOfferofdayDarkBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flImageContainer, @NonNull ImageView ivMainImage) {
    this.rootView = rootView;
    this.flImageContainer = flImageContainer;
    this.ivMainImage = ivMainImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BetadOfferofdayDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetadOfferofdayDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout parameters and the addView below does
    // the attaching; that call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.betad_offerofday_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BetadOfferofdayDarkBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, which is reported if that view is missing.
    int id;
    // Each failed lookup breaks out of this block to the shared error path, so only the first
    // missing id in lookup order is reported.
    missingId: {
      id = R.id.fl_image_container;
      FrameLayout flImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (flImageContainer == null) {
        break missingId;
      }

      id = R.id.iv_main_image;
      ImageView ivMainImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMainImage == null) {
        break missingId;
      }

      return new BetadOfferofdayDarkBinding((FrameLayout) rootView, flImageContainer, ivMainImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
