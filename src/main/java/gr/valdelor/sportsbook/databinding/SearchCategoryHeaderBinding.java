/*
 * Binds the search_category_header layout, whose FrameLayout root holds a title TextView and a
 * description TextView. Both inflate overloads end in bind. bind casts the root, looks up
 * tv_description and then tv_title, and either builds the binding or throws with the name of the
 * first ID not found.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class SearchCategoryHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout llCategoryHeader;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private SearchCategoryHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout llCategoryHeader, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llCategoryHeader = llCategoryHeader;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so the layout's root is returned. The root is
    // added by hand only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.search_category_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchCategoryHeaderBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup. A root that is not a FrameLayout therefore fails with
    // ClassCastException before a missing child can be reported, and llCategoryHeader is the same
    // object as getRoot().
    FrameLayout llCategoryHeader = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SearchCategoryHeaderBinding((FrameLayout) rootView, llCategoryHeader, tvDescription,
          tvTitle);
    }
    // If both text views are missing, only tv_description is named, because it is searched first
    // and the first failure ends the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
