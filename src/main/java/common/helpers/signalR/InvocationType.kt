/*
 * Kind of an Invocation call, where OTHER is the default.
 */
package common.helpers.signalR

enum class InvocationType {
    SUBSCRIBE, UNSUBSCRIBE, OTHER
}
