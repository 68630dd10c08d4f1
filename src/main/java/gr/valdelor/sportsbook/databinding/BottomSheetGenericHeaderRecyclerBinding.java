/*
 * Holds the views of a bottom sheet under a LinearLayout root: a top bar with a title, a progress
 * bar, a content RecyclerView and two plain views, vSpace and view4. The inflate overloads end in
 * bind, which casts the root, then looks up the six children in order and throws with the first
 * missing id's name. Only a fully matched layout yields a binding. Its fields are final, so a
 * binding keeps pointing at the same views.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

/**
 * A view binding class for the layout bottom_sheet_generic_header_recycler.xml.
 */
public final class BottomSheetGenericHeaderRecyclerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate child: bind assigns the root itself here, so it equals rootView.
   */
  @NonNull
  public final LinearLayout clBottomSheetContainer;

  @NonNull
  public final LinearLayout llTopbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vSpace;

  @NonNull
  public final View view4;

  private BottomSheetGenericHeaderRecyclerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clBottomSheetContainer, @NonNull LinearLayout llTopbar,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvContent, @NonNull TextView tvTitle,
      @NonNull View vSpace, @NonNull View view4) {
    this.rootView = rootView;
    this.clBottomSheetContainer = clBottomSheetContainer;
    this.llTopbar = llTopbar;
    this.progressBar = progressBar;
    this.rvContent = rvContent;
    this.tvTitle = tvTitle;
    this.vSpace = vSpace;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates BottomSheetGenericHeaderRecyclerBinding from {@link R.layout#bottom_sheet_generic_header_recycler}
   * @return binding
   */
  @NonNull
  public static BottomSheetGenericHeaderRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, so callers must add getRoot to a container themselves.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates BottomSheetGenericHeaderRecyclerBinding from {@link R.layout#bottom_sheet_generic_header_recycler}
   * @param parent if attachToParent is true, the inflated view is added to it as its last child
   * @param attachToParent whether to add the inflated view to {@code parent}
   * @return binding
   */
  @NonNull
  public static BottomSheetGenericHeaderRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing false lets the inflater build layout params for the root
    // without attaching it. The addView below does the attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_generic_header_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the passed View to BottomSheetGenericHeaderRecyclerBinding
   * @param rootView The View to bind to
   * @return binding
   */
  @NonNull
  public static BottomSheetGenericHeaderRecyclerBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it on the view not found; e.g. if
    // both progressBar and view4 are missing, the message names progressBar since it is checked
    // first.
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view exception.
      LinearLayout clBottomSheetContainer = (LinearLayout) rootView;

      id = R.id.ll_topbar;
      LinearLayout llTopbar = ViewBindings.findChildViewById(rootView, id);
      if (llTopbar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_space;
      View vSpace = ViewBindings.findChildViewById(rootView, id);
      if (vSpace == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new BottomSheetGenericHeaderRecyclerBinding((LinearLayout) rootView,
          clBottomSheetContainer, llTopbar, progressBar, rvContent, tvTitle, vSpace, view4);
    }
    // Turns the stored numeric id into its resource name for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
