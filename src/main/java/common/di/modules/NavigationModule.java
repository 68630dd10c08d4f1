/*
 * Wires per-activity navigation, with every binding scoped to the activity. The ActivityContext is
 * cast to FragmentActivity and to StackedFragmentWrapper, so that activity must be both. The
 * FragmentManager and wrapper feed a CustomRouter bound as Router, and the casino, sportsbook,
 * unified-offers and tournament flows each wrap that Router. InitialFlowHelper combines the
 * sportsbook flow, TutorialHelper, configuration and common.helpers.UserPreferences.
 */
package common.di.modules;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import casino.navigation.CasinoFlow;
import casino.navigation.TournamentFlow;

import com.jaltalin.navigation.CustomRouter;
import com.jaltalin.navigation.Router;
import com.jaltalin.navigation.StackedFragmentWrapper;

import common.di.qualifiers.ActivityContext;
import common.di.scopes.ActivityScope;
import common.helpers.LocalConfiguration;
import common.helpers.UserPreferences;
import common.navigation.BaseUnifiedOffersFlow;

import dagger.Module;
import dagger.Provides;

import gr.valdelor.sportsbook.helpers.InitialFlowHelper;
import gr.valdelor.sportsbook.helpers.TutorialHelper;
import gr.valdelor.sportsbook.navigationcomponent.SportsbookFlow;

@Module
public class NavigationModule {
    @Provides
    @ActivityScope
    static FragmentManager providesFragmentManager(@ActivityContext Context context) {
        // This throws a ClassCastException if the qualified context is not a FragmentActivity.
        return ((FragmentActivity) context).getSupportFragmentManager();
    }

    @Provides
    @ActivityScope
    static StackedFragmentWrapper providesStackedFragmentWrapper(@ActivityContext Context context) {
        // The context itself is returned as the wrapper, so the activity must implement
        // StackedFragmentWrapper.
        return (StackedFragmentWrapper) context;
    }

    @Provides
    @ActivityScope
    static Router providesCustomRouter(@ActivityContext Context context, StackedFragmentWrapper stackedFragmentWrapper, FragmentManager fragmentManager) {
        // The router gets the activity, wrapper and fragment manager, all taken from the same
        // activity context.
        return new CustomRouter((FragmentActivity) context, stackedFragmentWrapper, fragmentManager);
    }

    @Provides
    @ActivityScope
    static CasinoFlow providesCasinoFlow(Router router) {
        return new CasinoFlow(router);
    }

    @Provides
    @ActivityScope
    static SportsbookFlow providesSportsbookFlow(Router router) {
        return new SportsbookFlow(router);
    }

    @Provides
    @ActivityScope
    static BaseUnifiedOffersFlow providesBaseUnifiedOffersFlow(Router router) {
        return new BaseUnifiedOffersFlow(router);
    }

    @Provides
    @ActivityScope
    static TournamentFlow providesTournamentFlow(Router router) {
        return new TournamentFlow(router);
    }

    @Provides
    @ActivityScope
    static TutorialHelper providesTutorialHelper(@ActivityContext Context context) {
        return new TutorialHelper((FragmentActivity) context);
    }

    @Provides
    @ActivityScope
    static InitialFlowHelper providesInitialSportsbookFlowHelper(@ActivityContext Context context, SportsbookFlow flow, TutorialHelper helper, LocalConfiguration configuration, UserPreferences preferences) {
        return new InitialFlowHelper(context, flow, helper, configuration, preferences);
    }
}
