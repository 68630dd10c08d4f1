/*
 * Ties the views of the all_games_modal_layout resource to typed fields. The inflate methods load
 * the layout and pass its root to bind. bind looks up a close icon, a RecyclerView and a title by
 * id and stores them with the FrameLayout root in one immutable holder. Callers reach the views
 * through the public final fields and the root through getRoot.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class AllGamesModalLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView allGamesClose;

  @NonNull
  public final RecyclerView allGamesRecyclerView;

  @NonNull
  public final TextView allGamesTitle;

  private AllGamesModalLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView allGamesClose,
      @NonNull RecyclerView allGamesRecyclerView, @NonNull TextView allGamesTitle) {
    this.rootView = rootView;
    this.allGamesClose = allGamesClose;
    this.allGamesRecyclerView = allGamesRecyclerView;
    this.allGamesTitle = allGamesTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllGamesModalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllGamesModalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout parameters
    // from the parent without adding it. Adding happens next, only on request, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.all_games_modal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllGamesModalLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the first view not found.
    // For example, if the close icon is found but the RecyclerView is not, the title is never
    // searched and the message reports all_games_recycler_view.
    missingId: {
      id = R.id.all_games_close;
      ImageView allGamesClose = ViewBindings.findChildViewById(rootView, id);
      if (allGamesClose == null) {
        break missingId;
      }

      id = R.id.all_games_recycler_view;
      RecyclerView allGamesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (allGamesRecyclerView == null) {
        break missingId;
      }

      id = R.id.all_games_title;
      TextView allGamesTitle = ViewBindings.findChildViewById(rootView, id);
      if (allGamesTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new AllGamesModalLayoutBinding((FrameLayout) rootView, allGamesClose,
          allGamesRecyclerView, allGamesTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
