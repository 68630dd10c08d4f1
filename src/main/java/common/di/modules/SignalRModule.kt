/*
 * Binds concrete push helpers to the interfaces callers inject, each as a singleton. It also pulls
 * in the modules that supply the SignalR connections and legacy objects these helpers can depend
 * on.
 */
package common.di.modules

import androidx.compose.runtime.internal.StabilityInferred

import casino.helpers.casinoPush.CasinoPushHelper
import casino.helpers.casinoPush.CasinoPushHelperIf

import common.helpers.pushbonus.PushBonusHelper
import common.helpers.pushbonus.PushBonusHelperIf
import common.helpers.pushcashout.PushCashOutHelper
import common.helpers.pushcashout.PushCashOutLiveHelperIf
import common.helpers.pushcustomer.MySignalRCustomerHubHelper
import common.interfaces.pushcustomer.PushCustomerIf

import dagger.Binds
import dagger.Module

import javax.inject.Named
import javax.inject.Singleton

/**
 * Installing this module in a component also installs every binding from the included modules.
 */
@Module(
    includes = [
        MySignalModule::class,
        LegacySingletonsModule::class
    ]
)
@StabilityInferred(parameters = 0)
abstract class SignalRModule {

    @Binds @Singleton
    abstract fun provideCasinoPushHelperIf(casinoPushHelper: CasinoPushHelper): CasinoPushHelperIf

    @Binds @Singleton
    abstract fun providePushBonusHelperIf(pushBonusHelper: PushBonusHelper): PushBonusHelperIf

    @Binds @Singleton
    abstract fun providePushCashOutLiveHelperIf(pushCashOutHelper: PushCashOutHelper): PushCashOutLiveHelperIf

    @Binds @Singleton
    abstract fun providePushCustomerHelperIf(mySignalRCustomerHubHelper: MySignalRCustomerHubHelper): PushCustomerIf

    /**
     * PushCashOutHelper is bound twice to PushCashOutLiveHelperIf, once without a qualifier and
     * once under this name. The name keeps the two bindings from clashing as duplicates.
     */
    @Binds @Singleton @Named("MySignalRPushCashOut")
    abstract fun providesMySignalRPushCashOutHelperIf(pushCashOutHelper: PushCashOutHelper): PushCashOutLiveHelperIf

}
