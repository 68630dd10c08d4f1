/*
 * Declares the application-wide Dagger bindings for the sportsbook app. Static @Provides methods
 * build each helper from graph dependencies such as NetworkServiceControllerIf,
 * LocalConfiguration, SharedPreferences and the application Context. Abstract @Binds methods map
 * interfaces onto implementations, which is why the class is abstract. Every binding here is
 * @Singleton, so a component builds each object at most once and shares it with every injection
 * site. Several bindings feed one another: the two named ThirdPartyProviderIf bindings fill the
 * map that PushNotificationHelper receives, ActionHelper goes into PopUpHelper, and
 * CommonGeolocationHelper and the nullable geolocation config go into VelveTecHelper.
 */
package common.di.modules;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.threatmetrix.TrustDefender.TMXProfiling;

import common.di.qualifiers.ApplicationContext;
import common.encryption.EncryptionHelper;
import common.encryption.KeyStoreHelper;
import common.helpers.AlertBuilderFactory;
import common.helpers.AppProperties;
import common.helpers.CommonGeolocationHelper;
import common.helpers.DateFormatHelper;
import common.helpers.ExternalActionHelper;
import common.helpers.FileHelper;
import common.helpers.FileHelperInstanceProvider;
import common.helpers.VelveTecHelper;
import common.helpers.VelveTecPreCheckHelper;
import common.helpers.GzipHelper;
import common.helpers.GzipHelperIf;
import common.helpers.IntentHelper;
import common.helpers.LZ4Helper;
import common.helpers.LZ4HelperIf;
import common.helpers.LocalConfiguration;
import common.helpers.LocalConfigurationSharedPrefsHelper;
import common.helpers.PollingManagerFactory;
import common.helpers.SbCasinoUserHelper;
import common.helpers.SelfDestructingSharedPrefs;
import common.helpers.ThreatMetrixHelper;
import common.helpers.TimeWrapper;
import common.helpers.TopNotificationHelper;
import common.helpers.myaccount.GooglePayDepositHelper;
import common.helpers.myaccount.GooglePayDepositHelperIf;
import common.helpers.myaccount.GooglePayInstanceProvider;
import common.helpers.myaccount.MyAccountJSONObjectHelper;
import common.helpers.serializers.SerializerHelper;
import common.interfaces.SelfDestructingSharedPrefsIf;
import common.interfaces.UserHelperIf;
import common.models.GeolocationBehaviorConfigDto;
import common.network.NetworkResponseReader;
import common.network.NetworkResponseReaderIf;
import common.operation.betmentor.FetchBetMentorDataOperation;
import common.unifiedchat.SmoochHelper;
import common.unifiedchat.SunCoLiveChat;
import common.unifiedchat.UnifiedChatHelperIf;

import dagger.Binds;
import dagger.Provides;

import gr.valdelor.sportsbook.factories.SpecialEventBetOfDayFactory;
import gr.valdelor.sportsbook.helpers.AccaBonusFormatHelper;
import gr.valdelor.sportsbook.helpers.ActionHelper;
import gr.valdelor.sportsbook.helpers.AntiDebuggingDetectionMechanism;
import gr.valdelor.sportsbook.helpers.AppConstants;
import gr.valdelor.sportsbook.helpers.BetSlip;
import gr.valdelor.sportsbook.helpers.MissionsHelperTimerTask;
import gr.valdelor.sportsbook.helpers.MissionsHelperTimerTaskIf;
import gr.valdelor.sportsbook.helpers.MultiBetHelper;
import gr.valdelor.sportsbook.helpers.OveraskDataFormatter;
import gr.valdelor.sportsbook.helpers.PopUpHelper;
import gr.valdelor.sportsbook.helpers.PushNotificationHelper;
import gr.valdelor.sportsbook.helpers.RoadToGloryHelper;
import gr.valdelor.sportsbook.helpers.SportsHelper;
import gr.valdelor.sportsbook.helpers.UserSettings;
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;
import gr.valdelor.sportsbook.live.LiveOverviewFactory;
import gr.valdelor.sportsbook.live.danae.SportsLegacyDataSource;
import gr.valdelor.sportsbook.notifications.providers.EmptyProvider;
import gr.valdelor.sportsbook.notifications.providers.OptimoveProvider;
import gr.valdelor.sportsbook.notifications.providers.interfaces.ThirdPartyProviderIf;
import gr.valdelor.sportsbook.signalR.SignalRController;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Named;
import javax.inject.Singleton;

@dagger.Module
public abstract class SingletonsModule {
    @Singleton
    @Provides
    static ThreatMetrixHelper provideThreatMetrixHelper(NetworkServiceControllerIf networkServiceControllerIf, SbCasinoUserHelper userHelper) {
        // The profiling object comes from the library's own TMXProfiling.getInstance() and not
        // from the graph, so injection cannot replace it. Only the network controller and user
        // helper are injectable here.
        return new ThreatMetrixHelper(networkServiceControllerIf, userHelper, TMXProfiling.getInstance());
    }

