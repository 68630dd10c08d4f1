/*
 * Empty final class with no fields or methods.
 */
package common.helpers;

public final class UpdateManager$$ExternalSyntheticApiModelOutline0 {
}
