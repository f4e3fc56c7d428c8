// The argument frame of one recorded operation (its int and object slots, with a mask of those pushed), written from MapHelpers' pushIntArgument / pushObjectArgument; plain Kotlin arrays do the work.
package app.graphics

/**
 * The arguments of the operation described by [info]: its ints fill the last [Info.intCount] slots
 * of [ints] up to [intTop], its objects the last [Info.objCount] slots of [objs] up to [objTop].
 * Bit i of [mask] / [objMask] is set once argument i has been pushed.
 */
class Arguments(private val info: Info) {
    /** What an operation takes: how many ints and objects, and their names for messages. */
    class Info(val name: String, val intCount: Int, val objCount: Int) {
        fun intName(index: Int): String = "$name.int[$index]"
        fun objName(index: Int): String = "$name.obj[$index]"
    }

    var mask = 0
    var objMask = 0
    val ints = IntArray(info.intCount)
    val objs = arrayOfNulls<Any?>(info.objCount)
    val intTop = info.intCount
    val objTop = info.objCount

    fun info(): Info = info
}
