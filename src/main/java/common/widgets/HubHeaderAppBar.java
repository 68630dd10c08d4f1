/*
 * Builds a collapsing header that shows a greeting, a description, a search field, a
 * session-timers area and a theme switch. onFinishInflate looks up the views and picks the search
 * field layout from the casino-style attribute, which the attribute constructor reads.
 * setToDarkTheme and setToLightTheme share the isDarkTheme flag, so each does nothing if that
 * theme is already set. The light call restores the casino colours that the dark call saved. Both
 * then create the theme switch once a ViewFactory has been supplied through setViewFactory.
 */
package common.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.core.widget.ImageViewCompat;

import com.google.android.material.appbar.AppBarLayout;

import common.dependencyinjection.ViewFactory;
import common.helpers.H;
import common.helpers.extensions.TextViewExtensionsKt;
import common.views.matchcomboswitch.CustomSwitchViewInterface;
import common.views.sessiontimers.interfaces.SessionTimersViewInterface;

import gr.valdelor.sportsbook.R;

import org.jetbrains.annotations.NotNull;

public class HubHeaderAppBar extends AppBarLayout {

    private TextView greetUserTextView;
    private TextView descriptionTextView;
    private FrameLayout searchHolder;
    private FrameLayout themeModeImage;
    private View separator;
    private boolean searchBarIsVisible = true;
    private ViewGroup sessionTimers;
    private CardView searchCardView;
    private AppCompatEditText searchHintTextView;
    private ViewFactory mViewFactory;
    private ImageView searchIcon;
    private FrameLayout search;
    private OnThemeChangeListener onThemeChangedListener;
    private CustomSwitchViewInterface mSwitch;
    private boolean isCasinoStyle = false;
    private boolean isDarkTheme = false;
    private View greetUserBottomSpace;
    private ColorStateList lightCardBackgroundColor;
    private Drawable lightSearchForeground;

    public HubHeaderAppBar(final Context context) {
        super(context);
        initializeViews(context);
    }

