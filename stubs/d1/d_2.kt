// d1.d_2 stands for androidx.core.provider.FontsContractCompat.FontInfo (c weight, d italic), read from the real one.
package d1

import androidx.core.provider.FontsContractCompat

class d_2(@JvmField val real: FontsContractCompat.FontInfo) {
    /** getWeight() */
    @JvmField
    val c: Int = real.weight

    /** isItalic() */
    @JvmField
    val d: Boolean = real.isItalic
}
