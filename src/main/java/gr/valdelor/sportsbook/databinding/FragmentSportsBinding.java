/*
 * Binds the fragment_sports layout, a RelativeLayout root holding an app bar, a BadgeTabLayout, a
 * ViewPager2 and two FrameLayout holders, to typed fields. inflate funnels into bind, which finds
 * each child by id in order and throws, naming the first one absent. The container field is the
 * root itself, so it and getRoot return the same object.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.ui.widgets.BadgeTabLayout;

public final class FragmentSportsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout ablTabs;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final FrameLayout flEventFragmentHolder;

  @NonNull
  public final FrameLayout flLeagueHolder;

  @NonNull
  public final BadgeTabLayout tabs;

  @NonNull
  public final ViewPager2 vpSports;

  private FragmentSportsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout ablTabs, @NonNull RelativeLayout container,
      @NonNull FrameLayout flEventFragmentHolder, @NonNull FrameLayout flLeagueHolder,
      @NonNull BadgeTabLayout tabs, @NonNull ViewPager2 vpSports) {
    this.rootView = rootView;
    this.ablTabs = ablTabs;
    this.container = container;
    this.flEventFragmentHolder = flEventFragmentHolder;
    this.flLeagueHolder = flLeagueHolder;
    this.tabs = tabs;
    this.vpSports = vpSports;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true the root is added to parent next, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_sports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Any break lands on the throw; the first absent id in the order abl_tabs,
    // fl_event_fragment_holder, fl_league_holder, tabs, vp_sports is the one reported.
    missingId: {
      id = R.id.abl_tabs;
      AppBarLayout ablTabs = ViewBindings.findChildViewById(rootView, id);
      if (ablTabs == null) {
        break missingId;
      }

      // No lookup here: container is the root view itself, cast to RelativeLayout, and
      // findChildViewById only searches beneath rootView. id still holds abl_tabs at this point,
      // and a wrong root type throws ClassCastException rather than the missing-view error.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.fl_event_fragment_holder;
      FrameLayout flEventFragmentHolder = ViewBindings.findChildViewById(rootView, id);
      if (flEventFragmentHolder == null) {
        break missingId;
      }

      id = R.id.fl_league_holder;
      FrameLayout flLeagueHolder = ViewBindings.findChildViewById(rootView, id);
      if (flLeagueHolder == null) {
        break missingId;
      }

      id = R.id.tabs;
      BadgeTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.vp_sports;
      ViewPager2 vpSports = ViewBindings.findChildViewById(rootView, id);
      if (vpSports == null) {
        break missingId;
      }

      // rootView is cast again, so the private root and container hold the same RelativeLayout.
      return new FragmentSportsBinding((RelativeLayout) rootView, ablTabs, container,
          flEventFragmentHolder, flLeagueHolder, tabs, vpSports);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