    @Singleton
    @Provides
    static AppConstants provideAppConstants(final NetworkServiceControllerIf networkServiceControllerIf) {
        return new AppConstants(networkServiceControllerIf);
    }

    @Singleton
    @Provides
    static RoadToGloryHelper provideRoadToGloryHelper(NetworkServiceControllerIf nsci, final LocalConfiguration localConfiguration) {
        return new RoadToGloryHelper(nsci, localConfiguration);
    }

    @Singleton
    @Provides
    static SpecialEventBetOfDayFactory provideSpecialEventBetOfDayFactory(final NetworkServiceControllerIf networkServiceControllerIf) {
        return new SpecialEventBetOfDayFactory(networkServiceControllerIf);
    }

    @Singleton
    @Provides
    static FetchBetMentorDataOperation provideFetchBetMentorDataOperation(final NetworkServiceControllerIf nsci) {
        return new FetchBetMentorDataOperation(nsci);
    }

    @Singleton
    @Provides
    static PushNotificationHelper providePushNotificationsHelper(
            final SbCasinoUserHelper userHelper,
            final NetworkServiceControllerIf networkServiceControllerIf,
            final LocalConfiguration localConfiguration,
            final UserSettings userSettings,
            final Map<Class<?>, ThirdPartyProviderIf> map) {
        // The map argument is the class-keyed provider map built by providePushNotificationsMap
        // below. PushNotificationHelper therefore receives both the Optimove and the empty
        // provider.
        return new PushNotificationHelper(userHelper, networkServiceControllerIf, localConfiguration, userSettings, map);
    }

    @Singleton
    @Provides
    static ActionHelper provideActionHelper(final NetworkServiceControllerIf networkServiceControllerIf,
                                            final BetSlip betSlip,
                                            final SerializerHelper serializerHelper,
                                            final LocalConfiguration localConfiguration) {

        return new ActionHelper(networkServiceControllerIf, betSlip, serializerHelper, localConfiguration);
    }

    @Singleton
    @Provides
    static BetSlip provideBetSlip() {
        // Hands Dagger the object returned by BetSlip.getInstance() instead of constructing one.
        // Injected code and code that calls getInstance() directly both get what that accessor
        // returns.
        return BetSlip.getInstance();
    }

    @Singleton
    @Provides
    static SerializerHelper provideSerializerHelper() {
        // As with BetSlip, the serializer comes from its static accessor and is not constructed
        // here. This one object is then injected into ActionHelper, CommonGeolocationHelper and
        // LocalConfigurationSharedPrefsHelper.
        return SerializerHelper.getInstance();
    }

    @Singleton
    @Provides
    static PopUpHelper providePopUpHelper(final NetworkServiceControllerIf networkServiceControllerIf, final ActionHelper actionHelper, final UserHelperIf userHelperIf, SignalRController signalRController) {
        // Only four arguments come from the graph. The AlertBuilderFactory is created inline for
        // this helper alone, and the sports helper comes from
        // SportsHelper.Companion.getInstance(). The user helper is requested through UserHelperIf,
        // not SbCasinoUserHelper, so it follows whatever binding the graph has for that interface.
        return new PopUpHelper(new AlertBuilderFactory(), userHelperIf, networkServiceControllerIf, actionHelper, SportsHelper.Companion.getInstance(), signalRController);
    }

    @Named("Optimove")
    @Singleton
    @Provides
    static ThirdPartyProviderIf provideOptimove(final SbCasinoUserHelper userHelper, final LocalConfiguration localConfiguration) {
        return new OptimoveProvider(userHelper, localConfiguration);
    }

    @Named("Empty")
    @Singleton
    @Provides
    static ThirdPartyProviderIf provideEmptyProvider() {
        return new EmptyProvider();
    }

    @Singleton
    @Provides
    static Map<Class<?>, ThirdPartyProviderIf> providePushNotificationsMap(
            @Named("Optimove") final ThirdPartyProviderIf optimoveProvider,
            @Named("Empty") final ThirdPartyProviderIf emptyProvider) {

        // Keys are the implementation classes, so a consumer looks up a provider with, for
        // example, OptimoveProvider.class. The two keys differ, so neither put overwrites the
        // other. Adding a provider takes a new named binding, a new parameter and a put here. The
        // result is a plain mutable HashMap, shared as one instance because of the singleton
        // scope.
        Map<Class<?>, ThirdPartyProviderIf> map = new HashMap<>();
        map.put(OptimoveProvider.class, optimoveProvider);
        map.put(EmptyProvider.class, emptyProvider);
        return map;
    }

