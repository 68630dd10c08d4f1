/*
 * The fixed set of five channel kinds that a GetStreamChannel can carry.
 */
package io.melsator.sdk.model.sdksettings

enum class GetStreamChannelType {
    LIVESTREAM,
    MESSAGING,
    TEAM,
    COMMERCE,
    GAMING;
}
