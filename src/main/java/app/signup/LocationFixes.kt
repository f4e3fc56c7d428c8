package app.signup

import android.location.Location
import app.adapters.Mappers
import app.location.LocationFix

/** The device's location as the app's fix (Mappers.toLocationFix). */
fun Location.toLocationFix(): LocationFix = Mappers.toLocationFix(this)
