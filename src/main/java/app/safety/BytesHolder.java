/*
 * Holds a byte array in a final field; the constructor stores the caller's array itself, without
 * copying it.
 */
package app.safety;

public final class BytesHolder {
    public final byte[] bytes;

    public BytesHolder(byte[] bytes) {
        this.bytes = bytes;
    }
}
