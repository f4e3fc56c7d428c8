// maps.MapBuffer stands for kotlin.collections.builders.MapBuilder (internal), the map buildMap fills: a real LinkedHashMap that refuses changes once built (readOnly), with the shared EMPTY one.
package maps

class MapBuffer : LinkedHashMap<Any?, Any?>() {
    /** Set when the map is built; a built map refuses changes. */
    var readOnly: Boolean = false

    val length: Int get() = size

    fun checkIsMutable() {
        if (readOnly) {
            throw UnsupportedOperationException()
        }
    }

    override fun put(key: Any?, value: Any?): Any? {
        checkIsMutable()
        return super.put(key, value)
    }

    override fun remove(key: Any?): Any? {
        checkIsMutable()
        return super.remove(key)
    }

    override fun clear() {
        checkIsMutable()
        super.clear()
    }

    companion object {
        /** The one empty built map. */
        @JvmField
        val EMPTY: MapBuffer = MapBuffer().apply { readOnly = true }
    }
}
