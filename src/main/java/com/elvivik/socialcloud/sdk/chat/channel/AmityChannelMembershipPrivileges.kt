/*
 * Holds privilege names as a plain mutable list of strings and adds no behaviour of its own.
 */
package com.elvivik.socialcloud.sdk.chat.channel

class AmityChannelMembershipPrivileges : ArrayList<String>()
