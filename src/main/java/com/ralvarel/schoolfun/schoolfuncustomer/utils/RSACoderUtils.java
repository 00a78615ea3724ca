package com.ralvarel.schoolfun.schoolfuncustomer.utils;

import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.KeyFactory;
import java.security.interfaces.RSAKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA with one fixed key pair kept in the app, so a text stored encrypted (the payment password
 * in PasswordDbDao) can be read back. "Section": the text is encrypted in pieces of at most the
 * key's block size less the PKCS#1 padding (117 bytes for this 1024-bit key), so texts of any
 * length work; the pieces' cipher blocks are joined and Base64-encoded. Decryption splits the
 * decoded bytes into key-sized blocks again. An empty input gives "", and so does an input that
 * cannot be processed.
 */
public class RSACoderUtils {

    private static final String TAG = "RSACoderUtils";
    private static final String KEY_ALGORITHM = "RSA";
    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";
    /** PKCS#1 v1.5 padding takes 11 bytes of each block. */
    private static final int PADDING_SIZE = 11;

    /** X.509 (SubjectPublicKeyInfo), Base64. */
    private static final String FIXED_PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCL28E9Qisg+W8f551sdb10v3/gKt2OzVvJ85HQnvuwnCrkNRzF40xPBTlduuTA"
            + "+zU7T0NWta+CQQ2Ky9Xl7Gh/I4t18mEuV6dP316r7MxWA/r+5g6xgvtmIvsjyeIMzgTRaiCWzMyRre+v1yrHIzcUsHLLqiV2QSzH"
            + "2wFZ24XPlQIDAQAB";

    /** PKCS#8, Base64. */
    private static final String FIXED_PRIVATE_KEY = "MIICdgIBADANBgkqhkiG9w0BAQEFAASCAmAwggJcAgEAAoGBAIvbwT1CKyD5bx/nnWx1vXS/f+Aq3Y7NW8nzkdCe+7CcKuQ1HMXj"
            + "TE8FOV265MD7NTtPQ1a1r4JBDYrL1eXsaH8ji3XyYS5Xp0/fXqvszFYD+v7mDrGC+2Yi+yPJ4gzOBNFqIJbMzJGt76/XKscjNxSw"
            + "csuqJXZBLMfbAVnbhc+VAgMBAAECgYABvULBe77CuxS59O6hc8/z1OCfqEDQSaGt9T73n82kVe/3ZNsk/6Y77wKPNcQNr1drcBlU"
            + "JgjlNIuD0btpAYOs0ekoyB/SnG0+ssfhdd8ZWEhDmutTvcwhtU2hb1XsXXgti/oQwMECL1+YjSB8nlkPxddDa22Txxwsxr28HVdp"
            + "OQJBANXza0essBkmz5XOk+pW3wvWYIwqYlSoMr0VDwi/KrerRNP5h8+II48Q9umIP+qtE8XX+Wag3K5bSK74lN5XdQkCQQCnWH+H"
            + "DFCWIPDL+gbUVB6hkwimteKwsKk/356cd03f6OeH54Da1/Z33SqztNfovqokYQhMb5Yn0jjC8mrwyJUtAkA2/5cRWrv+CzMLsInn"
            + "kKNPuLEi9vZGCuLYJmSx++pwQo+z6g5WdAmoClVenQ7JNerCTg2nqyxvibm6eN5T9al5AkApwQsQxyHUU6PBQUEy+UorRmSCNB+7"
            + "tliEd2c74wirNZGPd1PPRtNYVPayoAy/JdOOACfx6mWsyecfvRyxt1qBAkEApRk4iu5P2CzBLoBiSJ6k0tlyc73AJ/9wqkRkVL+P"
            + "5Oof2q/m6YhWY86HkniHPV7+2jkazGD6yuzmtoWkBkXuTg==";

    /** Encrypts text (UTF-8) with the fixed public key; returns Base64. */
    public static String encryptSectionByFixedPublicKey(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        try {
            byte[] keyBytes = Base64.decode(FIXED_PUBLIC_KEY, Base64.DEFAULT);
            Key key = KeyFactory.getInstance(KEY_ALGORITHM).generatePublic(new X509EncodedKeySpec(keyBytes));
            int section = blockSize(key) - PADDING_SIZE;
            byte[] data = text.getBytes(StandardCharsets.UTF_8);
            byte[] encrypted = doSections(Cipher.ENCRYPT_MODE, key, data, section);
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            Logger.e(TAG, "encrypt failed: " + e);
            return "";
        }
    }

    /** Decrypts Base64 made by encryptSectionByFixedPublicKey with the fixed private key. */
    public static String decryptSectionByFixedPrivateKey(String encrypted) {
        if (TextUtils.isEmpty(encrypted)) {
            return "";
        }
        try {
            byte[] keyBytes = Base64.decode(FIXED_PRIVATE_KEY, Base64.DEFAULT);
            Key key = KeyFactory.getInstance(KEY_ALGORITHM).generatePrivate(new PKCS8EncodedKeySpec(keyBytes));
            byte[] data = Base64.decode(encrypted, Base64.DEFAULT);
            byte[] decrypted = doSections(Cipher.DECRYPT_MODE, key, data, blockSize(key));
            return new String(decrypted, StandardCharsets.UTF_8);
        } catch (Exception e) {
            Logger.e(TAG, "decrypt failed: " + e);
            return "";
        }
    }

    /** The key's modulus length in bytes (128 for 1024 bits). */
    private static int blockSize(Key key) {
        return (((RSAKey) key).getModulus().bitLength() + 7) / 8;
    }

    private static byte[] doSections(int mode, Key key, byte[] data, int section) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, key);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int offset = 0; offset < data.length; offset += section) {
            int length = Math.min(section, data.length - offset);
            out.write(cipher.doFinal(data, offset, length));
        }
        return out.toByteArray();
    }
}
