/*
 * Combines the device and locale multipreviews into one reusable annotation.
 */
package gr.valdelor.sportsbook.ui.composables.annotations

@DevicesPreview
@LocalesPreview
annotation class CombinedPreviews
