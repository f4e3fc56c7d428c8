// runtime.StateConstants: a constant that MapCamera's constructor reads (as decompiled code reads a Compose snapshot constant) and never uses; DEFAULT is plain Kotlin 0.
package runtime

object StateConstants {
    const val DEFAULT: Int = 0
}
