/*
 * Binds the fragment_casino_lottery_game layout, a FrameLayout root, to four views: a container
 * for the web content, a loader, a panic-button container and the WebView itself. inflate creates
 * the tree and hands it to bind. bind looks up the four IDs in order and builds the object only if
 * all are found; if one is not found, it throws, naming the first missing ID.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class FragmentCasinoLotteryGameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flWebviewContainer;

  @NonNull
  public final FrameLayout loader;

  @NonNull
  public final FrameLayout panicButtonContainer;

  /**
   * The WebView is found by its own ID, not through flWebviewContainer, so a caller can reach it
   * without traversing the container.
   */
  @NonNull
  public final WebView webview;

  private FragmentCasinoLotteryGameBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flWebviewContainer, @NonNull FrameLayout loader,
      @NonNull FrameLayout panicButtonContainer, @NonNull WebView webview) {
    this.rootView = rootView;
    this.flWebviewContainer = flWebviewContainer;
    this.loader = loader;
    this.panicButtonContainer = panicButtonContainer;
    this.webview = webview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCasinoLotteryGameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached; the caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCasinoLotteryGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so the parent supplies layout params; the attach,
    // if wanted, is the addView that follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_casino_lottery_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCasinoLotteryGameBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out to the error below with id still set to that step's ID; for
    // example, a missing panic_button_container leaves id at R.id.panic_button_container.
    missingId: {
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

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root and throws ClassCastException for any other type.
      return new FragmentCasinoLotteryGameBinding((FrameLayout) rootView, flWebviewContainer,
          loader, panicButtonContainer, webview);
    }
    // Converts the failing numeric ID into its resource name so the NullPointerException message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
