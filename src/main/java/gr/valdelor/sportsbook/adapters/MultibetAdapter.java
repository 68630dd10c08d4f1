/*
 * Builds a RecyclerView list of multibet suggestions from a MultibetDto. When the DTO has
 * selections, the list is a header row with the selection count followed by one row per selection;
 * otherwise it is a single error row. Each ListItem carries a type tag: getItemViewType returns
 * it, and both onCreateViewHolder and onBindViewHolder switch on it, which keeps each holder
 * matched to its data. Whether a selection is already on the bet slip is read from the BetSlip
 * singleton and written to both the view model and the DTO. Header and selection holders receive
 * the listener when they are created, so it should be set before rows are created.
 */
package gr.valdelor.sportsbook.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import common.helpers.DateFormatHelper;
import common.helpers.H;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.helpers.BetSlip;
import gr.valdelor.sportsbook.models.MultibetDto;
import gr.valdelor.sportsbook.models.MultibetSelectionDto;
import gr.valdelor.sportsbook.viewModels.MultibetSelectionViewModel;
import gr.valdelor.sportsbook.viewholders.betmentor.ErrorSuggestion;
import gr.valdelor.sportsbook.viewholders.betmentor.HeaderSuggestion;
import gr.valdelor.sportsbook.viewholders.betmentor.MultibetSuggestion;

import java.util.ArrayList;

