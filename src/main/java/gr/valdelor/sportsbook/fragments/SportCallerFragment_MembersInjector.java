/*
 * Builds a Dagger members injector for SportCallerFragment from six providers. Each injectMembers
 * call asks every provider once. The four BaseFragment fields are written through
 * BaseFragment_MembersInjector, then the fragment's own localConfiguration and sportsbookFlow
 * fields through the two static methods below.
 */
package gr.valdelor.sportsbook.fragments;

import common.helpers.AnalyticsEngine;
import common.helpers.DateFormatHelper;
import common.helpers.LocalConfiguration;
import common.network.NetworkResponseReaderIf;
import common.unifiedchat.UnifiedChatHelperIf;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import gr.valdelor.sportsbook.navigationcomponent.SportsbookFlow;

import javax.inject.Provider;

/**
 * No qualifiers are listed, so each of the six dependencies is matched by its type alone.
 */
@QualifierMetadata
@DaggerGenerated
public final class SportCallerFragment_MembersInjector implements MembersInjector<SportCallerFragment> {

    private final Provider<AnalyticsEngine> mAnalyticsEngineProvider;
    private final Provider<NetworkResponseReaderIf> mResponseReaderProvider;
    private final Provider<UnifiedChatHelperIf> chatHelperIfProvider;
    private final Provider<DateFormatHelper> dateFormatHelperProvider;
    private final Provider<LocalConfiguration> localConfigurationProvider;
    private final Provider<SportsbookFlow> sportsbookFlowProvider;

    /**
     * The providers are stored unchecked, so a null one surfaces as a NullPointerException only
     * when injectMembers calls get on it. The argument order must match the field order. Here the
     * six types all differ, so a swap would not compile.
     */
    public SportCallerFragment_MembersInjector(Provider<AnalyticsEngine> mAnalyticsEngineProvider,
            Provider<NetworkResponseReaderIf> mResponseReaderProvider,
            Provider<UnifiedChatHelperIf> chatHelperIfProvider,
            Provider<DateFormatHelper> dateFormatHelperProvider,
            Provider<LocalConfiguration> localConfigurationProvider,
            Provider<SportsbookFlow> sportsbookFlowProvider) {
        this.mAnalyticsEngineProvider = mAnalyticsEngineProvider;
        this.mResponseReaderProvider = mResponseReaderProvider;
        this.chatHelperIfProvider = chatHelperIfProvider;
        this.dateFormatHelperProvider = dateFormatHelperProvider;
        this.localConfigurationProvider = localConfigurationProvider;
        this.sportsbookFlowProvider = sportsbookFlowProvider;
    }

    public static MembersInjector<SportCallerFragment> create(
        Provider<AnalyticsEngine> mAnalyticsEngineProvider,
        Provider<NetworkResponseReaderIf> mResponseReaderProvider,
        Provider<UnifiedChatHelperIf> chatHelperIfProvider,
        Provider<DateFormatHelper> dateFormatHelperProvider,
        Provider<LocalConfiguration> localConfigurationProvider,
        Provider<SportsbookFlow> sportsbookFlowProvider) {
        return new SportCallerFragment_MembersInjector(mAnalyticsEngineProvider, mResponseReaderProvider, chatHelperIfProvider, dateFormatHelperProvider, localConfigurationProvider, sportsbookFlowProvider);
    }

    /**
     * The four base fields are written first and the fragment's two after. If a get() throws,
     * fields already assigned stay assigned and the rest are left as they were. A null result is
     * stored without complaint.
     */
    @Override
    public void injectMembers(SportCallerFragment instance) {
        BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, mAnalyticsEngineProvider.get());
        BaseFragment_MembersInjector.injectMResponseReader(instance, mResponseReaderProvider.get());
        BaseFragment_MembersInjector.injectChatHelperIf(instance, chatHelperIfProvider.get());
        BaseFragment_MembersInjector.injectDateFormatHelper(instance, dateFormatHelperProvider.get());
        injectLocalConfiguration(instance, localConfigurationProvider.get());
        injectSportsbookFlow(instance, sportsbookFlowProvider.get());
    }

    /**
     * A single assignment with no null check. The field cannot be private for this class to write
     * it, and the annotation records which field that is.
     */
    @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.SportCallerFragment.localConfiguration")
    public static void injectLocalConfiguration(SportCallerFragment instance,
            LocalConfiguration localConfiguration) {
        instance.localConfiguration = localConfiguration;
    }

    /**
     * Like injectLocalConfiguration, this can be called alone to set just the sportsbookFlow field
     * on an existing fragment.
     */
    @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.SportCallerFragment.sportsbookFlow")
    public static void injectSportsbookFlow(SportCallerFragment instance,
            SportsbookFlow sportsbookFlow) {
        instance.sportsbookFlow = sportsbookFlow;
    }
}
