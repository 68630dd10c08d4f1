package com.elvivik.socialcloud.sdk.core.reaction

import org.joda.time.DateTime

/**
 * An interface representing the contract for reaction behaviors.
 * This interface defines the essential attributes and methods that any class implementing reaction functionality should have.
 */
interface AmityReactionContract {

    /**
     * The unique identifier for the reaction.
     * This property should be immutable and uniquely identify the reaction instance.
     */
    val reactionId: String

    /**
     * The name or type of the reaction.
     */
    val reactionName: String

    /**
     * The reference to the object to which this reaction is associated.
     * This could be any object that supports reactions, such as a post, comment, or message.
     */
    val reference: AmityReaction.Reference

    /**
     * The unique identifier of the user who initiated the reaction.
     */
    val userId: String

    /**
     * The display name of the user who initiated the reaction.
     */
    val userDisplayName: String

    /**
     * The date and time when the reaction was created.
     */
    val createdAt: DateTime
}
