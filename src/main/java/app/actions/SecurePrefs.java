/*
 * Stores strings in one SharedPreferences file, either in plain form under a "plain." prefix or
 * encrypted with an AES key held in the Android Keystore. putString writes Base64 of the cipher's
 * IV followed by the GCM ciphertext, and getString reverses those steps. The key is fetched
 * through cipherKey on every encrypt or decrypt, so the first such call creates it. Plain and
 * encrypted entries share the file, and the constructor mode decides which file that is.
 */
package app.actions;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

public final class SecurePrefs {
    /**
     * Every read and write below goes through this file, which the constructor mode picks.
     */
    public final SharedPreferences prefs;

    /**
     * Mode 1 opens the app-id preferences and may wipe them after a restore. Any other mode opens
     * quadevio.secure.
     */
    public SecurePrefs(Context context, int i) {
        switch (i) {
            case 1:
                SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
                this.prefs = sharedPreferences;
                // The marker file lives in the no-backup directory, so it is missing after a
                // restore even though the preferences came back. createNewFile succeeds only the
                // first time, and only then are non-empty preferences cleared. On a fresh install
                // the file is created while the preferences are still empty, so nothing is
                // cleared.
                File noBackupDir = context.getNoBackupFilesDir();
                File noBackupFlag = new File(noBackupDir, "com.google.android.gms.appid-no-backup");
                if (!noBackupFlag.exists()) {
                    try {
                        if (noBackupFlag.createNewFile()) {
                            boolean empty;
                            synchronized (this) {
                                empty = sharedPreferences.getAll().isEmpty();
                            }
                            if (!empty) {
                                Log.i("FirebaseMessaging", "App restored, clearing state");
                                synchronized (this) {
                                    sharedPreferences.edit().clear().commit();
                                }
                            }
                        }
                    } catch (IOException e) {
                        if (Log.isLoggable("FirebaseMessaging", 3)) {
                            Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
                        }
                    }
                }
                break;
            default:
                this.prefs = context.getSharedPreferences("quadevio.secure", 0);
                break;
        }
    }

    /**
     * Returns the AES key under alias quadevio.session, or creates a 256-bit GCM key without
     * padding. Purpose 3 allows both encrypt and decrypt.
     */
    public static SecretKey getOrCreateSecretKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        // load(null) must run before any lookup on an AndroidKeyStore instance.
        keyStore.load(null);
        Key existingKey = keyStore.getKey("quadevio.session", null);
        // An entry under the alias that is not a SecretKey counts as absent, and a new key is then
        // generated under the same alias.
        SecretKey existingSecretKey = existingKey instanceof SecretKey ? (SecretKey) existingKey : null;
        if (existingSecretKey != null) {
            return existingSecretKey;
        }
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        KeyGenParameterSpec keyGenParameterSpec = new KeyGenParameterSpec.Builder("quadevio.session", 3).setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256).build();
        keyGenerator.init(keyGenParameterSpec);
        SecretKey generatedSecretKey = keyGenerator.generateKey();
        o3.k_2.d(generatedSecretKey, "generateKey(...)");
        return generatedSecretKey;
    }

    public String getPlainString(String key) {
        o3.k_2.e(key, "key");
        // The prefix keeps plain entries apart from encrypted ones, so putPlainString("a") and
        // putString("a") write different entries.
        return prefs.getString("plain." + key, null);
    }

    public void putPlainString(String key, String value) {
        o3.k_2.e(key, "key");
        if (value == null) {
            // A null value removes the entry. apply writes to disk in the background, but later
            // reads in this process already see the change.
            prefs.edit().remove("plain." + key).apply();
        } else {
            prefs.edit().putString("plain." + key, value).apply();
        }
    }

    /** The AES-GCM key of the stored session and of the encrypted values. */
    public static SecretKey cipherKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException {
        return getOrCreateSecretKey();
    }

    /**
     * The value stored encrypted under key: Base64 of a 12-byte IV followed by the AES/GCM
     * ciphertext. Null when absent or when it does not decrypt.
     */
    public String getString(String key) {
        String stored = prefs.getString(key, null);
        if (stored == null) {
            return null;
        }
        try {
            byte[] bytes = android.util.Base64.decode(stored, android.util.Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // The GCM tag is 128 bits. The first 12 bytes are the IV, and the rest, tag included,
            // goes to doFinal. Example: a 5-byte UTF-8 value decodes to 12 + 5 + 16 = 33 bytes,
            // and anything shorter than 12 bytes throws and yields null.
            cipher.init(Cipher.DECRYPT_MODE, cipherKey(), new GCMParameterSpec(128, bytes, 0, 12));
            return new String(cipher.doFinal(bytes, 12, bytes.length - 12), java.nio.charset.StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /** Stores value encrypted under key; null removes it. A value that cannot be encrypted is not kept. */
    public void putString(String key, String value) {
        if (value == null) {
            prefs.edit().remove(key).apply();
            return;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // No IV is supplied, so the keystore generates a fresh one for each value. getIV
            // returns it so it can be stored ahead of the ciphertext, and getString expects it to
            // be 12 bytes.
            cipher.init(Cipher.ENCRYPT_MODE, cipherKey());
            byte[] iv = cipher.getIV();
            byte[] encrypted = cipher.doFinal(value.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            byte[] combined = new byte[iv.length + encrypted.length];
            System.arraycopy(iv, 0, combined, 0, iv.length);
            System.arraycopy(encrypted, 0, combined, iv.length, encrypted.length);
            prefs.edit().putString(key, android.util.Base64.encodeToString(combined, android.util.Base64.NO_WRAP)).apply();
        } catch (Exception e) {
            // Removing on failure also drops any older value stored under the same key.
            prefs.edit().remove(key).apply();
        }
    }

    /** The value under key (the Java screens' name for getString). */
    public String get(String key) {
        return getString(key);
    }

    /** Stores value under key (the Java screens' name for putString). */
    public void put(String key, String value) {
        putString(key, value);
    }
}
