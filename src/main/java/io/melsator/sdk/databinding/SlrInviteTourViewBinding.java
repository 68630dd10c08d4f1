/*
 * Gives typed access to the four views an invite-tour layout must contain: a Lottie animation, an
 * image, a ViewPager2 and a Material TabLayout. inflate places the layout's views into the
 * supplied parent and binds that parent, so getRoot returns the caller's container. bind finds the
 * ids under the root one by one and throws with the name of the first one that is missing.
 */
package io.melsator.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import io.melsator.sdk.R;

/** Binds the views of slr_invite_tour_view. */
public final class SlrInviteTourViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final LottieAnimationView lottieViewInfoIcon;

    @NonNull
    public final ImageView userIconView;

    /**
     * The pager and the TabLayout below are only handed over here; nothing in this binding
     * connects the tabs to the pages.
     */
    @NonNull
    public final ViewPager2 slViewPager;

    @NonNull
    public final TabLayout tabLayout;

    private SlrInviteTourViewBinding(@NonNull View rootView, @NonNull LottieAnimationView lottieViewInfoIcon, @NonNull ImageView userIconView, @NonNull ViewPager2 slViewPager, @NonNull TabLayout tabLayout) {
        this.rootView = rootView;
        this.lottieViewInfoIcon = lottieViewInfoIcon;
        this.userIconView = userIconView;
        this.slViewPager = slViewPager;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SlrInviteTourViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.slr_invite_tour_view, parent);
        return bind(parent);
    }

    @NonNull
    public static SlrInviteTourViewBinding bind(@NonNull View rootView) {
        // Holds the id currently being searched for, so the code after the block can name
        // whichever lookup failed; when all four are found it is never read.
        int id;
        missingId: {
            id = R.id.lottieViewInfoIcon;
            LottieAnimationView lottieViewInfoIcon = ViewBindings.findChildViewById(rootView, id);
            if (lottieViewInfoIcon == null) {
                break missingId;
            }

            id = R.id.userIconView;
            ImageView userIconView = ViewBindings.findChildViewById(rootView, id);
            if (userIconView == null) {
                break missingId;
            }

            id = R.id.slViewPager;
            ViewPager2 slViewPager = ViewBindings.findChildViewById(rootView, id);
            if (slViewPager == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            return new SlrInviteTourViewBinding(rootView, lottieViewInfoIcon, userIconView, slViewPager, tabLayout);
        }
        // Runs only after a break, so the root's resources resolve the failing id to a readable
        // name such as <package>:id/tabLayout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
