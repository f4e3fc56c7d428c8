package outline

import K.p_2

/** Composer steps compiled code repeats, under one name. */
object ComposerOutline {
    /**
     * Ends the current group (endReplaceGroup when [isNode] is false), starts the replace group
     * [key] and returns its remembered slot.
     */
    @JvmStatic
    fun switchGroup(composer: p_2, isNode: Boolean, key: Int): Any? {
        composer.q(isNode)
        composer.V(key)
        return composer.L()
    }
}
