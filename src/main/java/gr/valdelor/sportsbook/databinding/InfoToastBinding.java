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

/**
 * A view-binding class for the layout resource layout/info_toast
 * <p>
 *     Usage:
 *     {@code
 *      binding = InfoToastBinding.inflate(inflater, parent, false)
 *     }
 */
public final class InfoToastBinding implements ViewBinding {

    /**
     * getRoot() returns this typed as LinearLayout, and bind casts the given view to that type.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The TextView view in the hierarchy. ID: tv_text
     */
    @NonNull
    public final TextView tvText;

    /**
     * Holds the root view and the child views found in it.
     */
    private InfoToastBinding(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    /**
     * Returns the root view of the bound layout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout without a parent and binds it.
     *
     * @param inflater {@link LayoutInflater}
     * @return {@link InfoToastBinding}
     */
    @NonNull
    public static InfoToastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it.
     *
     * @param inflater {@link LayoutInflater}
     * @param parent {@link ViewGroup}
     * @param attachToParent whether to add the inflated root to {@code parent}
     * @return {@link InfoToastBinding}
     */
    @NonNull
    public static InfoToastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout's own root instead of parent, as
        // bind requires; parent still supplies layout params.
        View root = inflater.inflate(R.layout.info_toast, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the child views of an inflated layout; throws if a required one is missing.
     */
    @NonNull
    public static InfoToastBinding bind(@NonNull View rootView) {
        int id;
        // The only required child is tv_text. If it is absent the block is left, and the exception
        // below names that ID.
        missingId: {
            id = R.id.tv_text;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            // Throws ClassCastException if the given view is not a LinearLayout.
            return new InfoToastBinding((LinearLayout) rootView, tvText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