    public HubHeaderAppBar(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray =  context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.HubHeaderAppBar, 0, 0);
        try {
            // Index 0 is the first attribute of the HubHeaderAppBar styleable and defaults to
            // false, which selects the sportsbook search field. It is set here because
            // onFinishInflate reads it to choose the stub layout.
            isCasinoStyle = typedArray.getBoolean(0, false);
        } finally {
            // Recycling in finally returns the TypedArray even when reading the attribute throws.
            typedArray.recycle();
        }
        initializeViews(context);
    }

    private void initializeViews(Context context) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            inflater.inflate(R.layout.hub_header_app_bar, this, true);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        greetUserTextView = findViewById(R.id.tv_greet_user);
        descriptionTextView = findViewById(R.id.tv_description);

        searchHolder = findViewById(R.id.fragment_hub_search_bar);
        sessionTimers = findViewById(R.id.cl_timers);
        separator = findViewById(R.id.app_bar_separator);
        themeModeImage = findViewById(R.id.im_theme_mode);
        greetUserBottomSpace = findViewById(R.id.view_space);
        // The search bar starts visible with the greeting spacer hidden; hideSearch reverses both.
        searchBarIsVisible = true;
        searchHolder.setVisibility(VISIBLE);
        greetUserBottomSpace.setVisibility(GONE);

        ViewStub stub = findViewById(R.id.search_box_stub);
        // The inflated root is cast to CardView right after this, so either stub layout must have
        // a CardView as its root.
        stub.setLayoutResource(isCasinoStyle ? R.layout.search_generic_field : R.layout.include_search_bar_sportsbook);
        View view = stub.inflate();

        searchCardView = (CardView) view;
        searchHintTextView = findViewById(R.id.tv_search_hint);
        // A non-focusable hint field cannot take focus or open the keyboard; taps are handled by
        // the listener that setOnSearchClickListener puts on fl_search.
        searchHintTextView.setFocusable(false);
        searchIcon = findViewById(R.id.img_search_icon);
        search = findViewById(R.id.fl_search);
        search.setVisibility(VISIBLE);

        // The separator shows only when the bar is fully collapsed. With a total scroll range of
        // 200, an offset of -200 gives 200 - 200 = 0 and shows it, while -150 gives -50 and hides
        // it. After hideSearch clears searchBarIsVisible, the listener leaves the separator alone.
        addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            if(Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange() == 0){
                if(searchBarIsVisible) {
                    separator.setVisibility(VISIBLE);
                }
            }else{
                if(searchBarIsVisible) {
                    separator.setVisibility(INVISIBLE);
                }
            }
        });

    }

    /**
     * The null checks let the text setters be called before onFinishInflate has found the views;
     * such calls change nothing.
     */
    public void setUserGreetingText(String userGreetingText) {
        if(greetUserTextView != null){
            greetUserTextView.setText(userGreetingText);
        }
    }

    public void setDescriptionText(String descriptionText){
        if(descriptionTextView != null){
            descriptionTextView.setText(descriptionText);
        }
    }

    public void setSearchHintText(String hintText){
        if(searchHintTextView != null){
            searchHintTextView.setHint(hintText);
        }
    }

    /**
     * Skips the recolouring when already dark, but still tries to create the theme switch, so a
     * call made before setViewFactory can be repeated later to add it. The views are used without
     * null checks here, so this must follow onFinishInflate.
     */
    public void setToDarkTheme(){
        if(!isDarkTheme){
            setBackgroundColor(H.getColor(R.color.g900));
            greetUserTextView.setTextColor(H.getColor(R.color.white));
            descriptionTextView.setTextColor(H.getColor(R.color.white));
            searchHintTextView.setHintTextColor(H.getColor(isCasinoStyle ? R.color.white_transparent : R.color.slate));
            if (isCasinoStyle) {
                // Light colours are saved before being overwritten. setToLightTheme only restores
                // them after a dark switch has happened, so these fields are filled whenever it
                // reads them.
                lightCardBackgroundColor = searchCardView.getCardBackgroundColor();
                lightSearchForeground = search.getForeground();
                searchCardView.setCardBackgroundColor(H.getColor(R.color.g600));
                search.setForeground(H.getDrawable(R.drawable.dark_theme_ripple_without_radius));
            } else {
                searchCardView.setBackgroundResource(R.drawable.bg_search_bar_sportsbook_night);
            }
            separator.setBackgroundColor(H.getColor(R.color.g300));
            // The separator keeps the same colour in both themes; only its alpha differs, 0.17 in
            // dark and 0.37 in light.
            separator.setAlpha(0.17f);
            ImageViewCompat.setImageTintList(searchIcon, ColorStateList.valueOf(H.getColor(isCasinoStyle ? R.color.white : R.color.g300)));
            isDarkTheme = true;
        }
        initThemeSwitchIfNeeded();
    }

    public void setToLightTheme(){
        // isDarkTheme starts false, so a light call before any dark call changes no colours and
        // only runs the switch setup.
        if(isDarkTheme){
            setBackgroundColor(H.getColor(R.color.white));
            greetUserTextView.setTextColor(H.getColor(R.color.g900));
            descriptionTextView.setTextColor(H.getColor(R.color.g900));
            searchHintTextView.setHintTextColor(H.getColor(isCasinoStyle ? R.color.black_transparent : R.color.g300));
            if (isCasinoStyle) {
                searchCardView.setCardBackgroundColor(lightCardBackgroundColor);
                search.setForeground(lightSearchForeground);
            } else {
                searchCardView.setBackgroundResource(R.drawable.bg_search_bar_sportsbook);
            }
            separator.setBackgroundColor(H.getColor(R.color.g300));
            separator.setAlpha(0.37f);
            // Casino style clears the tint so the icon shows its own colours; sportsbook style
            // tints it slate.
            ImageViewCompat.setImageTintList(searchIcon,  isCasinoStyle ? null : ColorStateList.valueOf(H.getColor(R.color.slate)));
            isDarkTheme = false;
        }
        initThemeSwitchIfNeeded();
    }

    /**
     * Creates the switch at most once. It needs both the factory and the im_theme_mode container.
     * If either is missing it does nothing, so a later theme call can retry.
     */
    private void initThemeSwitchIfNeeded(){
        if(mSwitch != null){
            return;
        }
        if(mViewFactory != null && themeModeImage != null){
            // Add Theme switch
            mSwitch = mViewFactory.getCustomSwitchView(themeModeImage, null);
            mSwitch.setBgSelector(R.drawable.theme_switch_bg_selector);
            mSwitch.setThumbSelector(R.drawable.theme_switch_thumb_selector);
            mSwitch.setBackgroundImage(R.drawable.ic_dark_mode);
            themeModeImage.addView(mSwitch.getRootView());
            // When dark, the checked state, the light-mode icon and the listener are applied only
            // after 1500 ms on the switch root's queue, so a toggle before then is not reported.
            // When light, everything is applied at once.
            if(isDarkTheme){
                mSwitch.getRootView().postDelayed(() -> {
                    mSwitch.setChecked(true);
                    mSwitch.setBackgroundImage(R.drawable.ic_light_mode);
                    // The icon follows the switch's new isOn value, but the listener is given the
                    // header's isDarkTheme field as it stands at the moment of the toggle.
                    mSwitch.registerCommonListener((CustomSwitchViewInterface.CustomSwitchViewListener) isOn -> {
                        mSwitch.setBackgroundImage(isOn ? R.drawable.ic_light_mode : R.drawable.ic_dark_mode);
                        if(onThemeChangedListener != null){
                            onThemeChangedListener.onThemeChangeRequested(isDarkTheme);
                        }
                    });
                }, 1500);
            }else{
                mSwitch.setChecked(false);
                mSwitch.registerCommonListener((CustomSwitchViewInterface.CustomSwitchViewListener) isOn -> {
                    mSwitch.setBackgroundImage(isOn ? R.drawable.ic_light_mode : R.drawable.ic_dark_mode);
                    if(onThemeChangedListener != null){
                        onThemeChangedListener.onThemeChangeRequested(isDarkTheme);
                    }
                });
            }
        }
    }

    public void setToSportBookStyle(){
        setToSportBookStyle("");
    }

    /**
     * A null userName becomes an empty string before the greeting is formatted.
     */
    public void setToSportBookStyle(String userName){
        TextView hiddenHint = findViewById(R.id.tv_hidden_hint);
        TextViewExtensionsKt.copyTextSize(searchHintTextView, hiddenHint, () -> null);

        setUserGreetingText(H.getString(R.string.hub___header_user_greeting,
                userName == null? "" : userName));
        setSearchHintText(H.getString(R.string.searchV2___hint));
        setDescriptionText(H.getString(R.string.hub___header_description));
    }

    public void setToCasinoStyle(){
        setToCasinoStyle("");
    }

    public void setToCasinoStyle(String  userName){
        setUserGreetingText(H.getString(R.string.hub___header_user_greeting,
                userName == null? "" : userName));
        setSearchHintText(H.getString(R.string.casino_search___search_hint));
        setDescriptionText(H.getString(R.string.hub___header_description));
    }

    /**
     * Unlike the style setters, this passes the name to the format unchanged, with no null
     * substitution.
     */
    public void setUserName(@NonNull String userName){
        setUserGreetingText(H.getString(R.string.hub___header_user_greeting, userName));
    }

    /**
     * Asks the factory for a view on the cl_timers container each time it is called.
     * setViewFactory must have been called first, or mViewFactory is null.
     */
    public SessionTimersViewInterface getSessionView(){
        return mViewFactory.getSessionTimersView(sessionTimers);
    }

    public void setOnSearchClickListener(OnClickListener listener){
        if(search == null) return;
        search.setOnClickListener(listener);
    }

    /**
     * Clearing searchBarIsVisible stops the offset listener from switching the separator. The
     * separator is then hidden outright and the spacer under the greeting is shown.
     */
    public void hideSearch() {
        if (searchHolder == null) return;
        searchHolder.setVisibility(GONE);
        searchBarIsVisible = false;
        separator.setVisibility(GONE);
        greetUserBottomSpace.setVisibility(VISIBLE);
    }

    public View getSearchView() {
        return searchHolder;
    }

    public void setViewFactory(@NotNull ViewFactory viewFactory){
        mViewFactory = viewFactory;
    }

    public void setOnThemeChangedListener(OnThemeChangeListener l){
        this.onThemeChangedListener = l;
    }

    public void hideThemeSwitch() {
        // The visibility check makes repeated calls no-ops; the tv_theme_mode_label view is hidden
        // together with the switch container.
        if (themeModeImage != null && themeModeImage.getVisibility() != GONE) {
            themeModeImage.setVisibility(GONE);
            findViewById(R.id.tv_theme_mode_label).setVisibility(GONE);
        }
    }

    public interface OnThemeChangeListener{
        void onThemeChangeRequested(boolean isDarkTheme);
    }
}