public class MultibetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private MultibetAdapterListener mOnMultibetAdapterListener;
    /**
     * Rows in display order. When selections exist, index 0 is the header and index i holds the
     * DTO's selection at i - 1.
     */
    private ArrayList<ListItem> mSelections = new ArrayList<>();
    private DateFormatHelper mDateFormatHelper;

    public MultibetAdapter(DateFormatHelper dateFormatHelper) {
        this.mDateFormatHelper = dateFormatHelper;
    }

    public void setOnMultibetAdapterListener(MultibetAdapterListener listener) {
        this.mOnMultibetAdapterListener = listener;
    }

    /**
     * Leaves mDateFormatHelper null, so selection rows created by this adapter receive a null
     * helper.
     */
    public MultibetAdapter() {}

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is a ListItem type constant; anything other than HEADER or ERROR, in practice
        // SELECTION (0), inflates a suggestion row.
        switch (viewType) {
            case ListItem.HEADER:
                View viewHeader = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_multibet_subheader, parent, false);
                return new HeaderSuggestion(viewHeader, mOnMultibetAdapterListener);
            case ListItem.ERROR:
                View viewError = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_multibet_error, parent, false);
                return new ErrorSuggestion(viewError);
            default: //Selection
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_multibet_suggestion, parent, false);
                return new MultibetSuggestion(view, mOnMultibetAdapterListener, mDateFormatHelper);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The casts below assume the holder was created for the same type that getItemViewType
        // returns for this position.
        int holderType = mSelections.get(position).getType();
        switch (holderType) {
            case ListItem.HEADER:
                ((HeaderSuggestion) holder).bindEvent(mSelections.get(position).getSelectionsCount());
                break;
            case ListItem.ERROR:
                ((ErrorSuggestion) holder).bindEvent(mSelections.get(position).getError());
                break;
            default:
                ((MultibetSuggestion) holder).bindEvent(mSelections.get(position).getMultibetSelection());
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        ListItem item = mSelections.get(position);
        return item.getType();
    }

    @Override
    public int getItemCount() {
        return mSelections != null ? mSelections.size() : 0;
    }

    /**
     * Replaces all rows. A null DTO leaves the existing rows and sends no notification. Example: a
     * DTO with 3 selections gives 4 rows (a header showing 3, then three selection rows); with 0
     * selections it gives one error row holding the DTO's error text.
     */
    public void setSuggestions(MultibetDto multibetDto) {
        if (mSelections == null || multibetDto == null) return;
        mSelections.clear();
        // The header count comes from getNumberOfSelections(), while the rows come from iterating
        // getSelections().
        if (multibetDto.getNumberOfSelections() > 0) {
            mSelections.add(new ListItem(multibetDto.getNumberOfSelections()));
            for (MultibetSelectionDto multibetSelectionDto : multibetDto.getSelections()) {
                MultibetSelectionViewModel model = new MultibetSelectionViewModel();
                model.setSelectionDto(multibetSelectionDto);
                model.setAdded(BetSlip.getInstance().isSelectionAdded(multibetSelectionDto.getSelectionId()));
                // Copies the bet slip state onto the DTO so that the DTO and the view model agree.
                multibetSelectionDto.setSelected(model.isAdded());
                mSelections.add(new ListItem(model));
            }
            // The out-of-range message is toasted only in the has-selections branch and only if a
            // listener is set; the rows are built either way.
            if (H.hasString(multibetDto.getOutOfRangeMessage()))
                if (mOnMultibetAdapterListener != null)
                    mOnMultibetAdapterListener.showToastError(multibetDto.getOutOfRangeMessage());
        } else mSelections.add(new ListItem(multibetDto.getError()));
        // A full refresh is used because both the row count and the row types may have changed.
        notifyDataSetChanged();
    }

    /**
     * Re-syncs each selection row's added flag with the bet slip and notifies only the rows whose
     * flag changed. Row i is matched to DTO selection i - 1 because row 0 is the header, so the
     * DTO should list the same selections in the same order as the last setSuggestions call.
     * Header and error rows have no view model and are skipped.
     */
    public void compareSuggestions(MultibetDto multibetDto) {
        if (mSelections == null || multibetDto == null) return;
        for (int i = 0; i < mSelections.size(); i++) {
            // The && short-circuits, so the bet slip lookup and the i - 1 index are evaluated only
            // for rows that have a view model.
            boolean refresh = (mSelections.get(i).multibetSelectionViewModel != null) && (mSelections.get(i).multibetSelectionViewModel.isAdded() != BetSlip.getInstance().isSelectionAdded(multibetDto.getSelections().get(i - 1).getSelectionId()));
            if (refresh) {
                mSelections.get(i).multibetSelectionViewModel.setAdded(BetSlip.getInstance().isSelectionAdded(multibetDto.getSelections().get(i - 1).getSelectionId()));
                mSelections.get(i).multibetSelectionViewModel.getSelectionDto().setSelected(mSelections.get(i).multibetSelectionViewModel.isAdded());
                notifyItemChanged(i);
            }
        }
    }

    /**
     * Replaces the row at position with a new selection item built from the given view model,
     * redraws it, and toasts eMessage when it is non-empty and a listener exists. With a null view
     * model the existing row is only redrawn and nothing is toasted. A position outside
     * 0..getItemCount()-1 triggers a full refresh with no toast.
     */
    public void refreshSuggestion(MultibetSelectionViewModel multibetSelectionViewModel, String eMessage, int position) {
        if (position >= 0 && position <= getItemCount() - 1) {
            if (multibetSelectionViewModel == null) notifyItemChanged(position);
            else {
                mSelections.remove(position);
                mSelections.add(position, new ListItem(multibetSelectionViewModel));
                notifyItemChanged(position);
                if (H.hasString(eMessage)) {
                    if (mOnMultibetAdapterListener != null)
                        mOnMultibetAdapterListener.showToastError(eMessage);
                }
            }
        } else {
            notifyDataSetChanged();
        }
    }

    /**
     * Uses the same range check, but redraws the row as it is before toasting eMessage when it is
     * present. An out-of-range position gives a full refresh and no toast.
     */
    public void refreshSuggestion(int position, String eMessage) {
        if (position >= 0 && position <= getItemCount() - 1) {
            notifyItemChanged(position);
            if (H.hasString(eMessage)) {
                if (mOnMultibetAdapterListener != null)
                    mOnMultibetAdapterListener.showToastError(eMessage);
            }
        } else {
            notifyDataSetChanged();
        }
    }

    /**
     * One row of any of the three kinds. Each constructor sets type and only the field for that
     * kind, so the other fields keep their defaults (null or 0).
     */
    class ListItem {
        static final int SELECTION = 0;
        static final int HEADER = 1;
        static final int ERROR = 2;
        //Data specific to the ListItem type
        private int type;
        private String error;
        private MultibetSelectionViewModel multibetSelectionViewModel;
        private int selectionsCount;

        public ListItem(MultibetSelectionViewModel dto) {
            this.multibetSelectionViewModel = dto;
            this.type = SELECTION;
        }

        public ListItem(int selectionsCount) {
            this.selectionsCount = selectionsCount;
            this.type = HEADER;
        }

        public ListItem(String error) {
            this.error = error;
            this.type = ERROR;
        }

        public int getType() {
            return type;
        }

        /**
         * Changes the tag without touching the data, so the getter for the new kind may then
         * return null or 0.
         */
        public void setType(int type) {
            this.type = type;
        }

        public MultibetSelectionViewModel getMultibetSelection() {
            return multibetSelectionViewModel;
        }

        public void setMultibetSelectionDto(MultibetSelectionViewModel multibetSelectionViewModel) {
            this.multibetSelectionViewModel = multibetSelectionViewModel;
        }

        public int getSelectionsCount() {
            return selectionsCount;
        }

        public void setSelectionsCount(int selectionsCount) {
            this.selectionsCount = selectionsCount;
        }

        public String getError() {
            return error;
        }

        public void setError(String error) {
            this.error = error;
        }
    }

    /**
     * Callbacks handed to header and selection holders; within this adapter only showToastError is
     * called.
     */
    public interface MultibetAdapterListener {
        void selectionChange(String text, int position);

        void refreshChoices();

        void handleSelectionForBetslip(String selectionId, boolean selectionAdded, String eventId, String marketId, String outcomeId, String startPrice);

        void showToastError(String message);
    }
}
