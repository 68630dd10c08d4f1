/*
 * Holds typed references to the views of the sb_mission_full_screen_error layout under a
 * LinearLayout root: top and bottom spacers, an image, a title, a description and a retry button.
 * inflate builds the layout and hands its root to bind, which returns the holder only when all six
 * views are found. Callers read the fields, for instance to set a click listener on retryButton,
 * and show getRoot.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import gr.valdelor.sportsbook.R;

public final class SbMissionFullScreenErrorBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a root of another type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both spacer fields are plain View, so any view class under these ids binds.
   */
  @NonNull
  public final View bottomSpace;

  @NonNull
  public final TextView errorDescription;

  @NonNull
  public final AppCompatImageView errorImage;

  @NonNull
  public final TextView errorTitle;

  /**
   * Typed as the Material Components MaterialButton. A different class under this id makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final View topSpace;

  private SbMissionFullScreenErrorBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomSpace, @NonNull TextView errorDescription,
      @NonNull AppCompatImageView errorImage, @NonNull TextView errorTitle,
      @NonNull MaterialButton retryButton, @NonNull View topSpace) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.errorDescription = errorDescription;
    this.errorImage = errorImage;
    this.errorTitle = errorTitle;
    this.retryButton = retryButton;
    this.topSpace = topSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SbMissionFullScreenErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SbMissionFullScreenErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even with a parent, so layout params come from parent while
    // attaching stays optional. attachToParent true with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.sb_mission_full_screen_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SbMissionFullScreenErrorBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported below.
    int id;
    // The first absent view in this order is the one reported. With errorImage and topSpace both
    // absent, the message names errorImage.
    missingId: {
      id = R.id.bottomSpace;
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.errorDescription;
      TextView errorDescription = ViewBindings.findChildViewById(rootView, id);
      if (errorDescription == null) {
        break missingId;
      }

      id = R.id.errorImage;
      AppCompatImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.errorTitle;
      TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.retryButton;
      MaterialButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.topSpace;
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      return new SbMissionFullScreenErrorBinding((LinearLayout) rootView, bottomSpace,
          errorDescription, errorImage, errorTitle, retryButton, topSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
