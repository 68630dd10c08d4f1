/*
 * Binds an overlay whose FrameLayout root holds a close control, a swap control and an overlay
 * view. inflate builds R.layout.split_screen_movable_container_overlay and passes the root to
 * bind. bind looks up the three children by ID in that order and returns a binding only when all
 * three are found. Otherwise it throws a NullPointerException naming the first ID it could not
 * find.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class SplitScreenMovableContainerOverlayBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView vClose;

    @NonNull
    public final ImageView vSwapGames;

    /**
     * Held as a plain View, so the layout may use any view class under view_overlay without
     * causing a cast failure in bind.
     */
    @NonNull
    public final View viewOverlay;

    private SplitScreenMovableContainerOverlayBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView vClose, @NonNull ImageView vSwapGames, @NonNull View viewOverlay) {
        this.rootView = rootView;
        this.vClose = vClose;
        this.vSwapGames = vSwapGames;
        this.viewOverlay = viewOverlay;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SplitScreenMovableContainerOverlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitScreenMovableContainerOverlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and attaches by hand below, so parent is used only for
        // LayoutParams unless attachToParent is true. In that case parent must not be null.
        View root = inflater.inflate(R.layout.split_screen_movable_container_overlay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplitScreenMovableContainerOverlayBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The lookup order is close, then swap, then overlay. With v_swap_games and
            // view_overlay both missing, the message names v_swap_games.
            id = R.id.v_close;
            ImageView vClose = ViewBindings.findChildViewById(rootView, id);
            if (vClose == null) {
                break missingId;
            }

            id = R.id.v_swap_games;
            ImageView vSwapGames = ViewBindings.findChildViewById(rootView, id);
            if (vSwapGames == null) {
                break missingId;
            }

            id = R.id.view_overlay;
            View viewOverlay = ViewBindings.findChildViewById(rootView, id);
            if (viewOverlay == null) {
                break missingId;
            }

            // The root must be a FrameLayout. The cast runs only after all three children were
            // found.
            return new SplitScreenMovableContainerOverlayBinding((FrameLayout) rootView, vClose,
                    vSwapGames, viewOverlay);
        }
        // getResourceName turns the stored numeric ID back into its resource name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
