/*
 * Binds missions_container, a FrameLayout root holding the missionsRecycler RecyclerView. Either
 * inflate overload ends in bind, which looks the recycler up by id and throws with that id's
 * resource name when it is absent.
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

public final class MissionsContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView missionsRecycler;

  private MissionsContainerBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView missionsRecycler) {
    this.rootView = rootView;
    this.missionsRecycler = missionsRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MissionsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MissionsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes layout params; attaching happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.missions_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MissionsContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.missionsRecycler;
      RecyclerView missionsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (missionsRecycler == null) {
        break missingId;
      }

      // A binding is built only once the recycler is found, so missionsRecycler is never null on a
      // returned instance. The root must be a FrameLayout for the cast.
      return new MissionsContainerBinding((FrameLayout) rootView, missionsRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
