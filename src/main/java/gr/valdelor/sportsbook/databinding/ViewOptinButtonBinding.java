/*
 * Binds the opt-in button layout's five child views to typed fields. inflate attaches the layout
 * to the given parent and binds against it. bind throws, naming the missing id, unless all five
 * are found.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import gr.valdelor.sportsbook.R;

public final class ViewOptinButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final FrameLayout layoutStatusView;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final TextView tvButtonText;

  private ViewOptinButtonBinding(@NonNull View rootView, @NonNull ImageView ivIcon,
      @NonNull FrameLayout layoutStatusView, @NonNull LottieAnimationView lottieView,
      @NonNull ProgressBar progressView, @NonNull TextView tvButtonText) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.layoutStatusView = layoutStatusView;
    this.lottieView = lottieView;
    this.progressView = progressView;
    this.tvButtonText = tvButtonText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOptinButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit null check, since @NonNull alone does not stop a null parent at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are added under parent instead of being returned as a separate root, so parent is
    // what bind and getRoot work with.
    inflater.inflate(R.layout.view_optin_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewOptinButtonBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the constructor's argument order. A null result breaks to the throw with id
    // still set to the failed lookup.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layoutStatusView;
      FrameLayout layoutStatusView = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusView == null) {
        break missingId;
      }

      id = R.id.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.tvButtonText;
      TextView tvButtonText = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonText == null) {
        break missingId;
      }

      return new ViewOptinButtonBinding(rootView, ivIcon, layoutStatusView, lottieView, progressView,
          tvButtonText);
    }
    // Example: if lottieView is missing, ivIcon and layoutStatusView are found first, then id is
    // R.id.lottieView and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
