/*
 * Binds the TabLayout, ViewPager2 and included auth toolbar of slr_fragment_leaderboard, with a
 * FrameLayout root. Both inflate overloads pass the inflated root to bind, and only bind does
 * lookups: tab layout first, then view pager, then toolbar. Because of that order, a layout
 * missing two of these views reports only the earlier one. The toolbar's children are reached
 * through its nested SlrLayoutAuthToolbarBinding.
 */
package io.melsator.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import io.melsator.sdk.R;

/** Binds the views of slr_fragment_leaderboard. */
public final class SlrFragmentLeaderboardBinding implements ViewBinding {
    /**
     * Returned by getRoot with its FrameLayout type, so callers need no cast.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TabLayout slrTabLayout;

    @NonNull
    public final ViewPager2 slrViewPager;

    /**
     * Built from the root view of the included toolbar layout, not from the toolbar's inner views.
     */
    @NonNull
    public final SlrLayoutAuthToolbarBinding toolbar;

    private SlrFragmentLeaderboardBinding(@NonNull FrameLayout rootView, @NonNull TabLayout slrTabLayout, @NonNull ViewPager2 slrViewPager, @NonNull SlrLayoutAuthToolbarBinding toolbar) {
        this.rootView = rootView;
        this.slrTabLayout = slrTabLayout;
        this.slrViewPager = slrViewPager;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SlrFragmentLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SlrFragmentLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching. With attachToParent true, parent must be non-null, because
        // addView is called on it.
        View root = inflater.inflate(R.layout.slr_fragment_leaderboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SlrFragmentLeaderboardBinding bind(@NonNull View rootView) {
        // Always assigned before a lookup, so the error path can name exactly the view that was
        // not found.
        int id;
        missingId: {
            id = R.id.slrTabLayout;
            // The type is inferred from the assignment. A view with this id but of another type
            // throws ClassCastException rather than breaking out.
            TabLayout slrTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (slrTabLayout == null) {
                break missingId;
            }

            id = R.id.slrViewPager;
            ViewPager2 slrViewPager = ViewBindings.findChildViewById(rootView, id);
            if (slrViewPager == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            // The nested bind resolves the include's own views. An exception thrown inside it is
            // not caught here.
            SlrLayoutAuthToolbarBinding toolbar = SlrLayoutAuthToolbarBinding.bind(toolbarView);

            return new SlrFragmentLeaderboardBinding((FrameLayout) rootView, slrTabLayout, slrViewPager, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example: if both the tab layout and the pager are found but the toolbar include is not,
        // id still equals R.id.toolbar, and the message carries its full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
