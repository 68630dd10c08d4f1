/*
 * Shows footer content, fetching it on the first bind and caching it after that. The constructor
 * registers the holder with the fetch operation. When data arrives, refreshHolder stores it and
 * asks the adapter to redraw this position. That calls bind again, which now fills the view from
 * the cached footerData.
 */
package gr.valdelor.sportsbook.live.adapter.footer;

import android.os.Handler;

import arch.adapters.AdapterContract;
import arch.adapters.BaseViewHolder;

import common.models.FooterDto;
import common.operation.footer.FetchFooterDataOperation;
import common.views.footer.FooterViewInterface;

import gr.valdelor.sportsbook.live.adapter.HolderRefreshListener;
import gr.valdelor.sportsbook.live.adapter.ViewHoldersData;

import org.jetbrains.annotations.NotNull;

public final class FooterHolder extends BaseViewHolder<ViewHoldersData>
        implements HolderRefreshListener<FooterDto>, FetchFooterDataOperation.Listener {

    private final AdapterContract contract;
    private final FooterViewInterface mView;
    private final Handler handler;
    private final FetchFooterDataOperation footerFetchDataOperation;
    private FooterDto footerData;

    public FooterHolder(FooterViewInterface view,
                        AdapterContract contract,
                        FetchFooterDataOperation footerFetchDataOperation,
                        Handler handler) {
        super(view.getRootView());

        this.contract = contract;
        this.mView = view;
        this.handler = handler;
        this.footerFetchDataOperation = footerFetchDataOperation;
        footerFetchDataOperation.registerListener(this);
    }

    @Override
    public void bind(ViewHoldersData viewData) {
        // With nothing cached, bind only starts a fetch with the argument -1 and leaves the view
        // unchanged until the result comes back.
        if (footerData == null) {
            footerFetchDataOperation.fetchFooterAndNotify(-1);
        } else {
            mView.populateData(footerData);
        }
    }

    @Override
    public void refreshHolder(FooterDto newData) {
        footerData = newData;
        // getBindingAdapterPosition returns -1 (RecyclerView.NO_POSITION) while the holder is not
        // bound to a position. In that case the data is only stored for the next bind.
        if (getBindingAdapterPosition() > -1) {
            contract.onItemChanged(getBindingAdapterPosition());
        }
    }

    @Override
    public void onFooterDataFetched(@NotNull FooterDto footerDto) {
        refreshHolder(footerDto);
    }
}
