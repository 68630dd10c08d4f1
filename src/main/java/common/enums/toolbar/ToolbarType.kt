package common.enums.toolbar

/**
 * Toolbar type enum - NATIVE or UNIFIED
 */
enum class ToolbarType {
	/**
	 * With only two values, a when over this type needs no else branch.
	 */
	NATIVE, UNIFIED
}
