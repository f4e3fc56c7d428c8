// The sign-up state under the name the Java screens and SafeSyncRunner / SyncTrigger give it, written from their uses: OnboardingState does the work.
package app.safety

/** [OnboardingState] as the signup screens name it (ScreenContent, CityContent, DispatchLambda ...). */
class AccountViewModel(isFullFlow: Boolean) : OnboardingState(isFullFlow)