    @Singleton
    @Nullable
    @Provides
    static GeolocationBehaviorConfigDto provideGeolocationBehaviorConfigDto(final LocalConfiguration localConfiguration) {
        // The configuration is read once, when this binding is first requested, not each time
        // VelveTecHelper uses it.
        try {
            return localConfiguration.getServerConfiguration().getGeolocationBehaviorConfig();
        } catch (final Exception e) {
            // Any exception from getServerConfiguration() or the nested getter is printed and
            // becomes null instead of failing graph construction. The @Nullable on this method
            // lets Dagger accept that null. Every consumer must also mark its parameter @Nullable,
            // as provideVelveTecHelper does.
            e.printStackTrace();
            return null;
        }
    }

    @Singleton
    @Provides
    static CommonGeolocationHelper provideCommonGeolocationHelper(@ApplicationContext final Context context,
                                                                  final LocalConfiguration localConfiguration,
                                                                  final SerializerHelper serializerHelper) {
        return new CommonGeolocationHelper(context, localConfiguration, serializerHelper);
    }

    @Singleton
    @Provides
    static VelveTecHelper provideVelveTecHelper(@ApplicationContext final Context context,
                                                  final UserHelperIf userHelper,
                                                  @Nullable final GeolocationBehaviorConfigDto geolocationBehaviorConfigDto,
                                                  final NetworkServiceControllerIf networkServiceControllerIf,
                                                  final AppProperties appProperties,
                                                  final TimeWrapper timeWrapper,
                                                  final PollingManagerFactory pollingManagerFactory,
                                                  final CommonGeolocationHelper commonGeolocationHelper) {

        // geolocationBehaviorConfigDto is null here whenever reading the server configuration
        // threw in provideGeolocationBehaviorConfigDto. The CommonGeolocationHelper passed in is
        // the same singleton that VelveTecPreCheckHelper receives.
        return new VelveTecHelper(context, userHelper, geolocationBehaviorConfigDto, networkServiceControllerIf, appProperties, timeWrapper, pollingManagerFactory, commonGeolocationHelper);

    }

    @Provides
    @Singleton
    static LiveOverviewFactory provideLiveOverViewFactory(NetworkServiceControllerIf nsci, SignalRController signalRController, LocalConfiguration localConfiguration) {
        return new LiveOverviewFactory(nsci, signalRController, localConfiguration);
    }

    @Provides
    @Singleton
    static SelfDestructingSharedPrefs provideSelfDestructingSharedPrefs(final SharedPreferences sharedPreferences, final TimeWrapper timeWrapper) {
        // The SharedPreferences instance comes from another binding in the graph.
        // TopNotificationHelper receives that same unqualified SharedPreferences binding.
        return new SelfDestructingSharedPrefs(sharedPreferences, timeWrapper);
    }

    @Provides
    @Singleton
    static DateFormatHelper provideDateFormatHelper(final LocalConfiguration localConfiguration, final TimeWrapper timeWrapper) {
        return new DateFormatHelper(localConfiguration, timeWrapper);
    }

    @Provides
    @Singleton
    static SunCoLiveChat provideSuncoLiveChat(UserHelperIf userHelper) {
        // The SmoochHelper is built by calling provideSmoochHelper() directly, which bypasses
        // Dagger. It is therefore a separate object from the scoped SmoochHelper that Dagger hands
        // to other injection sites.
        return new SunCoLiveChat(userHelper, provideSmoochHelper());
    }

    /**
     * Requests for SelfDestructingSharedPrefsIf are served by the SelfDestructingSharedPrefs
     * binding above, so both types resolve to the same instance.
     */
    @Binds
    @Singleton
    abstract SelfDestructingSharedPrefsIf provideSelfDestructingSharedPrefsIf(SelfDestructingSharedPrefs selfDestructingSharedPrefs);

    /**
     * UnifiedChatHelperIf resolves to the SunCoLiveChat built by provideSuncoLiveChat. Code that
     * asks for the interface therefore gets that chat implementation and its own SmoochHelper.
     */
    @Binds
    @Singleton
    abstract UnifiedChatHelperIf providesUnifiedChatHelper(SunCoLiveChat sunCoLiveChat);

    @Provides
    @Singleton
    static SmoochHelper provideSmoochHelper() {
        return new SmoochHelper();
    }

    @Provides
    @Singleton
    static GzipHelperIf providesGzipHelper() {
        return new GzipHelper();
    }

    @Provides
    @Singleton
    static LZ4HelperIf providesLZ4Helper() {
        return new LZ4Helper();
    }

    @Binds
    @Singleton
    abstract NetworkResponseReaderIf providesResponseReader(NetworkResponseReader networkResponseReader);

