// crypto.SignatureVerifier: checks a signed safety command against the server's command key (java.security does the work).
package crypto

import java.security.KeyFactory
import java.security.PublicKey
import java.security.Signature
import java.security.spec.X509EncodedKeySpec

object SignatureVerifier {
    /**
     * True when signature is a valid signature of payload under publicKey, an X.509
     * (SubjectPublicKeyInfo) encoded key: Ed25519 keys verify with Ed25519, EC keys with
     * SHA256withECDSA, RSA keys with SHA256withRSA. A key or signature that cannot be read gives false.
     */
    fun verify(publicKey: ByteArray, payload: ByteArray, signature: ByteArray): Boolean {
        val key = decodeKey(publicKey) ?: return false
        val algorithm = when (key.algorithm) {
            "EC" -> "SHA256withECDSA"
            "RSA" -> "SHA256withRSA"
            else -> "Ed25519"
        }
        return try {
            Signature.getInstance(algorithm).run {
                initVerify(key)
                update(payload)
                verify(signature)
            }
        } catch (e: Exception) {
            false
        }
    }

    private fun decodeKey(encoded: ByteArray): PublicKey? {
        for (kind in listOf("Ed25519", "EC", "RSA")) {
            try {
                return KeyFactory.getInstance(kind).generatePublic(X509EncodedKeySpec(encoded))
            } catch (e: Exception) {
                // not a key of this kind
            }
        }
        return null
    }
}
