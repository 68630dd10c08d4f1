/*
 * Binds the fragment_sportcaller layout, a FrameLayout root with a ProgressBar and a WebView, to
 * typed fields. inflate ends in bind, which requires both children and otherwise throws with the
 * name of the missing id.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class FragmentSportcallerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Unlike the loader in the other bindings, this one is a bare ProgressBar found directly, with
   * no nested binding.
   */
  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final WebView sportCallerWebview;

  private FragmentSportcallerBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar loader,
      @NonNull WebView sportCallerWebview) {
    this.rootView = rootView;
    this.loader = loader;
    this.sportCallerWebview = sportCallerWebview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSportcallerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportcallerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards when asked; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_sportcaller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportcallerBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Two checks run in order: a missing loader is reported before sportCallerWebview is even
    // looked up, so only one id ever appears in the message.
    missingId: {
      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.sportCallerWebview;
      WebView sportCallerWebview = ViewBindings.findChildViewById(rootView, id);
      if (sportCallerWebview == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentSportcallerBinding((FrameLayout) rootView, loader, sportCallerWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
