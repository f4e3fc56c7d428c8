// The sign-up state under the name the Java screens and SafeSyncRunner / SyncTrigger give it, written from their uses: OnboardingState does the work; as the CheckInState ActionRunner's kind 12 reads it ("go to sign in"), its phase is the screen mode and its message the new account's login (the phone it signed up with).
package app.safety

/** [OnboardingState] as the signup screens name it (ScreenContent, CityContent, DispatchLambda ...). */
class AccountViewModel(isFullFlow: Boolean) : OnboardingState(isFullFlow) {
    override fun getPhase(): String = screenMode

    override fun buildMessage(): String = digitsOnlyPhone()
}
