package app.map

/**
 * How AppButton draws a button. AppButton picks its look by ordinal: PRIMARY (accent fill),
 * SECONDARY (outlined), DANGER (danger fill), GHOST (text button), SOS (successStrong fill).
 */
enum class ButtonStyle { PRIMARY, SECONDARY, DANGER, GHOST, SOS }
