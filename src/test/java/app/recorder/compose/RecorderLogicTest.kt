package app.recorder.compose

import app.driver.RecPhase
import app.driver.RecState
import app.driver.copy
import app.hash.sha256Hex
import app.util.asObjList
import crypto.SignatureVerifier
import kotlinx.serialization.json.Json
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.ByteArrayInputStream
import java.io.File
import java.security.KeyPairGenerator
import java.security.Signature

/** The recorder's own logic written for TraversalBase and RecordingController. */
class RecorderLogicTest {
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

    @Test
    fun sha256HexIsLowercaseHex() {
        assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad", sha256Hex("abc".toByteArray()))
    }

    @Test
    fun recStateKotlinForms() {
        val idle = RecState()
        assertEquals(RecPhase.IDLE, idle.phase)
        assertEquals(null, idle.error)
        val state = RecState(RecPhase.RECORDING, "t1", "AUDIO", null, 5L, 2, 1, null)
        assertEquals(RecState(RecPhase.RECORDING, "t1", "AUDIO", null, 5L, 2, 3, null), state.copy(sent = 3))
        assertEquals("AUDIO", state.mediaType)
    }

    @Test
    fun readsWholeStreamsAndFiles() {
        val bytes = ByteArray(70_000) { (it % 251).toByte() }
        assertArrayEquals(bytes, TraversalBase.readAllBytes(ByteArrayInputStream(bytes)))
        val file = File.createTempFile("rec", ".bin").apply { writeBytes(bytes); deleteOnExit() }
        assertArrayEquals(bytes, TraversalBase.readFileBytes(file))
    }

    @Test
    fun asObjListKeepsTheObjectsOfAnArray() {
        val list = Json.parseToJsonElement("""[{"a":1}, 2, {"b":2}]""").asObjList()
        assertEquals(2, list.size)
        assertTrue(Json.parseToJsonElement("""{"a":1}""").asObjList().isEmpty())
    }
}
