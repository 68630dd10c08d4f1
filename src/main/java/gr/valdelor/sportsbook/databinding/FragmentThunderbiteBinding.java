/*
 * Binds fragment_thunderbite, a FrameLayout root with a toolbar (close image and title text), a
 * WebView inside a container, a loader frame and a panic_button_container frame. inflate parses
 * the layout and forwards the root to bind. bind looks up seven IDs in order and returns a binding
 * of direct references, or throws naming the first one missing. There are no nested bindings here,
 * so every field is a plain view.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class FragmentThunderbiteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnToolbarClose;

  @NonNull
  public final FrameLayout flWebviewContainer;

  @NonNull
  public final FrameLayout loader;

  @NonNull
  public final FrameLayout panicButtonContainer;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Only a reference: nothing in this class configures, loads or destroys the WebView.
   */
  @NonNull
  public final WebView webview;

  private FragmentThunderbiteBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnToolbarClose, @NonNull FrameLayout flWebviewContainer,
      @NonNull FrameLayout loader, @NonNull FrameLayout panicButtonContainer,
      @NonNull RelativeLayout rlToolbar, @NonNull TextView tvToolbarTitle,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.btnToolbarClose = btnToolbarClose;
    this.flWebviewContainer = flWebviewContainer;
    this.loader = loader;
    this.panicButtonContainer = panicButtonContainer;
    this.rlToolbar = rlToolbar;
    this.tvToolbarTitle = tvToolbarTitle;
    this.webview = webview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThunderbiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThunderbiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own. With attachToParent true the root is added to parent by
    // addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_thunderbite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThunderbiteBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID so it can be reported.
    int id;
    // Each failed lookup breaks out with id still set to the view just sought. If
    // btn_toolbar_close is present but fl_webview_container is not, the message names
    // fl_webview_container and the five later lookups are skipped.
    missingId: {
      id = R.id.btn_toolbar_close;
      ImageView btnToolbarClose = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarClose == null) {
        break missingId;
      }

      id = R.id.fl_webview_container;
      FrameLayout flWebviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (flWebviewContainer == null) {
        break missingId;
      }

      id = R.id.loader;
      FrameLayout loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.panic_button_container;
      FrameLayout panicButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (panicButtonContainer == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new FragmentThunderbiteBinding((FrameLayout) rootView, btnToolbarClose,
          flWebviewContainer, loader, panicButtonContainer, rlToolbar, tvToolbarTitle, webview);
    }
    // getResourceName turns the integer ID back into its package:type/entry name, so the exception
    // text is readable rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
