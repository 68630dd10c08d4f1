package io.melsator.sdk.overlay

/**
 * The overlay state holder registered as a Koin singleton (Modules.common); no caller reads a
 * member of it yet.
 */
class OverlayStateProvider
