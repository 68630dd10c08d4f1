package gr.valdelor.sportsbook.viewModels;

import androidx.annotation.DrawableRes;

/**
 * One row of a sorting choice dialog: its text, and the icon shown when the row is not selected
 * (icon) and when it is (iconSelected).
 */
public class SortingOptionViewModel {

    public final String text;
    @DrawableRes
    public final int icon;
    @DrawableRes
    public final int iconSelected;

    public SortingOptionViewModel(String text, @DrawableRes int icon, @DrawableRes int iconSelected) {
        this.text = text;
        this.icon = icon;
        this.iconSelected = iconSelected;
    }

    @Override
    public String toString() {
        return text;
    }
}
