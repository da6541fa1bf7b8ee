/*
 * Stores string values in SharedPreferences as hex-encoded AES/CBC ciphertext. The AES key and IV
 * are generated once and encrypted with an RSA key pair that lives in AndroidKeyStore under a
 * fixed alias. Both are kept hex-encoded in the same preferences. The constructor runs
 * initialization: it loads the keystore, discards an alias without a certificate, and purges
 * stored AES material when the key pair is missing. Then it generates whatever pair, key or IV is
 * absent, in that order, because encrypting the key and IV needs the pair's certificate. Every
 * encrypt or decrypt reads the key and IV back from the preferences and decrypts them with the
 * private key. putString retries initialization if the constructor's attempt failed.
 */
package com.dralanor.scratch.core.storage;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.os.Build;
import android.security.KeyPairGeneratorSpec;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.crypto.SCRATCHBinaryUtils;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.Objects;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.security.auth.x500.X500Principal;

/**
 * Implementation of SCRATCHEncryptedStorage using the Android KeyStore API (commonly
 * referred as KeyStore from AndroidProvider, or "AndroidKeyStore")
 *
 * This storage relies on 3 keys. The public and private keys of a RSA key pair, and an AES key.
 * The public and private keys are there to encrypt and decrypt the AES key and IV. The AES key is used
 * to encrypt data.
 *
 * All defined constants define the values used to save the different pieces.
 */
public class SSQAndroidKeyStoreEncryptedStorage extends ContextWrapper implements SCRATCHEncryptedStorage {
    /**
     * Thrown by encryptRSA when the keystore has no certificate for the alias; the constructor
     * records it instead of rethrowing, leaving the instance uninitialized.
     */
    private class NullCertificateException extends Exception {}

    private static final String TAG = SSQAndroidKeyStoreEncryptedStorage.class.getName();

    private static final String ANDROID_KEY_STORE = "AndroidKeyStore";
    private static final String KEY_ALIAS = "scratchSecureKey";
    private static final String SHARED_PREF_NAME = "scratchSecureStorage";

    /**
     * Preference names for the RSA-encrypted AES key and IV. Stored values share the same
     * preferences, so these names are occupied.
     */
    private static final String AES_KEY = "scratchAesKey";
    private static final String AES_IV = "scratchAesIv";
    /**
     * 256 bits, a 32-byte key.
     */
    private static final int AES_KEY_SIZE = 256;
    /**
     * With PKCS1 padding a 2048-bit key encrypts at most 256 - 11 = 245 bytes, enough for the
     * 32-byte AES key and the 16-byte IV.
     */
    private static final int RSA_KEY_SIZE = 2048;

    private final SharedPreferences sharedPreferences;
    private KeyStore keyStore;
    private SecureRandom secureRandom = new SecureRandom();
    private boolean isInitialized = false;

