/*
 * Binds the statistics TabLayout, ViewPager2 and included auth toolbar of slr_fragment_statistics,
 * under a FrameLayout root. inflate produces the tree and passes it to bind, which looks up the
 * ids in order tabs, pager, toolbar. bind returns only when all three are present. The toolbar
 * include becomes a nested SlrLayoutAuthToolbarBinding, so its children are reached through that
 * object.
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

/** Binds the views of slr_fragment_statistics. */
public final class SlrFragmentStatisticsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TabLayout slStatsTabLayout;

    @NonNull
    public final ViewPager2 slStatsViewPager;

    /**
     * Nested binding made from the include's root view.
     */
    @NonNull
    public final SlrLayoutAuthToolbarBinding toolbar;

    private SlrFragmentStatisticsBinding(@NonNull FrameLayout rootView, @NonNull TabLayout slStatsTabLayout, @NonNull ViewPager2 slStatsViewPager, @NonNull SlrLayoutAuthToolbarBinding toolbar) {
        this.rootView = rootView;
        this.slStatsTabLayout = slStatsTabLayout;
        this.slStatsViewPager = slStatsViewPager;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SlrFragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SlrFragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view. With attachToParent true, parent must be non-null,
        // since addView is called on it.
        View root = inflater.inflate(R.layout.slr_fragment_statistics, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SlrFragmentStatisticsBinding bind(@NonNull View rootView) {
        // Written before each lookup, so after a break it names the absent view.
        int id;
        missingId: {
            id = R.id.slStatsTabLayout;
            // The assignment fixes the expected type. A view of another class under this id throws
            // ClassCastException rather than breaking.
            TabLayout slStatsTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (slStatsTabLayout == null) {
                break missingId;
            }

            id = R.id.slStatsViewPager;
            ViewPager2 slStatsViewPager = ViewBindings.findChildViewById(rootView, id);
            if (slStatsViewPager == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Fetched as View, because the nested binding needs only the include's root.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // An exception thrown by this nested bind leaves this method as it is.
            SlrLayoutAuthToolbarBinding binding_toolbar = SlrLayoutAuthToolbarBinding.bind(toolbar);

            // Runs after all three lookups succeed, and casts the root to FrameLayout.
            return new SlrFragmentStatisticsBinding((FrameLayout) rootView, slStatsTabLayout, slStatsViewPager, binding_toolbar);
        }
        // Example: if slStatsTabLayout exists but slStatsViewPager does not, id is
        // R.id.slStatsViewPager, and the toolbar is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
