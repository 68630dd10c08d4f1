/*
 * Binds the betofday_container layout, whose root FrameLayout holds a RecyclerView; inflate builds
 * the tree and bind wraps it. bind looks up only the RecyclerView by id and throws a
 * NullPointerException naming its resource if it is absent.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class BetofdayContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBetofdayHolder;

  @NonNull
  public final RecyclerView vpContainer;

  private BetofdayContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flBetofdayHolder, @NonNull RecyclerView vpContainer) {
    this.rootView = rootView;
    this.flBetofdayHolder = flBetofdayHolder;
    this.vpContainer = vpContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BetofdayContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetofdayContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.betofday_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BetofdayContainerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, which is reported if that view is missing.
    int id;
    missingId: {
      // The holder field is the root view itself rather than a looked-up child, so it can never be
      // missing; a root that is not a FrameLayout fails here with a ClassCastException before any
      // id check.
      FrameLayout flBetofdayHolder = (FrameLayout) rootView;

      id = R.id.vp_container;
      RecyclerView vpContainer = ViewBindings.findChildViewById(rootView, id);
      if (vpContainer == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so getRoot and flBetofdayHolder return the same
      // object.
      return new BetofdayContainerBinding((FrameLayout) rootView, flBetofdayHolder, vpContainer);
    }
    // Reached only when vp_container is absent; getResourceName gives the package:type/entry name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
