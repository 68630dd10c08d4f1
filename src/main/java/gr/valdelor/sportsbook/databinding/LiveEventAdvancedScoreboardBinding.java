/*
 * Gives a typed reference to the score table inside the horizontally scrolling live event
 * scoreboard. The inflate overloads inflate the layout and pass its root to bind. bind finds
 * tl_scores and either builds the holder or throws with that id's name.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

/**
 * Use the static functions to create a view binding directly from inflation
 */
public final class LiveEventAdvancedScoreboardBinding implements ViewBinding {
    /**
     * The root here is a HorizontalScrollView and bind casts to it, so a layout with another root
     * type fails with ClassCastException.
     */
    @NonNull
    private final HorizontalScrollView rootView;

    @NonNull
    public final TableLayout tlScores;

    private LiveEventAdvancedScoreboardBinding(@NonNull HorizontalScrollView rootView,
            @NonNull TableLayout tlScores) {
        this.rootView = rootView;
        this.tlScores = tlScores;
    }

    @Override
    @NonNull
    public HorizontalScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveEventAdvancedScoreboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveEventAdvancedScoreboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.live_event_advanced_scoreboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveEventAdvancedScoreboardBinding bind(@NonNull View rootView) {
        int id;
        // With a single required child the block has one exit. A null tl_scores breaks out with id
        // already set for the error message.
        missingId: {
            id = R.id.tl_scores;
            TableLayout tlScores = ViewBindings.findChildViewById(rootView, id);
            if (tlScores == null) {
                break missingId;
            }

            return new LiveEventAdvancedScoreboardBinding((HorizontalScrollView) rootView, tlScores);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
