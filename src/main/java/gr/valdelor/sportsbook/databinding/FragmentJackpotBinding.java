/*
 * Holds typed references to the jackpot layout: a FrameLayout root containing a holder frame, two
 * loading frames, a RecyclerView and a swipe-to-refresh container. Both inflate overloads delegate
 * to bind, which checks the five required children in a fixed order and throws on the first absent
 * one, so a returned instance has every field set. getRoot gives back the same root view that was
 * inflated or passed to bind.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class FragmentJackpotBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flHolder;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final FrameLayout flWebviewLoading;

  @NonNull
  public final RecyclerView rvJackpot;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  private FragmentJackpotBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flHolder,
      @NonNull FrameLayout flLoading, @NonNull FrameLayout flWebviewLoading,
      @NonNull RecyclerView rvJackpot, @NonNull SwipeRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.flHolder = flHolder;
    this.flLoading = flLoading;
    this.flWebviewLoading = flWebviewLoading;
    this.rvJackpot = rvJackpot;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJackpotBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJackpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here rather than by the inflater, so bind always receives the layout's own
    // root; with attachToParent true a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_jackpot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJackpotBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order fixes which id is reported when several are missing: with both fl_loading
    // and rv_jackpot absent, the break happens at fl_loading and the message names it.
    missingId: {
      id = R.id.fl_holder;
      FrameLayout flHolder = ViewBindings.findChildViewById(rootView, id);
      if (flHolder == null) {
        break missingId;
      }

      id = R.id.fl_loading;
      FrameLayout flLoading = ViewBindings.findChildViewById(rootView, id);
      if (flLoading == null) {
        break missingId;
      }

      id = R.id.fl_webview_loading;
      FrameLayout flWebviewLoading = ViewBindings.findChildViewById(rootView, id);
      if (flWebviewLoading == null) {
        break missingId;
      }

      id = R.id.rv_jackpot;
      RecyclerView rvJackpot = ViewBindings.findChildViewById(rootView, id);
      if (rvJackpot == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SwipeRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      // The root is kept only for getRoot, not in its own public field; the cast throws
      // ClassCastException if the root is not a FrameLayout.
      return new FragmentJackpotBinding((FrameLayout) rootView, flHolder, flLoading,
          flWebviewLoading, rvJackpot, srlRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name rather than the raw int id, so the missing view can be
    // found in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
