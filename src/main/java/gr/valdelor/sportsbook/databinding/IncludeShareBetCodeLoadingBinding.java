package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

/**
 * A view-binding class for the layout resource layout/include_share_bet_code_loading
 * <p>
 *     Usage:
 *     {@code
 *      binding = IncludeShareBetCodeLoadingBinding.inflate(inflater, parent, false)
 *     }
 */
public final class IncludeShareBetCodeLoadingBinding implements ViewBinding {

    /**
     * The root is kept private and reached only through getRoot(), which narrows the ViewBinding
     * return type to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The ProgressBar view in the hierarchy. ID: pb_generate_bet_code
     */
    @NonNull
    public final ProgressBar pbGenerateBetCode;

    /**
     * The TextView view in the hierarchy. ID: tv_generate_code_loading
     */
    @NonNull
    public final TextView tvGenerateCodeLoading;

    /**
     * Holds the root view and the child views found in it.
     */
    private IncludeShareBetCodeLoadingBinding(@NonNull ConstraintLayout rootView,
            @NonNull ProgressBar pbGenerateBetCode, @NonNull TextView tvGenerateCodeLoading) {
        this.rootView = rootView;
        this.pbGenerateBetCode = pbGenerateBetCode;
        this.tvGenerateCodeLoading = tvGenerateCodeLoading;
    }

    /**
     * Returns the root view of the bound layout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout without a parent and binds it.
     *
     * @param inflater {@link LayoutInflater}
     * @return {@link IncludeShareBetCodeLoadingBinding}
     */
    @NonNull
    public static IncludeShareBetCodeLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a parent until some caller adds
        // it to one.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it.
     *
     * @param inflater {@link LayoutInflater}
     * @param parent {@link ViewGroup}
     * @param attachToParent whether to add the inflated root to {@code parent}
     * @return {@link IncludeShareBetCodeLoadingBinding}
     */
    @NonNull
    public static IncludeShareBetCodeLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout's own root rather than parent,
        // which is the view bind expects; parent only supplies layout params.
        View root = inflater.inflate(R.layout.include_share_bet_code_loading, parent, false);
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
    public static IncludeShareBetCodeLoadingBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block to the shared throw below. Since id always
        // holds the last ID tried, the message names the first missing view in lookup order.
        missingId: {
            id = R.id.pb_generate_bet_code;
            ProgressBar pbGenerateBetCode = ViewBindings.findChildViewById(rootView, id);
            if (pbGenerateBetCode == null) {
                break missingId;
            }

            id = R.id.tv_generate_code_loading;
            TextView tvGenerateCodeLoading = ViewBindings.findChildViewById(rootView, id);
            if (tvGenerateCodeLoading == null) {
                break missingId;
            }

            // Throws ClassCastException if the given view is not a ConstraintLayout.
            return new IncludeShareBetCodeLoadingBinding((ConstraintLayout) rootView,
                    pbGenerateBetCode, tvGenerateCodeLoading);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
