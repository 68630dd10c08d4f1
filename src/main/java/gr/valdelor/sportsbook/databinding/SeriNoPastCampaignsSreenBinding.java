/*
 * Wraps the seri_no_past_campaigns_sreen layout, a LinearLayout holding two text views, in typed
 * fields. inflate passes the inflated root to bind, which looks up subTitle and then title and
 * throws if either is absent.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class SeriNoPastCampaignsSreenBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView subTitle;

    @NonNull
    public final TextView title;

    /**
     * Reached only from bind, after both lookups have succeeded.
     */
    private SeriNoPastCampaignsSreenBinding(@NonNull LinearLayout rootView,
            @NonNull TextView subTitle, @NonNull TextView title) {
        this.rootView = rootView;
        this.subTitle = subTitle;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SeriNoPastCampaignsSreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SeriNoPastCampaignsSreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed here only so its layout params are applied; whether the view is
        // attached is decided by attachToParent below.
        View root = inflater.inflate(R.layout.seri_no_past_campaigns_sreen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SeriNoPastCampaignsSreenBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // subTitle is checked before title, so a layout missing both reports subTitle.
            id = R.id.subTitle;
            TextView subTitle = ViewBindings.findChildViewById(rootView, id);
            if (subTitle == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Requires the layout root to be a LinearLayout; any other root type throws
            // ClassCastException at this cast.
            return new SeriNoPastCampaignsSreenBinding((LinearLayout) rootView, subTitle, title);
        }
        // id still names the lookup that failed, and its resource name makes the exception message
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
