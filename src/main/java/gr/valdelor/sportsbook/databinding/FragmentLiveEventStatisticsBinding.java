/*
 * Binds the fragment_live_event_statistics layout, whose root is a ConstraintLayout, to typed
 * fields for a header, a progress bar and a TouchWebView. inflate inflates the layout and
 * delegates to bind. bind looks up the three children by id in order and constructs the instance
 * only when all three are found. Otherwise it throws NullPointerException naming the first id that
 * failed.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.ui.widgets.TouchWebView;

public final class FragmentLiveEventStatisticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout llHeader;

  /**
   * Resolved from the same R.id.loader as the live event layout's loader, but in this layout it is
   * a ProgressBar rather than an included layout with its own binding.
   */
  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final TouchWebView webView;

  private FragmentLiveEventStatisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout llHeader, @NonNull ProgressBar loader, @NonNull TouchWebView webView) {
    this.rootView = rootView;
    this.llHeader = llHeader;
    this.loader = loader;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveEventStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveEventStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent but is never attached by inflate itself.
    // attachToParent true with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_live_event_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveEventStatisticsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_header;
      FrameLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.web_view;
      TouchWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new FragmentLiveEventStatisticsBinding((ConstraintLayout) rootView, llHeader, loader,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
