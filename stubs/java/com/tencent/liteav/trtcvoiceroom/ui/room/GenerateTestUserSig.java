// Stand-in for the TRTC voice-room module's signature helper (not available here), written from the
// app's calls. There is no vendor key: the "signature" is a plain SHA-256 of the user id, which the
// in-memory room service does not check.
package com.tencent.liteav.trtcvoiceroom.ui.room;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class GenerateTestUserSig {

    public static String genTestUserSig(String userId) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256")
                    .digest(String.valueOf(userId).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : hash) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
