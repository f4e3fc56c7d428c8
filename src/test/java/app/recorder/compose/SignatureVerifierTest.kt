package app.recorder.compose

import crypto.SignatureVerifier
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.security.KeyPairGenerator
import java.security.Signature

/** The capture request's signature check that TraversalBase runs with the server's command key. */
class SignatureVerifierTest {
    private fun signed(algorithm: String, keyAlgorithm: String, payload: ByteArray): Pair<ByteArray, ByteArray> {
        val pair = KeyPairGenerator.getInstance(keyAlgorithm).generateKeyPair()
        val signature = Signature.getInstance(algorithm).run {
            initSign(pair.private)
            update(payload)
            sign()
        }
        return pair.public.encoded to signature
    }

    @Test
    fun signatureVerifierChecksEd25519AndEcSignatures() {
        val payload = "exampleco-safety-capture/v1|cr1|t1|d1|AUDIO|n1|1|2".toByteArray()
        for ((algorithm, keyAlgorithm) in listOf("Ed25519" to "Ed25519", "SHA256withECDSA" to "EC")) {
            val (key, signature) = signed(algorithm, keyAlgorithm, payload)
            assertTrue(SignatureVerifier.verify(key, payload, signature))
            assertFalse(SignatureVerifier.verify(key, payload + 1, signature))
        }
        assertFalse(SignatureVerifier.verify(byteArrayOf(1, 2, 3), payload, byteArrayOf(4)))
    }
}
