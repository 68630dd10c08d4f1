/*
 * Binds the stories widget, whose layout is inflated straight into a parent the caller supplies,
 * so the binding's root is that parent rather than a new view. inflate requires the parent, and
 * bind looks up the single RecyclerView beneath it.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class WidgetStoriesBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView storiesRecyclerView;

  private WidgetStoriesBinding(@NonNull View rootView, @NonNull RecyclerView storiesRecyclerView) {
    this.rootView = rootView;
    this.storiesRecyclerView = storiesRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check throws a clear exception before the parent reaches the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to the parent, so bind then runs on the
    // parent; calling this twice on the same parent adds the layout's views twice.
    inflater.inflate(R.layout.widget_stories, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetStoriesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.storiesRecyclerView;
      RecyclerView storiesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (storiesRecyclerView == null) {
        break missingId;
      }

      // No cast: the root stays a plain View because it is the caller's container, whatever its
      // type.
      return new WidgetStoriesBinding(rootView, storiesRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
