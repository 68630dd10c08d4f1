/*
 * Gives typed access to the views of the walkthrough layout, so callers need no id lookups of
 * their own. Both inflate overloads build that layout and pass its root to bind. bind looks up
 * five child views by id and stops at the first one it cannot find, throwing an exception that
 * names it. If all five are found, it hands them with the root to the private constructor. No
 * other state is kept, and each field holds the same view for the binding's whole life.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import gr.valdelor.sportsbook.R;

public final class WalkthroughBinding implements ViewBinding {

    /**
     * getRoot returns this view. bind casts whatever root it receives to this type, so a root of
     * any other class fails there with ClassCastException.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final FrameLayout flPageIndicatorHolder;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final TextView tvWalkthroughNavigationNext;

    @NonNull
    public final TextView tvWalkthroughNavigationSkip;

    @NonNull
    public final ViewPager vpContainer;

    /**
     * The constructor is private, so instances come only from bind after every lookup has
     * succeeded; that is what allows every field to be non-null.
     */
    private WalkthroughBinding(@NonNull CoordinatorLayout rootView, @NonNull FrameLayout flPageIndicatorHolder, @NonNull FrameLayout frameLayout, @NonNull TextView tvWalkthroughNavigationNext, @NonNull TextView tvWalkthroughNavigationSkip, @NonNull ViewPager vpContainer) {
        this.rootView = rootView;
        this.flPageIndicatorHolder = flPageIndicatorHolder;
        this.frameLayout = frameLayout;
        this.tvWalkthroughNavigationNext = tvWalkthroughNavigationNext;
        this.tvWalkthroughNavigationSkip = tvWalkthroughNavigationSkip;
        this.vpContainer = vpContainer;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WalkthroughBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WalkthroughBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed here and the view is added separately below, so the returned value is
        // always the inflated root, while a non-null parent still supplies layout parameters.
        // attachToParent true needs a non-null parent, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.walkthrough, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WalkthroughBinding bind(@NonNull View rootView) {
        // id holds the lookup in progress, so after a break it names the view that was missing.
        // With several views absent, the first one checked is reported.
        int id;
        missingId: {
            id = R.id.fl_page_indicator_holder;
            FrameLayout flPageIndicatorHolder = ViewBindings.findChildViewById(rootView, id);
            if (flPageIndicatorHolder == null) {
                break missingId;
            }

            id = R.id.frameLayout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.tv_walkthrough_navigation_next;
            TextView tvWalkthroughNavigationNext = ViewBindings.findChildViewById(rootView, id);
            if (tvWalkthroughNavigationNext == null) {
                break missingId;
            }

            id = R.id.tv_walkthrough_navigation_skip;
            TextView tvWalkthroughNavigationSkip = ViewBindings.findChildViewById(rootView, id);
            if (tvWalkthroughNavigationSkip == null) {
                break missingId;
            }

            id = R.id.vp_container;
            ViewPager vpContainer = ViewBindings.findChildViewById(rootView, id);
            if (vpContainer == null) {
                break missingId;
            }

            return new WalkthroughBinding((CoordinatorLayout) rootView, flPageIndicatorHolder,
                    frameLayout, tvWalkthroughNavigationNext, tvWalkthroughNavigationSkip,
                    vpContainer);
        }
        // This line is reached only through a break. The numeric id is turned into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