    /**
     * Default constructor
     * @param base The application context
     */
    public SSQAndroidKeyStoreEncryptedStorage(Context base) {
        this(base, base.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE));
    }

    /**
     * Takes the preferences as a parameter. A missing certificate leaves isInitialized false and
     * the object usable, while any other failure is logged and rethrown unchecked.
     */
    SSQAndroidKeyStoreEncryptedStorage(Context base, SharedPreferences sharedPreferences) {
        super(base);
        this.sharedPreferences = sharedPreferences;
        try {
            initializeEncryptedStorage();
            isInitialized = true;
        } catch (NullCertificateException nullCertificateException) {
            FirebaseCrashlytics.getInstance().recordException(nullCertificateException);
        }
        catch (Exception e) {
            Log.e(TAG, "Unable to load keystore", e);
            throw new RuntimeException(e);
        }
    }

    private void initializeEncryptedStorage() throws Exception {
        keyStore = KeyStore.getInstance(ANDROID_KEY_STORE);
        // Loading with a null stream opens the AndroidKeyStore without a file or password.
        keyStore.load(null);
        boolean alias = false;

        Enumeration<String> aliases = keyStore.aliases();
        while (aliases.hasMoreElements()) {
            String s = aliases.nextElement();
            if (KEY_ALIAS.equals(s)) {
                alias = true;
                break;
            }
        }

        // These Crashlytics keys record the state found before initialization changes anything.
        FirebaseCrashlytics.getInstance().setCustomKey("aliasFound", alias);
        FirebaseCrashlytics.getInstance().setCustomKey("sharedPreferencesContainsAESKEY-before", sharedPreferences.contains(AES_KEY));

        if (alias) {
            Certificate entry = keyStore.getCertificate(KEY_ALIAS);
            // An alias without a certificate cannot encrypt, so its entry is deleted and the pair
            // is treated as absent, leading to a fresh pair below.
            if (entry == null) {
                FirebaseCrashlytics.getInstance().log("keyStore-deleteEntry");
                keyStore.deleteEntry(KEY_ALIAS);
                alias = false;
            }
        }

        // An AES key encrypted under a lost key pair can never be decrypted, so the stored key and
        // IV are removed. Values already saved then fail decryption in getString, which removes
        // them.
        if (!alias && sharedPreferences.contains(AES_KEY)) {
            Log.w(TAG, "No alias found, but an AES key exists. Purging everything.");
            purgeEverything();
        }

        if (!alias) {
            Log.d(TAG, "No alias found, generating key pair");
            FirebaseCrashlytics.getInstance().log("generateKeyPair");
            generateKeyPair(this);
        } else {
            Log.d(TAG, "Keypair found");
        }

        // Key and IV are created together whenever the key is missing; both go through encryptRSA,
        // which throws NullCertificateException if the certificate is absent.
        if (!sharedPreferences.contains(AES_KEY)) {
            FirebaseCrashlytics.getInstance().log("generateSymmetricKey");
            generateSymmetricKey();
            FirebaseCrashlytics.getInstance().log("generateIv");
            generateIv();
        }
    }

    private void purgeEverything() {
        sharedPreferences.edit().remove(AES_KEY).remove(AES_IV).remove(ANDROID_KEY_STORE).apply();
    }

    @Override
    public void putString(String key, String value) {
        Objects.requireNonNull(key, "key cannot be null");
        try {
            // Initialization is repeated here if the constructor's attempt failed. A failure now
            // is caught below, and the value is not saved.
            if (!isInitialized) {
                FirebaseCrashlytics.getInstance().log("putString - initializeEncryptedStorage");
                initializeEncryptedStorage();
            }

            if (value == null) {
                // For SharedPreferences, putting a null string is equivalent to removing the key,
                // so getString then returns null.
                sharedPreferences.edit().putString(key, null).apply();
                return;
            }

            // UTF-8 bytes are AES-encrypted, then hex-encoded. For example, a 3-byte value pads to
            // one 16-byte block, giving 32 hex characters.
            byte[] encryptedValue = encryptAES(value.getBytes(StandardCharsets.UTF_8));
            String encodedValue = SCRATCHBinaryUtils.toHex(encryptedValue);
            sharedPreferences.edit().putString(key, encodedValue).apply();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e(TAG, "Unable to save data", e);
        }
    }

    @Override
    public String getString(String key) {
        Objects.requireNonNull(key, "key cannot be null");
        try {
            String encodedValue = sharedPreferences.getString(key, null);
            // A key that is missing or holds a blank string yields null without touching the
            // cipher.
            if (SCRATCHStringUtils.isBlank(encodedValue)) {
                Log.d(TAG, "No secure data saved for key " + key);
                return null;
            }
            byte[] encryptedValue = SCRATCHBinaryUtils.fromHex(encodedValue);
            byte[] value = decryptAES(encryptedValue);
            return new String(value, StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Any failure, such as bad hex, a replaced key pair or bad padding, deletes the entry,
            // so a value that fails once returns null on every later read.
            Log.e(TAG, "Unable to load saved data, probably caused by a new key pair. Purging data.", e);
            sharedPreferences.edit().remove(key).apply();
            return null;
        }
    }

    @Override
    public void remove(String key) {
        sharedPreferences.edit().remove(key).apply();
    }

    private byte[] encryptAES(byte[] data) throws Exception {
        Cipher cipher = createAESCipher();
        // Each call decrypts both the AES key and the IV with the RSA private key, two RSA
        // operations per encryption or decryption.
        cipher.init(Cipher.ENCRYPT_MODE, getAesKey(), getAesIv());
        return doFinal(cipher, data);
    }

    private byte[] decryptAES(byte[] data) throws Exception {
        Cipher cipher = createAESCipher();
        cipher.init(Cipher.DECRYPT_MODE, getAesKey(), getAesIv());
        return doFinal(cipher, data);
    }

    private SecretKeySpec getAesKey() throws Exception {
        byte[] rawKey = decryptRSA(SCRATCHBinaryUtils.fromHex(sharedPreferences.getString(AES_KEY, null)));
        SecretKeySpec toReturn = new SecretKeySpec(rawKey, "AES");
        // SecretKeySpec copies the array it is given, so zeroing the raw bytes does not affect the
        // returned key.
        Arrays.fill(rawKey, (byte) 0);
        return toReturn;
    }

    private IvParameterSpec getAesIv() throws Exception {
        byte[] rawIv = decryptRSA(SCRATCHBinaryUtils.fromHex( sharedPreferences.getString(AES_IV, null)));
        return new IvParameterSpec(rawIv);
    }

    private byte[] encryptRSA(byte[] data) throws Exception {
        Certificate certificate = keyStore.getCertificate(KEY_ALIAS);
        // The public key comes from the certificate, so a keystore entry without one cannot
        // encrypt.
        if (certificate != null) {
            PublicKey publicKey = certificate.getPublicKey();
            Cipher cipher = createRSACipher();
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            return doFinal(cipher, data);
        }
        throw new NullCertificateException();
    }

    private byte[] decryptRSA(byte[] data) throws Exception {
        // AndroidKeyStore keys take no password, hence the null.
        PrivateKey privateKey = (PrivateKey) keyStore.getKey(KEY_ALIAS, null);
        Cipher cipher = createRSACipher();
        cipher.init(Cipher.DECRYPT_MODE, privateKey);
        return doFinal(cipher, data);
    }

    private void generateKeyPair(Context context) throws NoSuchProviderException, NoSuchAlgorithmException, InvalidAlgorithmParameterException {
        KeyPairGenerator kpg = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, ANDROID_KEY_STORE);

        Calendar start = Calendar.getInstance();
        Calendar end = Calendar.getInstance();
        // The certificate is valid from now until 30 years from now.
        end.add(Calendar.YEAR, 30);

        AlgorithmParameterSpec spec;
        // From API 23 the key is limited to encryption and decryption with PKCS1 padding, which
        // must match the RSA/ECB/PKCS1Padding transformation in createRSACipher. Older versions
        // use KeyPairGeneratorSpec with the same alias, subject, serial and size.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int purposes = KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT;
            spec =
                    new KeyGenParameterSpec.Builder(KEY_ALIAS, purposes)
                            .setCertificateSubject(new X500Principal("CN=App, O=App"))
                            .setCertificateSerialNumber(BigInteger.ONE)
                            .setKeySize(RSA_KEY_SIZE)
                            .setCertificateNotBefore(start.getTime())
                            .setCertificateNotAfter(end.getTime())
                            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                            .setUserAuthenticationRequired(false)
                            .build();
        } else {
            spec =
                    new KeyPairGeneratorSpec.Builder(context)
                            .setAlias(KEY_ALIAS)
                            .setSubject(new X500Principal("CN=App, O=App"))
                            .setSerialNumber(BigInteger.ONE)
                            .setKeySize(RSA_KEY_SIZE)
                            .setStartDate(start.getTime())
                            .setEndDate(end.getTime())
                            .build();
        }

        kpg.initialize(spec);
        // The provider stores the generated pair in the keystore under the alias; the returned
        // pair itself is not needed.
        kpg.generateKeyPair();
        Log.d(TAG, "Keypair generated");
    }

    private Cipher createRSACipher() throws NoSuchAlgorithmException, NoSuchPaddingException {
        return Cipher.getInstance("RSA/ECB/PKCS1Padding");
    }

    private Cipher createAESCipher() throws NoSuchAlgorithmException, NoSuchPaddingException {
        return Cipher.getInstance("AES/CBC/PKCS5Padding");
    }

    private byte[] doFinal(Cipher cipher, byte[] data) throws BadPaddingException, IllegalBlockSizeException {
        return cipher.doFinal(data, 0, data.length);
    }

    private void generateSymmetricKey() throws Exception {
        final KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
        keyGenerator.init(AES_KEY_SIZE);

        // A 256-bit key encodes to 32 bytes, which are encrypted with the RSA public key,
        // hex-encoded and stored, with the raw bytes zeroed in between.
        byte[] rawKeyBytes = keyGenerator.generateKey().getEncoded();
        byte[] encryptedKeyBytes = encryptRSA(rawKeyBytes);
        String encodedKeyBytes = SCRATCHBinaryUtils.toHex(encryptedKeyBytes);
        Arrays.fill(rawKeyBytes, (byte) 0);
        sharedPreferences.edit().putString(AES_KEY, encodedKeyBytes).apply();
    }

    private void generateIv() throws Exception {
        // 16 bytes is the AES block size, the IV length CBC mode requires.
        byte[] rawIvBytes = new byte[16];
        secureRandom.nextBytes(rawIvBytes);
        byte[] encryptedIvBytes = encryptRSA(rawIvBytes);
        String encodedIvBytes = SCRATCHBinaryUtils.toHex(encryptedIvBytes);
        Arrays.fill(rawIvBytes, (byte) 0);
        sharedPreferences.edit().putString(AES_IV, encodedIvBytes).apply();
    }
}
