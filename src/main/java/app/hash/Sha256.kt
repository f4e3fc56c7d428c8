// app.hash.sha256Hex: the SHA-256 digest of bytes as lowercase hex (java.security.MessageDigest does the work), as the recording's chunks and manifest are hashed.
package app.hash

import java.security.MessageDigest

fun sha256Hex(bytes: ByteArray): String =
    MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it.toInt() and 0xff) }
