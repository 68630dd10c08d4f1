/*
 * Wraps a layout whose root view is itself a RecyclerView, and exposes that one view both as the
 * root and as topContentRecyclerView. Both inflate overloads end in bind, and bind can also wrap a
 * view that was inflated elsewhere.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import gr.valdelor.sportsbook.R;

public final class TopRecyclerviewLayoutBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView topContentRecyclerView;

  private TopRecyclerviewLayoutBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView topContentRecyclerView) {
    this.rootView = rootView;
    this.topContentRecyclerView = topContentRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static TopRecyclerviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopRecyclerviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added afterwards, so bind receives the new root
    // rather than the parent. Passing attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.top_recyclerview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopRecyclerviewLayoutBinding bind(@NonNull View rootView) {
    // Casting null would succeed without error, so this check is what stops a binding from holding
    // a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens here, and a root of any other type throws ClassCastException.
    RecyclerView topContentRecyclerView = (RecyclerView) rootView;

    return new TopRecyclerviewLayoutBinding((RecyclerView) rootView, topContentRecyclerView);
  }
}
