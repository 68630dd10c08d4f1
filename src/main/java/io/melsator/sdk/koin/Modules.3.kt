package io.melsator.sdk.koin

import io.melsator.common.data.identifier.DeviceInfoManager
import io.melsator.common.data.notifications.InAppNotificationsService
import io.melsator.common.data.notifications.PushNotificationsService
import io.melsator.common.data.tinode.TinodeService
import io.melsator.common.utils.ShareProvider
import io.melsator.sdk.main.MelsaTorProcessor
import io.melsator.sdk.main.MelsaTorProcessorImpl
import io.melsator.sdk.overlay.OverlayStateProvider
import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind

// Registers the common singleton definitions.
private fun Module.common() {
    // Koin creates each singleton once, on first request, filling constructor parameters from
    // other definitions.
    singleOf(::DeviceInfoManager)
    singleOf(::TinodeService)
    singleOf(::ShareProvider)
    singleOf(::InAppNotificationsService)
    singleOf(::PushNotificationsService)

    singleOf(::OverlayStateProvider)

    // The bind lets requests for MelsaTorProcessor receive this same MelsaTorProcessorImpl
    // instance rather than a second one.
    singleOf(::MelsaTorProcessorImpl) bind MelsaTorProcessor::class
}
