/*
 * Fills the injectable fields of a CasinoMissionFragment from four Providers. injectMembers first
 * gives the date-format and analytics values to BaseFragment_MembersInjector for the base
 * fragment. It then sets the fragment's own view-model factory and image utilities through the two
 * static setters.
 */
package casino.fragments;

import casino.viewModels.CasinoMissionViewModel;

import common.helpers.AnalyticsEngine;
import common.helpers.DateFormatHelper;
import common.image_processing.ImageUtilsIf;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CasinoMissionFragment_MembersInjector implements MembersInjector<CasinoMissionFragment> {
    /**
     * Each Provider is kept as given and is not asked for a value until injectMembers runs.
     */
    private final Provider<DateFormatHelper> dateFormatHelperProvider;
    private final Provider<AnalyticsEngine> mAnalyticsEngineProvider;
    /**
     * Supplies the factory that the fragment keeps in viewModelFactory. This class only stores the
     * factory and does not build any view model.
     */
    private final Provider<CasinoMissionViewModel.CasinoMissionViewModelFactory> viewModelFactoryProvider;
    private final Provider<ImageUtilsIf> imageUtilsProvider;

    public CasinoMissionFragment_MembersInjector(Provider<DateFormatHelper> dateFormatHelperProvider, Provider<AnalyticsEngine> mAnalyticsEngineProvider, Provider<CasinoMissionViewModel.CasinoMissionViewModelFactory> viewModelFactoryProvider, Provider<ImageUtilsIf> imageUtilsProvider) {
        this.dateFormatHelperProvider = dateFormatHelperProvider;
        this.mAnalyticsEngineProvider = mAnalyticsEngineProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.imageUtilsProvider = imageUtilsProvider;
    }

    public static MembersInjector<CasinoMissionFragment> create(Provider<DateFormatHelper> dateFormatHelperProvider, Provider<AnalyticsEngine> mAnalyticsEngineProvider, Provider<CasinoMissionViewModel.CasinoMissionViewModelFactory> viewModelFactoryProvider, Provider<ImageUtilsIf> imageUtilsProvider) {
        return new CasinoMissionFragment_MembersInjector(dateFormatHelperProvider, mAnalyticsEngineProvider, viewModelFactoryProvider, imageUtilsProvider);
    }

    /**
     * Four get() calls are made per injection, in the order written. A second call on the same
     * fragment replaces all four fields with new results.
     */
    @Override public void injectMembers(CasinoMissionFragment instance) {
        BaseFragment_MembersInjector.injectDateFormatHelper(instance, dateFormatHelperProvider.get());
        BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, mAnalyticsEngineProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectImageUtils(instance, imageUtilsProvider.get());
    }

    /**
     * The annotation names the field it fills. A null instance throws NullPointerException at the
     * assignment, and a null factory is stored unchanged.
     */
    @InjectedFieldSignature("casino.fragments.CasinoMissionFragment.viewModelFactory")
    public static void injectViewModelFactory(CasinoMissionFragment instance, CasinoMissionViewModel.CasinoMissionViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    /**
     * Writes imageUtils directly, so the field must be visible to this package. A null value
     * passes through unchecked.
     */
    @InjectedFieldSignature("casino.fragments.CasinoMissionFragment.imageUtils")
    public static void injectImageUtils(CasinoMissionFragment instance, ImageUtilsIf imageUtils) {
        instance.imageUtils = imageUtils;
    }
}
