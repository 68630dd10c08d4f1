/*
 * Wraps the inflated fragment_pre_event layout under a FrameLayout root, holding a holder frame, a
 * live banner with its arrow and two texts, a RecyclerView, a SwipeRefreshLayout and an included
 * loading layout exposed as a nested LoadingFullBinding. Both inflate overloads end in bind, which
 * resolves the children by id in a fixed order. A missing child stops bind with an exception
 * naming that id, so every field of a returned binding is set.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class FragmentPreEventBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flHolder;

  @NonNull
  public final ConstraintLayout flLiveBanner;

  @NonNull
  public final ImageView ivBannerArrow;

  @NonNull
  public final LoadingFullBinding preEventLoader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final AppCompatTextView tvTextLive;

  @NonNull
  public final AppCompatTextView tvTextLiveDesc;

  private FragmentPreEventBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flHolder,
      @NonNull ConstraintLayout flLiveBanner, @NonNull ImageView ivBannerArrow,
      @NonNull LoadingFullBinding preEventLoader, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout srlRefresh, @NonNull AppCompatTextView tvTextLive,
      @NonNull AppCompatTextView tvTextLiveDesc) {
    this.rootView = rootView;
    this.flHolder = flHolder;
    this.flLiveBanner = flLiveBanner;
    this.ivBannerArrow = ivBannerArrow;
    this.preEventLoader = preEventLoader;
    this.recyclerView = recyclerView;
    this.srlRefresh = srlRefresh;
    this.tvTextLive = tvTextLive;
    this.tvTextLiveDesc = tvTextLiveDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation; addView below attaches the root
    // when requested, and the binding's root stays the layout root in both cases.
    View root = inflater.inflate(R.layout.fragment_pre_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreEventBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      // Each lookup records its id before searching; if flHolder and flLiveBanner are found but
      // iv_banner_arrow is not, the block exits with id set to R.id.iv_banner_arrow, and that name
      // is reported.
      id = R.id.fl_holder;
      FrameLayout flHolder = ViewBindings.findChildViewById(rootView, id);
      if (flHolder == null) {
        break missingId;
      }

      id = R.id.fl_live_banner;
      ConstraintLayout flLiveBanner = ViewBindings.findChildViewById(rootView, id);
      if (flLiveBanner == null) {
        break missingId;
      }

      id = R.id.iv_banner_arrow;
      ImageView ivBannerArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerArrow == null) {
        break missingId;
      }

      id = R.id.pre_event_loader;
      // The loader include is found as a plain View and then wrapped in LoadingFullBinding, so its
      // inner views are reached through preEventLoader.
      View preEventLoader = ViewBindings.findChildViewById(rootView, id);
      if (preEventLoader == null) {
        break missingId;
      }
      LoadingFullBinding binding_preEventLoader = LoadingFullBinding.bind(preEventLoader);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      // Here the refresh layout is a child of the root and is found by id, unlike bindings whose
      // root is the refresh layout itself.
      SwipeRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tv_text_live;
      AppCompatTextView tvTextLive = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLive == null) {
        break missingId;
      }

      id = R.id.tv_text_live_desc;
      AppCompatTextView tvTextLiveDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLiveDesc == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast requires the layout's root to be a
      // FrameLayout.
      return new FragmentPreEventBinding((FrameLayout) rootView, flHolder, flLiveBanner, ivBannerArrow,
          binding_preEventLoader, recyclerView, srlRefresh, tvTextLive, tvTextLiveDesc);
    }
    // The id left by the failed lookup is turned into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
