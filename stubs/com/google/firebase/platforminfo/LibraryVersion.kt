// com.google.firebase.platforminfo (Firebase's library-version records: LibraryVersion, LibraryVersionComponent.VersionExtractor); a plain stand-in in Kotlin, only the members the app calls.
package com.google.firebase.platforminfo

/** A library's name and version, as published to the platform info set. */
class LibraryVersion private constructor(val libraryName: String, val version: String) {
    override fun equals(other: Any?): Boolean =
        other is LibraryVersion && other.libraryName == libraryName && other.version == version

    override fun hashCode(): Int = libraryName.hashCode() * 1000003 xor version.hashCode()

    override fun toString(): String = "LibraryVersion{libraryName=$libraryName, version=$version}"

    companion object {
        @JvmStatic fun create(name: String, version: String): LibraryVersion = LibraryVersion(name, version)
    }
}

object LibraryVersionComponent {
    /** Reads a version from a dependency (e.g. the app Context). */
    fun interface VersionExtractor<T> {
        fun extract(context: T): String
    }
}
