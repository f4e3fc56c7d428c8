@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.safety

import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * The element type of [OnboardingState.docList] under its name: the first commit's LabelState, one document upload
 * of the sign-up as UploadQueueRunner runs them (label, job, status "wait" before the first run, then "run", "ok" or
 * "ko", and the message shown after a "ko").
 */
typealias RetryDoc = LabelState

/** A LabelState's job run on the caller's coroutine (the suspend lambda it was given). */
@Suppress("UNCHECKED_CAST")
internal suspend operator fun SuspendLambda.invoke(): Any? = (this as suspend () -> Any?)()
