/*
 * Wraps the inflated fragment_past_campaigns layout, whose root is itself the SwipeRefreshLayout,
 * and exposes the campaign list, a toolbar shadow view and the toolbar as a nested
 * SeriToolbarBinding. The inflate overloads create the view tree and pass it to bind, which
 * resolves children by id in a fixed order. If any lookup fails, bind throws with the name of that
 * id instead of returning a partly filled binding.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class FragmentPastCampaignsBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView campaignsRecycler;

  @NonNull
  public final SeriToolbarBinding headerToolbar;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final View toolbarShadow;

  private FragmentPastCampaignsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView campaignsRecycler, @NonNull SeriToolbarBinding headerToolbar,
      @NonNull SwipeRefreshLayout srlRefresh, @NonNull View toolbarShadow) {
    this.rootView = rootView;
    this.campaignsRecycler = campaignsRecycler;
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
  public static FragmentPastCampaignsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPastCampaignsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_past_campaigns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPastCampaignsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.campaignsRecycler;
      RecyclerView campaignsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (campaignsRecycler == null) {
        break missingId;
      }

      id = R.id.headerToolbar;
      // Looked up as a plain View because it is the root of an included layout; its own typed
      // children are resolved by SeriToolbarBinding.bind on the next step.
      View headerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (headerToolbar == null) {
        break missingId;
      }
      SeriToolbarBinding binding_headerToolbar = SeriToolbarBinding.bind(headerToolbar);

      // No lookup is done for the refresh layout because it is the root view, which a child search
      // would not return; srlRefresh and getRoot() therefore refer to the same object.
      SwipeRefreshLayout srlRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.toolbarShadow;
      View toolbarShadow = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShadow == null) {
        break missingId;
      }

      // The root is cast twice, once for getRoot() and once as srlRefresh, so the layout's root
      // must be a SwipeRefreshLayout or this throws ClassCastException.
      return new FragmentPastCampaignsBinding((SwipeRefreshLayout) rootView, campaignsRecycler,
          binding_headerToolbar, srlRefresh, toolbarShadow);
    }
    // id still holds the last id assigned before the break, so the message names the first missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
