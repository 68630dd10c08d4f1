/*
 * Lists the offers of an OffersDto in a RecyclerView, optionally preceded by a single header row.
 * Each offer row shows a title, body text and image. Tapping the row's call-to-action hands the
 * offer to the listener for login when the OffersDto requires login and the user is not logged in.
 * Otherwise it opens the offer in the account screen or a web view. setActivity supplies mContext,
 * which image loading and navigation use, so it needs to be called before rows are bound or
 * tapped.
 */
package gr.valdelor.sportsbook.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import common.activities.MyAccountActivity;
import common.activities.WebViewActivity;
import common.helpers.H;
import common.helpers.LocalConfiguration;
import common.helpers.SbCasinoUserHelper;
import common.image_processing.ImageUtilsIf;
import common.widgets.ClickableFrameLayout;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.activities.BaseActivity;
import gr.valdelor.sportsbook.models.OfferDto;
import gr.valdelor.sportsbook.models.OffersDto;

import java.util.ArrayList;

public class OffersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int OFFERS_HEADER = 1;
    private static final int OFFERS_ROW = 2;
    private OffersAdapterListener mOnOffersAdapterListener;
    /**
     * Image loader supplied by the caller and used for every row's body image.
     */
    private final ImageUtilsIf imageUtils;
    /**
     * Set only through setActivity and null until then.
     */
    Context mContext;
    private ArrayList<OfferDto> offers;
    private boolean mHasTitle;
    private OffersDto offersDto;


    public OffersAdapter(boolean hasTitle, ImageUtilsIf imageUtils) {
        this.mHasTitle = hasTitle;
        this.imageUtils = imageUtils;
    }

    public void setOnOffersAdapterListener(OffersAdapterListener listener) {
        this.mOnOffersAdapterListener = listener;
    }

    /**
     * Builds the target from the offer's URL. For a my-account offer with URL U, MyAccountActivity
     * receives the my-account base URL followed by U. For any other offer, WebViewActivity
     * receives U unchanged, since the prefix is empty, along with javascriptEnabled set to true.
     */
    private void navigateToOffer(OfferDto dto) {
        boolean isMyAccount = dto.navigateToMyAccount();
        String url = dto.getUrlOfOffer();
        Class<?> activity = isMyAccount ? MyAccountActivity.class : WebViewActivity.class;
        String offerUrl = isMyAccount ? LocalConfiguration.getInstance().getMyAccountBaseUrl() : "";
        Intent intent = new Intent(mContext, activity);
        intent.putExtra("url", String.format("%s%s", offerUrl, url));
        if (!isMyAccount)
            intent.putExtra("javascriptEnabled", true);
        mContext.startActivity(intent);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        switch (viewType) {
            case OFFERS_HEADER:
                View viewHeader = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_offers_header, parent, false);
                return new OffersHeaderViewHolder(viewHeader);
            case OFFERS_ROW:
                CardView view = (CardView) LayoutInflater.from(parent.getContext()).inflate(R.layout.row_offer_container, parent, false);
                return new OffersViewHolder(view);
            default:
                break;
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        switch (getItemViewType(position)) {
            case OFFERS_HEADER: {
                // noop
            }
            break;
            case OFFERS_ROW: {
                OffersViewHolder offersViewHolder = (OffersViewHolder) holder;
                // Skips the header row when there is one: with a title, position 1 shows
                // offers[0].
                offersViewHolder.bindOffer(offers.get(position - (mHasTitle ? 1 : 0)));
            }
            break;
            default:
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header only when mHasTitle is set.
        return position == 0 && mHasTitle ? OFFERS_HEADER : OFFERS_ROW;
    }

    @Override
    public int getItemCount() {
        // Example: with a title and 3 offers the count is 4; with null offers it is 1 with a title
        // and 0 without.
        int i = mHasTitle ? 1 : 0;
        return offers != null ? i + offers.size() : i;
    }

    public void setActivity(BaseActivity activity) {
        this.mContext = activity;
    }

    /**
     * offersDto must be non-null. The adapter keeps its offer list, and the whole list is redrawn.
     */
    public void setOffersDto(OffersDto offersDto) {
        this.offersDto = offersDto;
        offers = offersDto.getOffers();
        notifyDataSetChanged();
    }

    public interface OffersAdapterListener {
        void navigateToLogin(OfferDto dto);
    }

    private class OffersViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView offerImage;
        TextView offerTitle;
        TextView offerDesc;
        ClickableFrameLayout offerArticleBtn;
        OfferDto offerDto;
        FrameLayout offerHeader;


        OffersViewHolder(View itemView) {
            super(itemView);
            offerHeader = itemView.findViewById(R.id.offer_header);
            offerImage = itemView.findViewById(R.id.iv_offer_image);
            offerTitle = itemView.findViewById(R.id.tv_offer_title);
            offerDesc = itemView.findViewById(R.id.tv_offer_desc);
            offerArticleBtn = itemView.findViewById(R.id.tv_offer_cta_container);
            offerArticleBtn.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The login requirement is read from the whole OffersDto, not from the individual
            // offer.
            boolean requireLogin = offersDto.requireLogin();
            if (requireLogin && !SbCasinoUserHelper.Companion.getInstance().isLoggedIn()) {
                if (mOnOffersAdapterListener != null)
                    mOnOffersAdapterListener.navigateToLogin(offerDto);
            } else navigateToOffer(offerDto);
        }

        /**
         * The offer is stored so that onClick acts on this row's current offer after the holder is
         * recycled.
         */
        void bindOffer(OfferDto offer) {
            this.offerDto = offer;
            offerTitle.setText(offer.getTitle());
            offerDesc.setText(offer.getBodyText());
            // Without a context or image URL, the row's image is cleared.
            if (mContext != null && H.hasString(offer.getBodyImage()))
                imageUtils.loadImage(mContext, offer.getBodyImage(), offerImage);
            else
                offerImage.setImageDrawable(null);
        }
    }

    /**
     * The header layout is static, so nothing is bound to it.
     */
    private class OffersHeaderViewHolder extends RecyclerView.ViewHolder {

        OffersHeaderViewHolder(View itemView) {
            super(itemView);
        }
    }
}
