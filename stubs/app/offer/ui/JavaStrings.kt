// String.concat is java.lang.String's concat, which Kotlin's String does not show; OfferUiUtils (same package) calls it, and the Java method does the work.
package app.offer.ui

@Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
fun String.concat(str: String): String = (this as java.lang.String).concat(str)
