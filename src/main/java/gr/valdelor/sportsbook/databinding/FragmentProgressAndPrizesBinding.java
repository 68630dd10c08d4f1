/*
 * Gives typed access to the views of the fragment_progress_and_prizes layout, so callers use
 * fields instead of repeated id lookups. Both inflate overloads end in bind, which finds each
 * required descendant of the root by id and wraps the two included layouts in their own binding
 * objects. An instance is built only when every lookup succeeds, so no public field is ever null.
 * The first absent view stops binding with an exception that names its resource id.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import gr.valdelor.sportsbook.R;

public final class FragmentProgressAndPrizesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final FrameLayout frameTabBar;

  @NonNull
  public final ComposeView guestViewComp;

  @NonNull
  public final SeriToolbarBinding header;

  @NonNull
  public final LoadingFullBinding loader;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialCardView tabsCard;

  @NonNull
  public final View toolbarShadow;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so bind is the only way to get an instance, and every argument has passed a non-null
   * lookup.
   */
  private FragmentProgressAndPrizesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull FrameLayout frameTabBar,
      @NonNull ComposeView guestViewComp, @NonNull SeriToolbarBinding header,
      @NonNull LoadingFullBinding loader, @NonNull TabLayout tabLayout,
      @NonNull MaterialCardView tabsCard, @NonNull View toolbarShadow,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.frameTabBar = frameTabBar;
    this.guestViewComp = guestViewComp;
    this.header = header;
    this.loader = loader;
    this.tabLayout = tabLayout;
    this.tabsCard = tabsCard;
    this.toolbarShadow = toolbarShadow;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgressAndPrizesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgressAndPrizesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets the parent supply layout params without attaching; addView then
    // attaches only on request. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_progress_and_prizes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgressAndPrizesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Each break jumps past the block with id still holding the view that failed. Lookups run in
    // this order, so when several views are absent the earliest one here is reported.
    missingId: {
      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.frameTabBar;
      FrameLayout frameTabBar = ViewBindings.findChildViewById(rootView, id);
      if (frameTabBar == null) {
        break missingId;
      }

      id = R.id.guestViewComp;
      ComposeView guestViewComp = ViewBindings.findChildViewById(rootView, id);
      if (guestViewComp == null) {
        break missingId;
      }

      id = R.id.header;
      // The included layout is found as a plain View and handed to SeriToolbarBinding.bind, which
      // may throw for its own missing children.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      SeriToolbarBinding binding_header = SeriToolbarBinding.bind(header);

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      LoadingFullBinding binding_loader = LoadingFullBinding.bind(loader);

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabsCard;
      MaterialCardView tabsCard = ViewBindings.findChildViewById(rootView, id);
      if (tabsCard == null) {
        break missingId;
      }

      id = R.id.toolbarShadow;
      View toolbarShadow = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShadow == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new FragmentProgressAndPrizesBinding((ConstraintLayout) rootView, fragmentContainer,
          frameTabBar, guestViewComp, binding_header, binding_loader, tabLayout, tabsCard,
          toolbarShadow, viewPager);
    }
    // Converts the numeric id into its full resource name, so a failed last lookup yields a
    // message ending in id/viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
