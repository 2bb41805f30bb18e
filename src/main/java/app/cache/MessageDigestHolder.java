/*
 * Pairs a MessageDigest with its own StateVerifier so the holder can sit in an object pool as a
 * Poolable. The digest is fixed at construction.
 */
package app.cache;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import app.pool.Poolable;
import app.pool.StateVerifier;

public final class MessageDigestHolder implements Poolable {
    public final StateVerifier verifier = new StateVerifier();
    public final MessageDigest digest;

    public MessageDigestHolder(MessageDigest digest) {
        this.digest = digest;
    }

    @NonNull
    @Override
    public final StateVerifier getVerifier() {
        return verifier;
    }

}
