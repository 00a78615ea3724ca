/*
 * Produces a Cipher backed by an AES key stored in the Android Keystore under a fixed alias, with
 * CBC mode and PKCS7 padding. The key is created on first use and requires user authentication.
 * The public createCipher loads or creates the key and initialises the cipher. If the key was
 * permanently invalidated it deletes the alias and tries once with a new key, and any failure
 * there is printed and yields null. The constructor must succeed first, because it opens the
 * keystore that the other methods read.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.widget.biology;

import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;

import androidx.annotation.RequiresApi;

import java.security.Key;
import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;

@RequiresApi(api = Build.VERSION_CODES.M)
public class CipherHelper
{
    private static final String KEY_NAME = "com.example.fingerprint.CipherHelper";
    //Android Keystore提供了一种同一的方式来处理存储在安全硬件中的加密密钥
    private final KeyStore _keystore;
    //密钥算方式
    private static final String KEY_ALGORITHM = KeyProperties.KEY_ALGORITHM_AES;
    private static final String KEYSTORE_NAME = "AndroidKeyStore";
    //AES加密算法模式：CBC
    private static final String BLOCK_MODE = KeyProperties.BLOCK_MODE_CBC;
    //填充方式:PKCS7
    private static final String ENCRYPTION_PADDING = KeyProperties.ENCRYPTION_PADDING_PKCS7;
    //AES加密方式转换以及填充
    private static final String TRANSFORMATION = KEY_ALGORITHM + "/" + BLOCK_MODE + "/" + ENCRYPTION_PADDING;
    public CipherHelper() throws Exception
    {
        _keystore = KeyStore.getInstance(KEYSTORE_NAME);
        // The keystore has to be loaded before its entries can be queried; the Android Keystore
        // takes null here.
        _keystore.load(null);
    }

    public Cipher createCipher()
    {
        Cipher obj = null;
        try
        {
            obj = createCipher(true);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return obj;
    }

    private Cipher createCipher(boolean retry) throws Exception
    {
        Key key = GetKey();
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        try
        {
            cipher.init(Cipher.WRAP_MODE, key);
        }
        catch (KeyPermanentlyInvalidatedException e)
        {
            _keystore.deleteEntry(KEY_NAME);
            // retry is true only on the first call, so the key is rebuilt at most once. A second
            // invalidation throws, and the public createCipher turns that into null.
            if (retry)
            {
                return createCipher(false);
            }
            else
            {
                throw new Exception("Could not create the cipher for fingerprint authentication.", e);
            }
        }
        return cipher;
    }

    //获取一个密钥
    private Key GetKey() throws Exception
    {
        if (!_keystore.isKeyEntry(KEY_NAME))
        {
            CreateKey();
        }
        // Android Keystore entries carry no password, hence null.
        return _keystore.getKey(KEY_NAME, null);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void CreateKey() throws Exception
    {
        KeyGenerator keyGen = KeyGenerator.getInstance(KEY_ALGORITHM, KEYSTORE_NAME);
        KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(KEY_NAME, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7);
        // The key can be used only after the user authenticates. Under this setting the key can
        // later become permanently invalidated, which createCipher handles.
        builder.setUserAuthenticationRequired(true);
        keyGen.init(builder.build());
        keyGen.generateKey();
    }
}
