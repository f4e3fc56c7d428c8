// fontscale.FontScaleConverters is a readable name of androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory (forScale): the real object.
package fontscale

typealias FontScaleConverters = androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory
