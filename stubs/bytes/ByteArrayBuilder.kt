// bytes.ByteArrayBuilder: kotlin.io's ExposingBufferByteArrayOutputStream (internal to the stdlib): java.io.ByteArrayOutputStream that lends its buffer.
package bytes

import java.io.ByteArrayOutputStream

class ByteArrayBuilder(size: Int) : ByteArrayOutputStream(size) {
    /** The backing array itself (it may be longer than size()). */
    fun buffer(): ByteArray = buf
}
