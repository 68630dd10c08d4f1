/*
 * Binds the calendar_reward_vertical_small layout to typed fields. Either inflate overload builds
 * the view tree from that layout and may attach it to a parent, then hands the root to bind. bind
 * looks up six required child views by id and builds the binding only when every one is found;
 * otherwise it throws, naming the missing id.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class CalendarRewardVerticalSmallBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, whose return type is narrowed from View to
     * CardView so callers need no cast.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView completionIcon;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ImageView rewardIcon;

    @NonNull
    public final FrameLayout rewardIconContainer;

    @NonNull
    public final TextView rewardPrice;

    @NonNull
    public final TextView rewardType;

    private CalendarRewardVerticalSmallBinding(@NonNull CardView rootView,
            @NonNull ImageView completionIcon, @NonNull LinearLayout container,
            @NonNull ImageView rewardIcon, @NonNull FrameLayout rewardIconContainer,
            @NonNull TextView rewardPrice, @NonNull TextView rewardType) {
        this.rootView = rootView;
        this.completionIcon = completionIcon;
        this.container = container;
        this.rewardIcon = rewardIcon;
        this.rewardIconContainer = rewardIconContainer;
        this.rewardPrice = rewardPrice;
        this.rewardType = rewardType;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CalendarRewardVerticalSmallBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater ignores the root's layout_ attributes, so the caller must
        // supply layout params when it adds the root to a container later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalendarRewardVerticalSmallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root's layout_ attributes become LayoutParams of the
        // parent's type, but attachToRoot is false so this method does the attaching itself; with
        // attachToParent true the parent must be non-null, because addView is called on it
        // directly.
        View root = inflater.inflate(R.layout.calendar_reward_vertical_small, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalendarRewardVerticalSmallBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // Each lookup sets id before searching, so breaking out of this labelled block leaves id
        // at the first view not found in this fixed order, and the views after it are never
        // checked.
        missingId: {
            id = R.id.completionIcon;
            ImageView completionIcon = ViewBindings.findChildViewById(rootView, id);
            if (completionIcon == null) {
                break missingId;
            }

            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.rewardIcon;
            ImageView rewardIcon = ViewBindings.findChildViewById(rootView, id);
            if (rewardIcon == null) {
                break missingId;
            }

            id = R.id.rewardIconContainer;
            FrameLayout rewardIconContainer = ViewBindings.findChildViewById(rootView, id);
            if (rewardIconContainer == null) {
                break missingId;
            }

            id = R.id.rewardPrice;
            TextView rewardPrice = ViewBindings.findChildViewById(rootView, id);
            if (rewardPrice == null) {
                break missingId;
            }

            id = R.id.rewardType;
            TextView rewardType = ViewBindings.findChildViewById(rootView, id);
            if (rewardType == null) {
                break missingId;
            }

            // All six children were found by this point; the cast still requires the layout's root
            // to be a CardView and throws ClassCastException for any other root type.
            return new CalendarRewardVerticalSmallBinding((CardView) rootView, completionIcon,
                    container, rewardIcon, rewardIconContainer, rewardPrice, rewardType);
        }
        // getResourceName turns the numeric id into package:type/entry form, so a missing
        // rewardType view gives a message ending in ":id/rewardType".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
