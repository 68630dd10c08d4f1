/*
 * Binds the fragment_hot layout. bind finds a loader include, which it wraps in
 * LoadingFullBinding, then a RecyclerView and a SwipeRefreshLayout below a FrameLayout root. Both
 * inflate overloads end in bind, which checks the three ids in that order and throws on the first
 * missing one, so a returned binding never holds a null field.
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

public final class FragmentHotBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding wrapping the view found under the loader id, rather than the view itself.
   */
  @NonNull
  public final LoadingFullBinding loader;

  @NonNull
  public final RecyclerView rvHotContent;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  private FragmentHotBinding(@NonNull FrameLayout rootView, @NonNull LoadingFullBinding loader,
      @NonNull RecyclerView rvHotContent, @NonNull SwipeRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.loader = loader;
    this.rvHotContent = rvHotContent;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens below, and only when
    // attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to FrameLayout only after all three lookups succeed, so a missing view is
   * reported before any ClassCastException can occur.
   */
  @NonNull
  public static FragmentHotBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.loader;
      // Looked up as a plain View because only its LoadingFullBinding wrapper is stored.
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      LoadingFullBinding binding_loader = LoadingFullBinding.bind(loader);

      id = R.id.rv_hot_content;
      RecyclerView rvHotContent = ViewBindings.findChildViewById(rootView, id);
      if (rvHotContent == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SwipeRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      return new FragmentHotBinding((FrameLayout) rootView, binding_loader, rvHotContent,
          srlRefresh);
    }
    // For example, if rv_hot_content is absent, the lookup for srl_refresh never runs and the
    // message ends in id/rv_hot_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
