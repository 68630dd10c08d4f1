package io.melsator.sdk.base

/** A fragment that shows SDK overlays on top of its own content; found with findTopOverlayHost. */
interface TopOverlayHost
