package io.melsator.sdk.koin

import io.melsator.auth.repository.auth.DemoAuthRepo
import io.melsator.auth.repository.auth.DemoAuthRepoImpl
import io.melsator.auth.repository.country.CountryRepo
import io.melsator.auth.repository.country.CountryRepoImpl
import io.melsator.sdk.repository.advertising.AdvertisingRepo
import io.melsator.sdk.repository.advertising.AdvertisingRepoImpl
import io.melsator.sdk.repository.analytics.AnalyticsRepo
import io.melsator.sdk.repository.analytics.AnalyticsRepoImpl
import io.melsator.sdk.repository.auth.AuthRepo
import io.melsator.sdk.repository.auth.AuthRepoImpl
import io.melsator.sdk.repository.customsettings.CustomSettingsRepo
import io.melsator.sdk.repository.customsettings.CustomSettingsRepoImpl
import io.melsator.sdk.repository.files.FilesRepo
import io.melsator.sdk.repository.files.FilesRepoImpl
import io.melsator.sdk.repository.messaging.MessagingRepo
import io.melsator.sdk.repository.messaging.MessagingRepoImpl
import io.melsator.sdk.repository.notifications.NotificationRepo
import io.melsator.sdk.repository.notifications.NotificationRepoImpl
import io.melsator.sdk.repository.odds.OddsRepo
import io.melsator.sdk.repository.odds.OddsRepoImpl
import io.melsator.sdk.repository.phonecontact.PhoneContactRepo
import io.melsator.sdk.repository.phonecontact.PhoneContactRepoImpl
import io.melsator.sdk.repository.predictions.PredictionsRepo
import io.melsator.sdk.repository.predictions.PredictionsRepoImpl
import io.melsator.sdk.repository.publicchat.GetStreamImpl
import io.melsator.sdk.repository.publicchat.PublicChatRepo
import io.melsator.sdk.repository.sdksettings.SdkSettingsRepo
import io.melsator.sdk.repository.sdksettings.SdkSettingsRepoImpl
import io.melsator.sdk.repository.sports.events.SportEventsRepo
import io.melsator.sdk.repository.sports.events.SportEventsRepoImpl
import io.melsator.sdk.repository.tinodecontacts.TinodeContactRepo
import io.melsator.sdk.repository.tinodecontacts.TinodeContactRepoImpl
import io.melsator.sdk.repository.twitter.TwitterRepo
import io.melsator.sdk.repository.twitter.TwitterRepoImpl
import io.melsator.sdk.repository.sybemex.SybeMexRepo
import io.melsator.sdk.repository.sybemex.SybeMexRepoImpl
import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind

/**
 * Registers each repository as a Koin singleton: one instance per Koin application, built on first
 * lookup, with constructor arguments resolved from the container. Declaration order here does not
 * matter because dependencies are resolved when an instance is created, but every constructor
 * parameter type must be resolvable or creation fails at that point.
 */
private fun Module.repos() {
    // bind adds the interface as a second lookup type for the same definition, so asking for
    // TwitterRepo or TwitterRepoImpl returns one shared object.
    singleOf(::TwitterRepoImpl) bind TwitterRepo::class
    singleOf(::SdkSettingsRepoImpl) bind SdkSettingsRepo::class
    singleOf(::AuthRepoImpl) bind AuthRepo::class
    singleOf(::TinodeContactRepoImpl) bind TinodeContactRepo::class
    singleOf(::PhoneContactRepoImpl) bind PhoneContactRepo::class
    singleOf(::FilesRepoImpl) bind FilesRepo::class
    singleOf(::NotificationRepoImpl) bind NotificationRepo::class
    singleOf(::SportEventsRepoImpl) bind SportEventsRepo::class
    singleOf(::MessagingRepoImpl) bind MessagingRepo::class
    singleOf(::AdvertisingRepoImpl) bind AdvertisingRepo::class
    singleOf(::SybeMexRepoImpl) bind SybeMexRepo::class
    singleOf(::CustomSettingsRepoImpl) bind CustomSettingsRepo::class
    singleOf(::AnalyticsRepoImpl) bind AnalyticsRepo::class
    singleOf(::PredictionsRepoImpl) bind PredictionsRepo::class
    singleOf(::OddsRepoImpl) bind OddsRepo::class
    singleOf(::DemoAuthRepoImpl) bind DemoAuthRepo::class
    singleOf(::CountryRepoImpl) bind CountryRepo::class
    // The implementation name breaks the Repo/RepoImpl pattern; consumers obtain it by requesting
    // PublicChatRepo.
    singleOf(::GetStreamImpl) bind PublicChatRepo::class
}
