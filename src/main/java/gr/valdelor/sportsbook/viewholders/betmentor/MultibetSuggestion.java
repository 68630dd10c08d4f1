/*
 * View holder for one suggested selection in the multibet list. bindEvent fills the event, market,
 * league/region, date, price and reasoning views from a MultibetSelectionViewModel and hides the
 * loading shimmer. Taps on the two buttons come back through onClick. Change selection brings the
 * shimmer back and asks the listener for a replacement, which is expected to arrive through a
 * later bindEvent. The add button flips the model's added state, animates the icon swap and then
 * tells the listener to update the betslip.
 */
package gr.valdelor.sportsbook.viewholders.betmentor;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fullstory.FS;

import common.helpers.DateFormatHelper;
import common.helpers.H;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.adapters.MultibetAdapter;
import gr.valdelor.sportsbook.viewModels.MultibetSelectionViewModel;

public class MultibetSuggestion extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * May be null, and then both buttons do nothing when tapped.
     */
    MultibetAdapter.MultibetAdapterListener mOnMultibetAdapterListener;

    View content;
    TextView leagueRegion;
    ShimmerFrameLayout loading;
    TextView eventName;
    TextView odds;
    TextView reasoning;
    TextView marketName;
    TextView selectionName;
    TextView date;
    AppCompatImageButton mChangeSelection;
    AppCompatImageButton addToBetslip;
    /**
     * The model from the last bindEvent. The click handlers read and change it, so a tap before
     * the first bind has no model to work on.
     */
    MultibetSelectionViewModel selection;
    DateFormatHelper mDateFormatHelper;

    public MultibetSuggestion(View itemRow, MultibetAdapter.MultibetAdapterListener multibetAdapterListener, DateFormatHelper dateFormatHelper) {
        super(itemRow);
        mOnMultibetAdapterListener = multibetAdapterListener;

        content = itemRow.findViewById(R.id.cv_suggestion_content);

        leagueRegion = itemRow.findViewById(R.id.tv_league_region);
        loading = itemRow.findViewById(R.id.shimmer_view_container);

        eventName = itemRow.findViewById(R.id.tv_event_name);
        odds = itemRow.findViewById(R.id.tv_stake_value);
        selectionName = itemRow.findViewById(R.id.tv_selection_name);
        reasoning = itemRow.findViewById(R.id.tv_suggestion_reason);
        marketName =itemRow.findViewById(R.id.tv_market_name);
        date =itemRow.findViewById(R.id.tv_event_date);
        mChangeSelection = itemRow.findViewById(R.id.btn_change_selection);
        addToBetslip = itemRow.findViewById(R.id.btn_add_selection);

        mChangeSelection.setOnClickListener(this);
        addToBetslip.setOnClickListener(this);

        mDateFormatHelper = dateFormatHelper;
    }

    public void bindEvent(MultibetSelectionViewModel selectionViewModel) {
        // A null model is ignored, and the row keeps whatever it showed before, including a
        // running shimmer.
        if (selectionViewModel == null)
            return;

        setLoading(false);
        selection = selectionViewModel;

        eventName.setText(selection.getSelectionDto().getEventName());
        marketName.setText(selection.getSelectionDto().getMarketName());
        selectionName.setText(selection.getSelectionDto().getName());

        // The label is shown only when both descriptions are present, as "region - league".
        // Otherwise it is removed from the layout.
        if (H.hasString(selection.getSelectionDto().getRegionDescription()) && H.hasString(selection.getSelectionDto().getLeagueDescription())) {
            leagueRegion.setVisibility(View.VISIBLE);
            leagueRegion.setText(String.format("%s - %s", selection.getSelectionDto().getRegionDescription(), selection.getSelectionDto().getLeagueDescription()));
        } else
            leagueRegion.setVisibility(View.GONE);

        date.setText(mDateFormatHelper.getShortDateShortTime(selection.getSelectionDto().getStartTime()));
        odds.setText(selection.getPrice());
        reasoning.setText(selection.getSelectionDto().getReasoning());
        // The icon reflects the model's added flag, so a recycled row shows the right state for
        // its new model.
        setButtonImage(addToBetslip, selection.isAdded() ? R.drawable.ic_remove_suggestion_v3 : R.drawable.ic_add_suggestion_v3);
    }

    /**
     * Shows either the shimmer placeholder or the content card, never both, and runs the shimmer
     * animation only while it is visible.
     */
    private void setLoading(boolean loadingBool) {
        loading.setVisibility(loadingBool? View.VISIBLE : View.GONE);
        content.setVisibility(loadingBool? View.GONE : View.VISIBLE);

        if (loadingBool)
            loading.startShimmer();
        else loading.stopShimmer();
    }

    @Override
    public void onClick(View v) {
        // Only the two buttons register this holder, so the else branch handles taps on the add
        // button.
        if (v.getId() == R.id.btn_change_selection) {
            if (mOnMultibetAdapterListener != null) {
                // The shimmer stays up until a later bindEvent hides it with the replacement.
                setLoading(true);
                mOnMultibetAdapterListener.selectionChange(selection.getSelectionDto().getEncodedPayloadReplacement(), getAdapterPosition());
            }
        } else {

            if (mOnMultibetAdapterListener != null) {
                // The model flag and the DTO's selected flag are updated together before the
                // animation, so both already hold the new state when the icon is swapped.
                selection.setAdded(!selection.isAdded());
                selection.getSelectionDto().setSelected(selection.isAdded());
                final MultibetSelectionViewModel toggled = selection;

                // The button shrinks to nothing in 50 ms, then the icon is swapped and the button
                // grows back in 50 ms, so the listener is told only after about 100 ms.
                addToBetslip.animate().scaleX(0f).scaleY(0f).setDuration(50).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        setButtonImage(addToBetslip, selection.isAdded() ? R.drawable.ic_remove_suggestion_v3 : R.drawable.ic_add_suggestion_v3);

                        addToBetslip.animate().scaleY(1f).scaleX(1f).setDuration(50).withEndAction(new Runnable() {
                            @Override
                            public void run() {
                                // This runs after both animations, so it uses the selection
                                // captured when the button was tapped.
                                if (toggled != null && toggled.getSelectionDto() != null) {
                                    // After adding, the bet reference is passed with false. After
                                    // removing, the selection id is passed with true. The second
                                    // argument is always the inverse of the new added flag.
                                    mOnMultibetAdapterListener.handleSelectionForBetslip(
                                            toggled.isAdded() ? toggled.getSelectionDto().getBetRef() : toggled.getSelectionDto().getSelectionId(),
                                            !toggled.isAdded(),
                                            "",
                                            toggled.getSelectionDto().getEventName(),
                                            toggled.getSelectionDto().getMarketName(),
                                            toggled.getSelectionDto().getName());
                                }
                            }
                        }).start();

                    }
                }).start();
            }
        }
    }

    /**
     * ImageView instances go through the FS helper to set the drawable. Any other button has the
     * resource set on it directly.
     */
    public static void setButtonImage(AppCompatImageButton imageButton, @DrawableRes int drawableResource) {
        if (imageButton instanceof ImageView) {
            FS.Resources_setImageResource((ImageView) imageButton, drawableResource);
        } else {
            imageButton.setImageResource(drawableResource);
        }

    }

}
