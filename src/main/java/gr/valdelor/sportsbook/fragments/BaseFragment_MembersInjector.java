/*
 * Dagger-generated injector that fills the four @Inject fields of BaseFragment from providers.
 * injectMembers calls get on each provider and assigns the results in a fixed order: analytics
 * engine, response reader, chat helper, date formatter. The static inject methods set one field
 * each, so other generated code can set fields one by one. It sits in BaseFragment's package
 * because it writes to the fragment's package-private and protected fields directly.
 */
package gr.valdelor.sportsbook.fragments;

import common.helpers.AnalyticsEngine;
import common.helpers.DateFormatHelper;
import common.network.NetworkResponseReaderIf;
import common.unifiedchat.UnifiedChatHelperIf;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
    private final Provider<UnifiedChatHelperIf> chatHelperIfProvider;
    private final Provider<DateFormatHelper> dateFormatHelperProvider;
    private final Provider<AnalyticsEngine> mAnalyticsEngineProvider;
    private final Provider<NetworkResponseReaderIf> mResponseReaderProvider;

    /**
     * Stores the providers without resolving them; values are fetched only when injectMembers
     * runs.
     */
    public BaseFragment_MembersInjector(Provider<AnalyticsEngine> mAnalyticsEngineProvider, Provider<NetworkResponseReaderIf> mResponseReaderProvider, Provider<UnifiedChatHelperIf> chatHelperIfProvider, Provider<DateFormatHelper> dateFormatHelperProvider) {
        this.mAnalyticsEngineProvider = mAnalyticsEngineProvider;
        this.mResponseReaderProvider = mResponseReaderProvider;
        this.chatHelperIfProvider = chatHelperIfProvider;
        this.dateFormatHelperProvider = dateFormatHelperProvider;
    }

    public static MembersInjector<BaseFragment> create(Provider<AnalyticsEngine> mAnalyticsEngineProvider, Provider<NetworkResponseReaderIf> mResponseReaderProvider, Provider<UnifiedChatHelperIf> chatHelperIfProvider, Provider<DateFormatHelper> dateFormatHelperProvider) {
        return new BaseFragment_MembersInjector(mAnalyticsEngineProvider, mResponseReaderProvider, chatHelperIfProvider, dateFormatHelperProvider);
    }

    @Override
    public void injectMembers(BaseFragment instance) {
        // get is called on every injection, so whether fragments share an instance depends on how
        // each provider is bound.
        injectMAnalyticsEngine(instance, this.mAnalyticsEngineProvider.get());
        injectMResponseReader(instance, this.mResponseReaderProvider.get());
        injectChatHelperIf(instance, this.chatHelperIfProvider.get());
        injectDateFormatHelper(instance, this.dateFormatHelperProvider.get());
    }

    /**
     * The annotation records the full name of the field this method writes.
     */
    @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.BaseFragment.mAnalyticsEngine")
    public static void injectMAnalyticsEngine(BaseFragment instance, AnalyticsEngine mAnalyticsEngine) {
        instance.mAnalyticsEngine = mAnalyticsEngine;
    }

    @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.BaseFragment.mResponseReader")
    public static void injectMResponseReader(BaseFragment instance, NetworkResponseReaderIf mResponseReader) {
        instance.mResponseReader = mResponseReader;
    }

    @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.BaseFragment.chatHelperIf")
    public static void injectChatHelperIf(BaseFragment instance, UnifiedChatHelperIf chatHelperIf) {
        instance.chatHelperIf = chatHelperIf;
    }

    @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.BaseFragment.dateFormatHelper")
    public static void injectDateFormatHelper(BaseFragment instance, DateFormatHelper dateFormatHelper) {
        instance.dateFormatHelper = dateFormatHelper;
    }
}
