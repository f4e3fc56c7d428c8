package app.actions

/**
 * The device checks PushRegistration reports as `MapHelpers.isDeviceRooted()` / `isEmulator()`.
 * They are app/trip/map/MapHelpers.kt's top-level checks, copied here because that file is not in
 * the build yet; to hand on to them when it joins.
 */
object MapHelpers {
    fun isDeviceRooted(): Boolean {
        // Common root check paths
        val paths = listOf(
            "/system/bin/su",
            "/system/xbin/su",
            "/sbin/su",
            "/system/app/Superuser.apk"
        )
        for (path in paths) {
            if (java.io.File(path).exists()) return true
        }
        // Check for test-keys build tag
        val tags = android.os.Build.TAGS
        return tags != null && tags.contains("test-keys")
    }

    fun isEmulator(): Boolean =
        android.os.Build.FINGERPRINT.startsWith("generic") || android.os.Build.FINGERPRINT.contains("emulator") ||
            android.os.Build.MODEL.contains("Emulator") || android.os.Build.MODEL.contains("Android SDK built for") ||
            android.os.Build.HARDWARE.contains("ranchu") || android.os.Build.HARDWARE.contains("goldfish")
}
