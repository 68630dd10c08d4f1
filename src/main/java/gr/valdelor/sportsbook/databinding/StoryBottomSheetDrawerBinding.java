/*
 * Holds typed references to the views of the story bottom sheet drawer layout: the root
 * FrameLayout, a RecyclerView and a title TextView. Both inflate overloads inflate the layout and
 * hand the root to bind, which can also be called directly on a view inflated elsewhere. bind
 * finds each child by id and either returns a fully populated binding or throws, so the
 * constructor is reached only with every view found.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

/**
 * View binding for R.layout.story_bottom_sheet_drawer.
 */
public final class StoryBottomSheetDrawerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView storyDrawerRecyclerView;

  @NonNull
  public final TextView title;

  private StoryBottomSheetDrawerBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView storyDrawerRecyclerView, @NonNull TextView title) {
    this.rootView = rootView;
    this.storyDrawerRecyclerView = storyDrawerRecyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryBottomSheetDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryBottomSheetDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the inflated layout rather than the
    // parent; parent only supplies layout params here.
    View root = inflater.inflate(R.layout.story_bottom_sheet_drawer, parent, false);
    if (attachToParent) {
      // A caller passing true must also pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryBottomSheetDrawerBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, so breaking out leaves id naming the first
    // missing view.
    missingId: {
      id = R.id.storyDrawerRecyclerView;
      RecyclerView storyDrawerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (storyDrawerRecyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new StoryBottomSheetDrawerBinding((FrameLayout) rootView, storyDrawerRecyclerView,
          title);
    }
    // Turns that id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
