// Float.intBitsToFloat (java.lang.Float's name, called on Kotlin's Float in MapHelpers.halfSize); java.lang.Float.intBitsToFloat does the work.
package app.trip.map

internal fun Float.Companion.intBitsToFloat(bits: Int): Float = java.lang.Float.intBitsToFloat(bits)
