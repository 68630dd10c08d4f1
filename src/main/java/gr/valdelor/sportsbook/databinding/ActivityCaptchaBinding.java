/*
 * Binds the activity_captcha layout, whose ConstraintLayout root must hold a WebView with ID
 * captcha_webview. inflate creates the tree and passes it to bind, which looks the WebView up and
 * throws a NullPointerException naming the ID when it is absent.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class ActivityCaptchaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView captchaWebview;

  private ActivityCaptchaBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView captchaWebview) {
    this.rootView = rootView;
    this.captchaWebview = captchaWebview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation. The view is added to parent afterwards only when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_captcha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaptchaBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID, which is reported below.
    int id;
    missingId: {
      id = R.id.captcha_webview;
      WebView captchaWebview = ViewBindings.findChildViewById(rootView, id);
      if (captchaWebview == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of another type raises ClassCastException.
      return new ActivityCaptchaBinding((ConstraintLayout) rootView, captchaWebview);
    }
    // Reached only after the break, when id still holds captcha_webview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
