package screens

// The screens.* names app/ui imports that are the app's own classes under another name.

/** A toast: a chat line of app.safety (id, text, level). */
typealias Toast = app.safety.ChatMessage

/** The toasts shown: app.safety.MessageStore (lastId, messages). */
typealias Toasts = app.safety.MessageStore

/** One toast's content in the toast stack (kind 1: its text as a notice of its level; a tap removes it). */
typealias ToastContent = app.safety.ScreenContent2

/** Composable content of several screens and modals (kind 4: the language list, 8: the earnings page). */
typealias PageContent = app.safety.MultiScreenContent

/** The cash-out sheet's buttons (mode 1: Continue). */
typealias CashOutActions = app.safety.DocumentPickerContent

/** The cash-out sheet's amount form. */
typealias CashOutForm = app.safety.WalletModal

/** What the sign-up flow calls when an account was registered (kind 0: the five login states). */
typealias SignupDone = app.safety.LoginHandler

/** Setters of a text field's state. */
typealias TextSetter = app.safety.StateSetter

/** A loader's result: its data (value), error and loading flag. */
typealias Loaded = app.safety.LoadState
