/*
 * Binds a "more statistics" button whose ConstraintLayout root also serves as the button, with a
 * logo, a label and a nested onboarding view inside. inflate builds
 * R.layout.statistics_more_button and passes the root to bind. bind casts the root, finds the logo
 * and the label, then finds the onboarding view and wraps it with
 * ItemCasinoCategoryLabelBinding.bind. The binding stores that nested binding, not the raw view.
 * The first missing ID causes a NullPointerException naming it.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class StatisticsMoreButtonBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Refers to the same object as rootView. Changes made through either field affect the one root
     * view.
     */
    @NonNull
    public final ConstraintLayout btnMoreStatistics;

    @NonNull
    public final AppCompatImageView ivMoreStatisticsLogo;

    @NonNull
    public final TextView tvMoreStatistics;

    /**
     * Holds a binding object, not a View. Callers reach the onboarding view's own children through
     * it, and its root through its getRoot.
     */
    @NonNull
    public final ItemCasinoCategoryLabelBinding viewMoreStatisticsOnboarding;

    private StatisticsMoreButtonBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout btnMoreStatistics,
            @NonNull AppCompatImageView ivMoreStatisticsLogo, @NonNull TextView tvMoreStatistics,
            @NonNull ItemCasinoCategoryLabelBinding viewMoreStatisticsOnboarding) {
        this.rootView = rootView;
        this.btnMoreStatistics = btnMoreStatistics;
        this.ivMoreStatisticsLogo = ivMoreStatisticsLogo;
        this.tvMoreStatistics = tvMoreStatistics;
        this.viewMoreStatisticsOnboarding = viewMoreStatisticsOnboarding;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StatisticsMoreButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StatisticsMoreButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that parent only shapes LayoutParams, and the explicit addView
        // below attaches. attachToParent true with a null parent fails there.
        View root = inflater.inflate(R.layout.statistics_more_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StatisticsMoreButtonBinding bind(@NonNull View rootView) {
        // The root is cast to ConstraintLayout before any lookup, so a root of another type fails
        // with ClassCastException before any missing-ID check.
        int id;
        missingId: {
            // The root layout doubles as the "more statistics" button.
            ConstraintLayout btnMoreStatistics = (ConstraintLayout) rootView;

            // The lookups run in the order logo, label, onboarding view. That order decides which
            // ID the exception names when more than one is absent.
            id = R.id.iv_more_statistics_logo;
            AppCompatImageView ivMoreStatisticsLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivMoreStatisticsLogo == null) {
                break missingId;
            }

            id = R.id.tv_more_statistics;
            TextView tvMoreStatistics = ViewBindings.findChildViewById(rootView, id);
            if (tvMoreStatistics == null) {
                break missingId;
            }

            id = R.id.view_more_statistics_onboarding;
            // Looked up as a plain View, since the field keeps only the nested binding built from
            // it on the next line.
            View viewMoreStatisticsOnboarding = ViewBindings.findChildViewById(rootView, id);
            if (viewMoreStatisticsOnboarding == null) {
                break missingId;
            }
            // Runs only after the onboarding view was found. Anything
            // ItemCasinoCategoryLabelBinding.bind throws propagates out of this bind unchanged,
            // because nothing here catches it.
            ItemCasinoCategoryLabelBinding binding_viewMoreStatisticsOnboarding = ItemCasinoCategoryLabelBinding.bind(viewMoreStatisticsOnboarding);

            // Passes the root twice, once as the root and once as the button, so both fields point
            // to the same view.
            return new StatisticsMoreButtonBinding((ConstraintLayout) rootView, btnMoreStatistics,
                    ivMoreStatisticsLogo, tvMoreStatistics, binding_viewMoreStatisticsOnboarding);
        }
        // Reached only by a break, so id holds the ID of the logo, label or onboarding view that
        // was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
