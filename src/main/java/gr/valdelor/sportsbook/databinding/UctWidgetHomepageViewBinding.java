/*
 * Binds the uct_widget_homepage_view layout, a ConstraintLayout root holding a RecyclerView, to
 * typed fields. The inflate overloads create the tree and pass it to bind. bind looks up the list
 * by id and builds the binding only if the list is found; otherwise it throws a
 * NullPointerException that names the id.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class UctWidgetHomepageViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, taken by casting the root rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout homepageView;

  @NonNull
  public final RecyclerView rvUctEvents;

  private UctWidgetHomepageViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout homepageView, @NonNull RecyclerView rvUctEvents) {
    this.rootView = rootView;
    this.homepageView = homepageView;
    this.rvUctEvents = rvUctEvents;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UctWidgetHomepageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for LayoutParams, because inflation never attaches by itself. Passing
   * attachToParent as true requires a non-null parent.
   */
  @NonNull
  public static UctWidgetHomepageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.uct_widget_homepage_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UctWidgetHomepageViewBinding bind(@NonNull View rootView) {
    int id;
    // Only rv_uct_events can be missing. A missing list breaks to the throw with id set to that
    // list's id. If the root is not a ConstraintLayout, the cast just below throws
    // ClassCastException instead.
    missingId: {
      ConstraintLayout homepageView = (ConstraintLayout) rootView;

      id = R.id.rv_uct_events;
      RecyclerView rvUctEvents = ViewBindings.findChildViewById(rootView, id);
      if (rvUctEvents == null) {
        break missingId;
      }

      return new UctWidgetHomepageViewBinding((ConstraintLayout) rootView, homepageView, rvUctEvents);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
