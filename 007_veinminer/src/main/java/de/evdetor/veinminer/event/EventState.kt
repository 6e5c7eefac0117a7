package de.evdetor.veinminer.event

/**
 * State the running server shares with the event handlers.
 */
object EventState {
    /** Whether the veinmine enchantment is offered to the server. */
    @Volatile
    var enchantmentActive = false
}