    @Provides
    @Singleton
    static ExternalActionHelper provideExternalActionHelper(final LocalConfiguration localConfiguration, IntentHelper intentHelper) {
        // The IntentHelper here is the singleton from provideIntentHelper below, so this helper
        // shares it with any other consumer.
        return new ExternalActionHelper(localConfiguration, intentHelper);
    }

    @Provides
    @Singleton
    static VelveTecPreCheckHelper provideVelveTecPreCheckHelper(
            @ApplicationContext final Context context,
            final NetworkServiceControllerIf networkServiceControllerIf,
            final AppProperties appProperties,
            CommonGeolocationHelper commonGeolocationHelper) {

        // This binding takes the same CommonGeolocationHelper as VelveTecHelper but no user
        // helper, config DTO or polling factory. It can therefore be built without the nullable
        // geolocation config.
        return new VelveTecPreCheckHelper(context, networkServiceControllerIf, appProperties, commonGeolocationHelper);
    }

    @Provides
    @Singleton
    static MultiBetHelper provideMultiBetHelper(final LocalConfiguration localConfiguration) {
        return new MultiBetHelper(localConfiguration);
    }

    @Provides
    @Singleton
    static LocalConfigurationSharedPrefsHelper provideLocalConfigurationSharedPrefsHelper(final SerializerHelper serializerHelper) {
        return new LocalConfigurationSharedPrefsHelper(serializerHelper);
    }


    @Provides
    @Singleton
    static MissionsHelperTimerTaskIf providesMissionsHelperTimerTaskIf() {
        return new MissionsHelperTimerTask();
    }

    @Provides
    @Singleton
    static KeyStoreHelper providesKeyStoreHelper() {
        return new KeyStoreHelper();
    }

    @Provides
    @Singleton
    static EncryptionHelper providesEncryptionHelper(@ApplicationContext final Context context) {
        return new EncryptionHelper(context);
    }

    @Provides
    @Singleton
    static TopNotificationHelper providesTopNotificationHelper(SharedPreferences preferences) {
        return new TopNotificationHelper(preferences);
    }

    @Provides
    @Singleton
    static AccaBonusFormatHelper providesAccaBonusFormatHelper(final LocalConfiguration localConfiguration) {
        // The helper gets the server configuration object returned when the binding is first
        // created, not LocalConfiguration itself. It keeps that one reference and does not go back
        // to LocalConfiguration later.
        return new AccaBonusFormatHelper(localConfiguration.getServerConfiguration());
    }

    @Provides
    @Singleton
    static SportsLegacyDataSource providesSportsLegacyDataSource(LiveOverviewFactory liveOverviewFactory, SignalRController signalRController) {
        // Both arguments are singletons from this module, so this data source shares its
        // LiveOverviewFactory and SignalRController with every other consumer of those bindings.
        return new SportsLegacyDataSource(liveOverviewFactory, signalRController);
    }

    @Provides
    @Singleton
    static IntentHelper provideIntentHelper() {
        return new IntentHelper();
    }

    @Provides
    @Singleton
    static FileHelperInstanceProvider provideFileHelperInstanceProvider() {
        return new FileHelperInstanceProvider();
    }

    @Provides
    @Singleton
    static FileHelper provideFileHelper(final TimeWrapper timeWrapper, final FileHelperInstanceProvider fileHelperInstanceProvider) {
        // FileHelper gets its instance provider from the graph instead of creating one. A
        // different FileHelperInstanceProvider binding can therefore be supplied without changing
        // FileHelper.
        return new FileHelper(timeWrapper, fileHelperInstanceProvider);
    }

    @Provides
    @Singleton
    static MyAccountJSONObjectHelper provideMyAccountJSONObjectHelper(){
        return new MyAccountJSONObjectHelper();
    }

    @Provides
    @Singleton
    static GooglePayInstanceProvider provideGooglePayInstanceProvider() {
        return new GooglePayInstanceProvider();
    }

    @Provides
    @Singleton
    static GooglePayDepositHelperIf provideGooglePayDepositHelper(@ApplicationContext final Context context, final GooglePayInstanceProvider googlePayInstanceProvider) {
        // The Google Pay client instances come through GooglePayInstanceProvider, which is itself
        // a singleton binding. The helper is exposed only as GooglePayDepositHelperIf.
        return new GooglePayDepositHelper(context, googlePayInstanceProvider);
    }

    @Provides
    @Singleton
    static OveraskDataFormatter provideOveraskDataFormatter() {
        return new OveraskDataFormatter();
    }

    @Provides
    @Singleton
    static AntiDebuggingDetectionMechanism provideAntiDebuggingDetectionMechanism(@ApplicationContext final Context context) {
        // Built from the application Context alone, like EncryptionHelper, and shared as one
        // instance across the component.
        return new AntiDebuggingDetectionMechanism(context);
    }
}
