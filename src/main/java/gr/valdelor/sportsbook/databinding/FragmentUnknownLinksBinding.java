/*
 * Binds the fragment_unknown_links layout, a ConstraintLayout root holding a progress bar and a
 * WebView, both required. inflate builds the tree and hands it to bind. bind looks up the two
 * children by ID and throws on the first one missing, naming it by its resource name.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class FragmentUnknownLinksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final WebView unknownLinkWebview;

  /**
   * Only called from bind, after both children were found.
   */
  private FragmentUnknownLinksBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar loader, @NonNull WebView unknownLinkWebview) {
    this.rootView = rootView;
    this.loader = loader;
    this.unknownLinkWebview = unknownLinkWebview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnknownLinksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnknownLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation, so the returned view is the layout root and not
    // the parent.
    View root = inflater.inflate(R.layout.fragment_unknown_links, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnknownLinksBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required child view is missing.
    int id;
    missingId: {
      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // Checked after loader, so if both views are missing only loader is reported.
      id = R.id.unknownLinkWebview;
      WebView unknownLinkWebview = ViewBindings.findChildViewById(rootView, id);
      if (unknownLinkWebview == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a different root type throws ClassCastException rather
      // than the missing-view error.
      return new FragmentUnknownLinksBinding((ConstraintLayout) rootView, loader,
          unknownLinkWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
