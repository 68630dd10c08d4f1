/*
 * Holds typed references to the fragment_campaigns layout: a SwipeRefreshLayout root holding a
 * list, a Compose view, an included toolbar and a shadow view. inflate builds the tree and hands
 * it to bind. bind finds each child by id, wraps the toolbar in its own binding and takes the
 * refresh layout from the root by cast. A NullPointerException names the first child it cannot
 * find.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class FragmentCampaignsBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView campaignsRecycler;

  @NonNull
  public final ComposeView guestViewComp;

  @NonNull
  public final SeriToolbarBinding headerToolbar;

  /**
   * Same object as rootView and what getRoot() returns, as bind assigns both from the root.
   */
  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final View toolbarShadow;

  private FragmentCampaignsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView campaignsRecycler, @NonNull ComposeView guestViewComp,
      @NonNull SeriToolbarBinding headerToolbar, @NonNull SwipeRefreshLayout srlRefresh,
      @NonNull View toolbarShadow) {
    this.rootView = rootView;
    this.campaignsRecycler = campaignsRecycler;
    this.guestViewComp = guestViewComp;
    this.headerToolbar = headerToolbar;
    this.srlRefresh = srlRefresh;
    this.toolbarShadow = toolbarShadow;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCampaignsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with the parent only for layout params, then attaches through addView; attachToParent
   * true requires a non-null parent.
   */
  @NonNull
  public static FragmentCampaignsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_campaigns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCampaignsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.campaignsRecycler;
      RecyclerView campaignsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (campaignsRecycler == null) {
        break missingId;
      }

      id = R.id.guestViewComp;
      ComposeView guestViewComp = ViewBindings.findChildViewById(rootView, id);
      if (guestViewComp == null) {
        break missingId;
      }

      id = R.id.headerToolbar;
      View headerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (headerToolbar == null) {
        break missingId;
      }
      // The toolbar is an included layout, so its views are reached through SeriToolbarBinding
      // rather than directly; this runs only once the included root was found.
      SeriToolbarBinding binding_headerToolbar = SeriToolbarBinding.bind(headerToolbar);

      // findChildViewById does not return the root itself, so the root is cast; a root of another
      // type throws ClassCastException before toolbarShadow is checked.
      SwipeRefreshLayout srlRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.toolbarShadow;
      View toolbarShadow = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShadow == null) {
        break missingId;
      }

      return new FragmentCampaignsBinding((SwipeRefreshLayout) rootView, campaignsRecycler,
          guestViewComp, binding_headerToolbar, srlRefresh, toolbarShadow);
    }
    // Example: if only toolbarShadow is absent, the three lookups and the cast before it pass, id
    // stays R.id.toolbarShadow, and the message names it in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
