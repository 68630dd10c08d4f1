/*
 * Binds the story_thumbnails layout into an existing parent and exposes its single RecyclerView.
 * There is no detached inflate: the layout is always added to the given parent, and the parent
 * itself becomes the binding root.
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

public final class StoryThumbnailsBinding implements ViewBinding {
  /**
   * Typed as View because the root is whatever parent was passed in, not a view created from this
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView storiesThumbnailRv;

  private StoryThumbnailsBinding(@NonNull View rootView,
      @NonNull RecyclerView storiesThumbnailRv) {
    this.rootView = rootView;
    this.storiesThumbnailRv = storiesThumbnailRv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryThumbnailsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not block null at runtime, so this check fails fast with the message
    // parent before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's content to parent and returns parent. bind
    // below therefore searches parent, and getRoot returns the caller's view, not a new one.
    inflater.inflate(R.layout.story_thumbnails, parent);
    return bind(parent);
  }

  @NonNull
  public static StoryThumbnailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required id. If absent, the exception names stories_thumbnail_rv.
      id = R.id.stories_thumbnail_rv;
      RecyclerView storiesThumbnailRv = ViewBindings.findChildViewById(rootView, id);
      if (storiesThumbnailRv == null) {
        break missingId;
      }

      return new StoryThumbnailsBinding(rootView, storiesThumbnailRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
