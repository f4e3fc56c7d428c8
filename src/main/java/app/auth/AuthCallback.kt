package app.auth

/**
 * AppState.themeListener: told the map look the user picked ("day" or "night"); written from its
 * callers (ToggleAction calls it, AppController sets it).
 */
fun interface AuthCallback {
    fun onThemeSelected(theme: String)
}
