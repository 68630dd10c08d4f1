/*
 * Supplies the pages of a ViewPager from a list of casino offers. Each page inflates one offer row
 * and fills in its title, body, published day, date and button label, and button taps go to an
 * optional listener. The page object the pager tracks is the inflated view itself. That is why
 * instantiateItem returns the view and isViewFromObject compares by identity.
 */
package casino.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewpager.widget.PagerAdapter;

import casino.models.CasinoOfferHomeDto;

import common.helpers.H;

import gr.valdelor.sportsbook.R;

import java.util.ArrayList;

public class BottomOffersAdapter extends PagerAdapter {
    private Context mContext;
    /**
     * The list is held by reference as passed in. getCount reads its size on each call, so a
     * change to the list shows once the pager is told the data changed.
     */
    private ArrayList<CasinoOfferHomeDto> mCasinoOfferDtos;

    private OnOfferSelectedListener mOnClickListener;

    public void setOnClickListener(OnOfferSelectedListener listener){
        this.mOnClickListener = listener;
    }

    public BottomOffersAdapter(Context context, ArrayList<CasinoOfferHomeDto> offers) {
        this.mContext = context;
        this.mCasinoOfferDtos = offers;
    }

    @Override
    public int getCount() {
        return mCasinoOfferDtos.size();
    }

    @Override
    public Object instantiateItem(ViewGroup collection, int position) {
        final CasinoOfferHomeDto dto = mCasinoOfferDtos.get(position);


        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View layout = inflater.inflate(R.layout.row_bottom_offer, collection, false);
        // The layout is inflated without attaching so its layout params come from the parent. It
        // is then added by hand because a PagerAdapter must place its page in the container
        // itself.
        collection.addView(layout);
        bindItem(layout,dto);

        return layout;
    }

    private void bindItem(View view, final CasinoOfferHomeDto offer) {
        // With no offer or no context, the page is still added and returned but keeps the layout's
        // default contents.
        if (offer == null || mContext == null)
            return;

        TextView tvOfferMesssageTitle = view.findViewById(R.id.tv_offer_message);
        TextView tvOfferMesssageDescription = view.findViewById(R.id.tv_offer_description);
        TextView tvOfferDay = view.findViewById(R.id.tv_offer_day);
        TextView tvOfferDate = view.findViewById(R.id.tv_offer_date);

        tvOfferMesssageTitle.setText(offer.getTitle());

        tvOfferMesssageDescription.setText(offer.getBodyText());

        tvOfferDay.setText(H.getTimeString(offer.getPublishedMillis(), "EEE"));
        tvOfferDate.setText(H.getTimeString(offer.getPublishedMillis(), "dd/MM"));


        AppCompatButton button = view.findViewById(R.id.tv_offer_cta_text);
        button.setText(offer.getButtonLabel());


        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at tap time, so a listener set after the pages were bound
                // still receives clicks. With no listener set, the tap does nothing.
                if (mOnClickListener != null)
                    mOnClickListener.offerClicked(offer);
            }
        });

    }

    @Override
    public void destroyItem(ViewGroup collection, int position, Object view) {
        collection.removeView((View) view);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE for every page makes the pager drop and rebuild all pages on a
        // data change, so each rebind reflects the current list.
        return POSITION_NONE;
    }

    public interface OnOfferSelectedListener {
        void offerClicked(CasinoOfferHomeDto offer);
    }
}
