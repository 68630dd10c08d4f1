/*
 * Static UI and data helpers. One builds a single-choice AlertDialog of sorting options with
 * icons. The rest decide whether an event's stats or stream come from a recognised provider by
 * comparing numeric provider ids against fixed upper bounds. The class cannot be instantiated and
 * keeps no state between calls.
 */
package gr.valdelor.sportsbook.helpers;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.fullstory.FS;

import common.adapters.ArraySelectedAdapter;
import common.helpers.H;
import common.helpers.RunnableWithObject;
import common.helpers.TextUtils;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.models.OverviewStatDto;
import gr.valdelor.sportsbook.models.StatsDto;
import gr.valdelor.sportsbook.models.StreamDto;
import gr.valdelor.sportsbook.viewModels.SortingOptionViewModel;

import java.util.ArrayList;

public final class SportbookHelper extends H {

    private SportbookHelper() { }

    /**
     * Builds and shows the dialog at once. selection is the row drawn highlighted, and runnable
     * receives the clicked index and may be null. cancel runs only when the dialog is cancelled,
     * for example by the back button, and not after an item is chosen.
     */
    public static void showChoiceDialogWithIcons(final Context context, String title, final ArrayList<SortingOptionViewModel> items, int selection, final RunnableWithObject<Integer> runnable, Runnable cancel) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setAdapter(new ArraySelectedAdapter<SortingOptionViewModel>(context, R.layout.row_sorting_selection, items, selection) {
            @Override
            public
                @NonNull
            View getView(final int position, View convertView, final ViewGroup parent) {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View row;
                // Reuses convertView when the list recycles a row and inflates a new one only when
                // there is none, so every property below must be set on each pass.
                row = convertView == null ? inflater.inflate(R.layout.row_sorting_selection, null) : convertView;

                TextView txtTitle = row.findViewById(R.id.text1);
                txtTitle.setText(items.get(position).text);

                ImageView icon1Image = row.findViewById(R.id.icon1);

                // The selected row gets the primary colour, a bold face and iconSelected. Every
                // other row is reset to dark text, a normal face and icon, so a recycled row never
                // keeps the highlight.
                if(position == getmSelectedPosition()) {
                    txtTitle.setTextColor(getColor(R.color.valdelorPrimary));
                    TextUtils.setTypeFace(txtTitle, TextUtils.CustomTypeFace.DEFAULT_BOLD);
                    FS.Resources_setImageResource(icon1Image, items.get(position).iconSelected);
                } else {
                    txtTitle.setTextColor(getColor(R.color.darkTextColor));
                    TextUtils.setTypeFace(txtTitle, TextUtils.CustomTypeFace.DEFAULT_NORMAL);
                    FS.Resources_setImageResource(icon1Image, items.get(position).icon);
                }

                return row;
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // In AlertDialog's list mode, choosing an item also dismisses the dialog, so this
                // callback runs as the dialog closes.
                if (runnable != null) {
                    runnable.run(which);
                }
            }
        });
        if (cancel != null) {
            final Runnable onCancel = cancel;
            builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    onCancel.run();
                }
            });
        }
        builder.show();
    }


    /**
     * Checks that at least one of the available stat entries comes from a known provider.
     */
    public static boolean eventHasStats(StatsDto statsDto) {
        // A null DTO, a null list or an empty list all give false before the provider scan starts.
        if (statsDto == null || statsDto.getStats() == null || statsDto.getStats().isEmpty()) return false;

        return eventHasKnownStatsProvider(statsDto);
    }

    public static boolean eventHasStats(OverviewStatDto overviewStatDto) {
        // Unlike the StatsDto overload, an empty type list is not rejected up front; the loop
        // simply finds nothing and returns false.
        if (overviewStatDto == null || overviewStatDto.getAvailableTypes() == null) return false;

        for (int j = 0; j < overviewStatDto.getAvailableTypes().size(); ++j) {
            if (isStatProviderKnown(overviewStatDto.getAvailableTypes().get(j))) return true;
        }

        return false;
    }

    /**
     * Returns at the first entry whose provider passes isStatProviderKnown; the caller has already
     * ruled out a null or empty list.
     */
    private static boolean eventHasKnownStatsProvider(StatsDto statsDto) {
        for (int i = 0; i < statsDto.getStats().size(); ++i) {
            if (isStatProviderKnown(statsDto.getStats().get(i).getProvider()))
                return true;
        }

        return false;
    }

    public static boolean eventHasKnownStreamProvider(StreamDto providerDto) {
        // providerDto must be non-null, since it is dereferenced directly. Ids up to and including
        // 16 count as known, so 16 gives true and 17 gives false.
        return providerDto.getProviderId() <= 16;
    }

    public static boolean isStatProviderKnown(int providerId) {
        // Only an upper bound is applied: 7 and every lower value, including zero and negatives,
        // count as known, while 8 and above do not.
        return providerId <= 7;
    }
}
