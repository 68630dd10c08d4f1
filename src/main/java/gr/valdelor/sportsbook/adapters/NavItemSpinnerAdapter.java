/*
 * Spinner adapter over a list of NavItemDto. The closed spinner shows text plus an optional icon,
 * and the dropdown shows text only. drawText supplies the text for both: price-range items are
 * formatted as an odds range built from their two bounds, and other items use their name. Dropdown
 * rows also set isUserInteracting on a touch-down after being bound, so a touch can be told apart
 * from a selection with no touch.
 */
package gr.valdelor.sportsbook.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.fullstory.FS;

import common.helpers.ConfigurableOddFormatter;
import common.helpers.H;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.helpers.SportsHelper;
import gr.valdelor.sportsbook.models.NavItemDto;

import java.util.List;

class NavItemSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {

    /**
     * Nav item type value that switches drawText to range formatting.
     */
    private static final String PRICE_RANGE = "pricerange";

    Context mContext;
    List<NavItemDto> mData;
    boolean isUserInteracting = false;
    /**
     * -1 means there is no fixed image, and the icon then comes from the item's nav item id.
     */
    int mImageResource = -1;
    boolean mShowIcon = true;

    NavItemSpinnerAdapter(Context context) {
        mContext = context;
    }

    public void setImageResource(int imageResource) {
        mImageResource = imageResource;
    }

    void setShowIcon(boolean showIcon) {
        mShowIcon = showIcon;
    }

    public void setData(List<NavItemDto> data) {
        mData = data;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData != null ? mData.size() : 0;
    }

    @Override
    public NavItemDto getItem(int position) {
        // Returns null instead of throwing when the list is null or the position is out of range.
        return mData != null && position < mData.size() && position >= 0 ? mData.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses convertView when one is given and inflates the layout only when it is null.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            convertView = inflater.inflate(R.layout.spinner_image_text_item, parent, false);
        }

        NavItemDto navItem = mData.get(position);
        TextView textTV = convertView.findViewById(R.id.text1);
        drawText(textTV, navItem);

        ImageView imageView = convertView.findViewById(R.id.iv_spinner_image);

        // Icon priority: icons appear only when mShowIcon is set; a fixed resource comes first,
        // then the sport drawable for a non-empty nav item id, and otherwise the icon is hidden.
        // Setting GONE explicitly also hides an icon left over in a recycled view.
        if (mShowIcon) {
            if (mImageResource != -1) {
                imageView.setVisibility(View.VISIBLE);
                FS.Resources_setImageResource(imageView, mImageResource);
            } else if (navItem.getNavItemId() != null && !navItem.getNavItemId().equals("")) {
                imageView.setVisibility(View.VISIBLE);
                FS.Resources_setImageResource(imageView, SportsHelper.Companion.getInstance().sportDrawable(navItem.getNavItemId()));
                imageView.setSelected(false);
            } else {
                imageView.setVisibility(View.GONE);
            }
        } else {
            imageView.setVisibility(View.GONE);
        }
        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            convertView = inflater.inflate(R.layout.spinner_dropdown_item, parent, false);
        }

        NavItemDto navItem = mData.get(position);

        TextView textTV = convertView.findViewById(R.id.text1);
        drawText(textTV, navItem);

        // Reset every time a dropdown row is bound, so the flag reflects only touches that come
        // after that binding.
        isUserInteracting = false;

        convertView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // the user is interacting with the spinner
                isUserInteracting = true;
            }
            // Returning false leaves the touch unconsumed, so the spinner's normal selection still
            // happens.
            return false;
        });

        return convertView;
    }


    /**
     * For a price-range item, the text is the generic__range_of_values string with the from and to
     * bounds each passed through ConfigurableOddFormatter. Any other item shows its name.
     */
    private void drawText(TextView textTV, NavItemDto navItem) {
        if (navItem.getNavItemType().equals(PRICE_RANGE)) {
            String price = H.getString(R.string.generic__range_of_values,
                    ConfigurableOddFormatter.INSTANCE.getFormattedOddOrDash(navItem.getPriceRangeFrom()),
                    ConfigurableOddFormatter.INSTANCE.getFormattedOddOrDash(navItem.getPriceRangeTo()));
            textTV.setText(price);
        } else {
            textTV.setText(navItem.getNavItemName());
        }
    }
}
