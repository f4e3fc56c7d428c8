package app.safety

/**
 * The element type of [OnboardingState.docList]. The first commit names it but defines it
 * nowhere, and no code reads a member of it, so it has none.
 */
class RetryDoc
