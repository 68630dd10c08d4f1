/*
 * Converts protobuf organization settings into the serializable domain model and offers a
 * null-safe Tinode host check. Overlays mapped to an unrecognized type are dropped, and GetStream
 * client settings are converted by a private helper.
 */
package io.melsator.sdk.model.sdksettings

import com.melsator.sdkSettings.common.GetStreamEnabled
import com.melsator.sdkSettings.common.GetStreamSettingsClient
import com.melsator.sdkSettings.common.OrganizationSettings as ProtoOrganizationSettings

/**
 * Returns false when the receiver is null, or when the host is null or empty.
 */
fun OrganizationSettings?.hasTinodeHost(): Boolean = !this?.tinodeHost.isNullOrEmpty()

fun ProtoOrganizationSettings.toDomain(id: String): OrganizationSettings {
    return OrganizationSettings(
        id = id,
        overlays = this.overlaysList.map { it.toDomain() }.filter { it.type != SdkOverlayUIType.Unrecognized },
        name = this.name,
        buttonIcon = this.buttonIcon,
        tinodeHost = this.tinodeHost,
        pub = this.pub?.takeIf { !it.alg.isNullOrEmpty() && !it.crv.isNullOrEmpty() && !it.kid.isNullOrEmpty() && !it.kty.isNullOrEmpty() && !it.x.isNullOrEmpty() && !it.y.isNullOrEmpty() }?.let {
            // A key is built only when alg, crv, kid, kty, x and y are all non-empty; otherwise
            // pub is null, never partially filled.
            Pub(
                alg = it.alg,
                crv = it.crv,
                kid = it.kid,
                kty = it.kty,
                x = it.x,
                y = it.y,
            )
        },
        getStream = this.getstream?.toDomain()
    )
}

private fun GetStreamSettingsClient.toDomain(): GetStreamSettings {
    // isEnabled is true only for GETSTREAM_ENABLED_TRUE, and every other enum value gives false.
    return GetStreamSettings(
        appId = this.appId,
        key = this.key,
        isEnabled = this.enabled == GetStreamEnabled.GETSTREAM_ENABLED_TRUE
    )
}
