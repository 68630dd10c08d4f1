/*
 * Binds the calendar_stage_fragment_layout to typed fields: inflate creates the tree from that
 * layout, optionally adds it to a parent, and passes the root to bind. bind resolves nine required
 * children by id in a fixed order. One of them, overview, is an included layout. It is found as a
 * plain View and then wrapped by CalendarExpandableDetailsLayoutBinding.bind, so its inner views
 * are reached through a nested binding. A missing child stops the lookup and raises
 * NullPointerException naming that child's id.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import common.widgets.NonFocusingNestedScrollView;

import gr.valdelor.sportsbook.R;

public final class CalendarStageFragmentLayoutBinding implements ViewBinding {
    /**
     * Private root, returned by getRoot as a ConstraintLayout so fragment code can use it without
     * casting.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView fragmentTitle;

    /**
     * Holds the binding of the included layout rather than its root view; the included root itself
     * is reached through that binding's getRoot.
     */
    @NonNull
    public final CalendarExpandableDetailsLayoutBinding overview;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Declared with the project's own scroll view class, so the layout must use that exact class
     * under this id or the lookup's generic assignment fails with ClassCastException.
     */
    @NonNull
    public final NonFocusingNestedScrollView scrollView;

    @NonNull
    public final SwipeRefreshLayout stageRefresh;

    @NonNull
    public final RelativeLayout timeLineContainer;

    @NonNull
    public final RecyclerView timeLineRV;

    @NonNull
    public final ImageView timelineBackgroundImg;

    @NonNull
    public final Toolbar toolbar;

    private CalendarStageFragmentLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView fragmentTitle, @NonNull CalendarExpandableDetailsLayoutBinding overview,
            @NonNull ProgressBar progressBar, @NonNull NonFocusingNestedScrollView scrollView,
            @NonNull SwipeRefreshLayout stageRefresh, @NonNull RelativeLayout timeLineContainer,
            @NonNull RecyclerView timeLineRV, @NonNull ImageView timelineBackgroundImg,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.fragmentTitle = fragmentTitle;
        this.overview = overview;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.stageRefresh = stageRefresh;
        this.timeLineContainer = timeLineContainer;
        this.timeLineRV = timeLineRV;
        this.timelineBackgroundImg = timelineBackgroundImg;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CalendarStageFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root's layout_ attributes are dropped and the caller must
        // give it layout params when attaching it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalendarStageFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching lets the parent generate the root's
        // LayoutParams while attachment stays under the attachToParent flag; that flag needs a
        // non-null parent, since addView is called on it unconditionally.
        View root = inflater.inflate(R.layout.calendar_stage_fragment_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalendarStageFragmentLayoutBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // Lookups run top to bottom and each stores its id first, so on a break id names the first
        // missing child; a layout missing several views reports only the earliest one.
        missingId: {
            id = R.id.fragmentTitle;
            TextView fragmentTitle = ViewBindings.findChildViewById(rootView, id);
            if (fragmentTitle == null) {
                break missingId;
            }

            id = R.id.overview;
            // Found as a plain View because only the included layout's own binding knows its
            // concrete type.
            View overview = ViewBindings.findChildViewById(rootView, id);
            if (overview == null) {
                break missingId;
            }
            // The nested bind is given the included view as its root, so its children are searched
            // only inside that subtree. This call runs before the remaining lookups below.
            CalendarExpandableDetailsLayoutBinding binding_overview = CalendarExpandableDetailsLayoutBinding.bind(overview);

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NonFocusingNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.stageRefresh;
            SwipeRefreshLayout stageRefresh = ViewBindings.findChildViewById(rootView, id);
            if (stageRefresh == null) {
                break missingId;
            }

            id = R.id.timeLineContainer;
            RelativeLayout timeLineContainer = ViewBindings.findChildViewById(rootView, id);
            if (timeLineContainer == null) {
                break missingId;
            }

            id = R.id.timeLineRV;
            RecyclerView timeLineRV = ViewBindings.findChildViewById(rootView, id);
            if (timeLineRV == null) {
                break missingId;
            }

            id = R.id.timelineBackgroundImg;
            ImageView timelineBackgroundImg = ViewBindings.findChildViewById(rootView, id);
            if (timelineBackgroundImg == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException
            // even though every child lookup succeeded.
            return new CalendarStageFragmentLayoutBinding((ConstraintLayout) rootView, fragmentTitle,
                    binding_overview, progressBar, scrollView, stageRefresh, timeLineContainer,
                    timeLineRV, timelineBackgroundImg, toolbar);
        }
        // Builds the message from the resource name, of the form package:id/entry, for example
        // ending in ":id/toolbar" when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
