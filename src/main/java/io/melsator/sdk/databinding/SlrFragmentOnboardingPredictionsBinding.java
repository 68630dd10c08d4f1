/*
 * Binds the next button, TabLayout, ViewPager2 and included auth toolbar of
 * slr_fragment_onboarding_predictions, under a FrameLayout root. inflate inflates without
 * attaching, optionally adds the root to parent, then calls bind. bind looks up the ids in order
 * next, tabs, pager, toolbar and returns a binding only when all four are found. The toolbar
 * include becomes a nested SlrLayoutAuthToolbarBinding, so its own views are resolved inside that
 * object.
 */
package io.melsator.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import io.melsator.sdk.R;

/** Binds the views of slr_fragment_onboarding_predictions. */
public final class SlrFragmentOnboardingPredictionsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * A plain Button; a view with this id of another class would fail at lookup.
     */
    @NonNull
    public final Button slNext;

    @NonNull
    public final TabLayout slTabLayout;

    @NonNull
    public final ViewPager2 slViewPager;

    /**
     * Nested binding made from the include's root, whose own fields hold the toolbar's views.
     */
    @NonNull
    public final SlrLayoutAuthToolbarBinding toolbar;

    private SlrFragmentOnboardingPredictionsBinding(@NonNull FrameLayout rootView, @NonNull Button slNext, @NonNull TabLayout slTabLayout, @NonNull ViewPager2 slViewPager, @NonNull SlrLayoutAuthToolbarBinding toolbar) {
        this.rootView = rootView;
        this.slNext = slNext;
        this.slTabLayout = slTabLayout;
        this.slViewPager = slViewPager;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SlrFragmentOnboardingPredictionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SlrFragmentOnboardingPredictionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only provides layout parameters here. When attachToParent is true, addView is
        // called on it, so it must not be null.
        View root = inflater.inflate(R.layout.slr_fragment_onboarding_predictions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SlrFragmentOnboardingPredictionsBinding bind(@NonNull View rootView) {
        // Each lookup first writes its id here, so after a break the variable names the view that
        // failed.
        int id;
        missingId: {
            id = R.id.slNext;
            Button slNext = ViewBindings.findChildViewById(rootView, id);
            if (slNext == null) {
                break missingId;
            }

            id = R.id.slTabLayout;
            // The generic return type is inferred from this declaration, so a mismatched view type
            // throws ClassCastException instead of breaking.
            TabLayout slTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (slTabLayout == null) {
                break missingId;
            }

            id = R.id.slViewPager;
            ViewPager2 slViewPager = ViewBindings.findChildViewById(rootView, id);
            if (slViewPager == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Kept as View, because the nested binding only needs the include's root to start its
            // own lookups.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // An exception thrown inside this nested bind is not handled by the label and leaves
            // this method as it is.
            SlrLayoutAuthToolbarBinding binding_toolbar = SlrLayoutAuthToolbarBinding.bind(toolbar);

            // The root cast to FrameLayout happens only here, after all lookups have succeeded.
            return new SlrFragmentOnboardingPredictionsBinding((FrameLayout) rootView, slNext, slTabLayout, slViewPager, binding_toolbar);
        }
        // Example: with the button and tab layout present but no slViewPager, id is
        // R.id.slViewPager, and the toolbar is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
