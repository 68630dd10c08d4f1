package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

/**
 * A view-binding class for the layout resource layout/info_toast_for_game_page
 * <p>
 *     Usage:
 *     {@code
 *      binding = InfoToastForGamePageBinding.inflate(inflater, parent, false)
 *     }
 */
public final class InfoToastForGamePageBinding implements ViewBinding {

    /**
     * This layout's root is a FrameLayout, while info_toast's root is a LinearLayout. Both expose
     * a tv_text child under the same field name.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * The TextView view in the hierarchy. ID: tv_text
     */
    @NonNull
    public final TextView tvText;

    /**
     * Holds the root view and the child views found in it.
     */
    private InfoToastForGamePageBinding(@NonNull FrameLayout rootView, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    /**
     * Returns the root view of the bound layout.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout without a parent and binds it.
     *
     * @param inflater {@link LayoutInflater}
     * @return {@link InfoToastForGamePageBinding}
     */
    @NonNull
    public static InfoToastForGamePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it.
     *
     * @param inflater {@link LayoutInflater}
     * @param parent {@link ViewGroup}
     * @param attachToParent whether to add the inflated root to {@code parent}
     * @return {@link InfoToastForGamePageBinding}
     */
    @NonNull
    public static InfoToastForGamePageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the inflater returning the layout's root rather than parent; parent still
        // supplies layout params.
        View root = inflater.inflate(R.layout.info_toast_for_game_page, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the child views of an inflated layout; throws if a required one is missing.
     */
    @NonNull
    public static InfoToastForGamePageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_text;
            // The search covers only views beneath rootView. If rootView itself had this ID it
            // would not match, and bind would throw.
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            // Throws ClassCastException if the given view is not a FrameLayout.
            return new InfoToastForGamePageBinding((FrameLayout) rootView, tvText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
