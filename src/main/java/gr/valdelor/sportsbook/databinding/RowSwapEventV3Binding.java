/*
 * Gives typed access to the views of the row_swap_event_v3 layout, including a nested
 * RowSwapEventV2Binding for the sub-tree whose root has ID inc_row_event_info. inflate builds the
 * layout and hands its root to bind. bind looks up each required child in a fixed order and binds
 * that sub-tree through RowSwapEventV2Binding.bind. It throws a NullPointerException naming the
 * first missing ID, and the root view itself doubles as rlLiveEventContainer.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import gr.valdelor.sportsbook.R;

public final class RowSwapEventV3Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MaterialCardView cvMarketHolder;

    @NonNull
    public final LinearLayout iconsContainer;

    /**
     * Its own fields give access to the views inside the inc_row_event_info sub-tree, so those
     * views need no separate lookup here.
     */
    @NonNull
    public final RowSwapEventV2Binding incRowEventInfo;

    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View infoSpacer;

    @NonNull
    public final ImageView ivStreamIcon;

    @NonNull
    public final AppCompatImageView ivVarIcon;

    @NonNull
    public final LinearLayout llTimeHolder;

    /**
     * Same object as the one returned by getRoot; bind assigns the root view here.
     */
    @NonNull
    public final RelativeLayout rlLiveEventContainer;

    @NonNull
    public final Guideline timeLineEnd;

    @NonNull
    public final TextView tvExtraTime;

    @NonNull
    public final TextView tvTime;

    private RowSwapEventV3Binding(@NonNull RelativeLayout rootView,
            @NonNull MaterialCardView cvMarketHolder, @NonNull LinearLayout iconsContainer,
            @NonNull RowSwapEventV2Binding incRowEventInfo, @NonNull View infoSpacer,
            @NonNull ImageView ivStreamIcon, @NonNull AppCompatImageView ivVarIcon,
            @NonNull LinearLayout llTimeHolder, @NonNull RelativeLayout rlLiveEventContainer,
            @NonNull Guideline timeLineEnd, @NonNull TextView tvExtraTime, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.cvMarketHolder = cvMarketHolder;
        this.iconsContainer = iconsContainer;
        this.incRowEventInfo = incRowEventInfo;
        this.infoSpacer = infoSpacer;
        this.ivStreamIcon = ivStreamIcon;
        this.ivVarIcon = ivVarIcon;
        this.llTimeHolder = llTimeHolder;
        this.rlLiveEventContainer = rlLiveEventContainer;
        this.timeLineEnd = timeLineEnd;
        this.tvExtraTime = tvExtraTime;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowSwapEventV3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowSwapEventV3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false keeps the returned view as the layout's own root,
        // which bind requires; parent only supplies layout parameters.
        View root = inflater.inflate(R.layout.row_swap_event_v3, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowSwapEventV3Binding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a break it holds the ID of the view that was not
        // found.
        int id;
        missingId: {
            id = R.id.cv_market_holder;
            MaterialCardView cvMarketHolder = ViewBindings.findChildViewById(rootView, id);
            if (cvMarketHolder == null) {
                break missingId;
            }

            id = R.id.icons_container;
            LinearLayout iconsContainer = ViewBindings.findChildViewById(rootView, id);
            if (iconsContainer == null) {
                break missingId;
            }

            id = R.id.inc_row_event_info;
            // Kept as a plain View because it only serves as the root handed to the nested bind.
            View incRowEventInfo = ViewBindings.findChildViewById(rootView, id);
            if (incRowEventInfo == null) {
                break missingId;
            }
            // Throws its own NullPointerException if a view inside that sub-tree is missing, or a
            // ClassCastException if the sub-tree root is not a ConstraintLayout. Either one
            // happens before the remaining lookups below run.
            RowSwapEventV2Binding binding_incRowEventInfo = RowSwapEventV2Binding.bind(incRowEventInfo);

            id = R.id.info_spacer;
            View infoSpacer = ViewBindings.findChildViewById(rootView, id);
            if (infoSpacer == null) {
                break missingId;
            }

            id = R.id.iv_stream_icon;
            ImageView ivStreamIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivStreamIcon == null) {
                break missingId;
            }

            id = R.id.iv_var_icon;
            AppCompatImageView ivVarIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivVarIcon == null) {
                break missingId;
            }

            id = R.id.ll_time_holder;
            LinearLayout llTimeHolder = ViewBindings.findChildViewById(rootView, id);
            if (llTimeHolder == null) {
                break missingId;
            }

            // The cast fails with a ClassCastException if the layout root is not a RelativeLayout.
            RelativeLayout rlLiveEventContainer = (RelativeLayout) rootView;

            id = R.id.timeLineEnd;
            Guideline timeLineEnd = ViewBindings.findChildViewById(rootView, id);
            if (timeLineEnd == null) {
                break missingId;
            }

            id = R.id.tv_extra_time;
            TextView tvExtraTime = ViewBindings.findChildViewById(rootView, id);
            if (tvExtraTime == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            return new RowSwapEventV3Binding((RelativeLayout) rootView, cvMarketHolder,
                    iconsContainer, binding_incRowEventInfo, infoSpacer, ivStreamIcon, ivVarIcon,
                    llTimeHolder, rlLiveEventContainer, timeLineEnd, tvExtraTime, tvTime);
        }
        // Turns the failing ID into its package:id/name resource name; for example, a missing
        // tv_time gives a message ending in id/tv_time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
