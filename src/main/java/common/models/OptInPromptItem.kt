/*
 * Declares a class with no fields or methods.
 */
package common.models

class OptInPromptItem
