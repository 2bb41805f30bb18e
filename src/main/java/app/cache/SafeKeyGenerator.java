/*
 * Maps a key to the hex string of its message digest and memoizes results in a BoundedCache sized
 * 1000. On a miss, getSafeKey calls computeSha256. That method borrows a MessageDigestHolder from
 * a thread-safe pool of 10, lets the key feed its bytes into the digest, and hex-encodes the
 * result.
 */
package app.cache;

import androidx.annotation.NonNull;

import app.storage.DataDispatcher;

import coroutine.job.Preconditions;

import app.util.BoundedCache;
import app.util.HexUtils;

import app.pool.FactoryPools;
import app.pool.Pool;

import app.repository.ExamRepository;

public final class SafeKeyGenerator {
    public final BoundedCache lruCache = new BoundedCache(1000L);

    public final Pool digestPool = FactoryPools.threadSafe(
            10,
            new DataDispatcher(10,this));

    @NonNull
    public final String getSafeKey(@NonNull ExamRepository key) {
        String safeKey;
        synchronized (lruCache) {
            safeKey = (String) lruCache.get(key);
        }
        // The lock is dropped while hashing, so two threads that miss the same key may both
        // compute it. The later put then overwrites the entry with the same string.
        if (safeKey == null) {
            safeKey = computeSha256(key);
        }
        synchronized (lruCache) {
            lruCache.put(key, safeKey);
        }
        return safeKey;
    }

    public final String computeSha256(ExamRepository key) {
        String safeKey;
        Object object = digestPool.acquire();
        Preconditions.checkNotNull(object);
        MessageDigestHolder messageDigestHolder = (MessageDigestHolder) object;
        try {
            // MessageDigest.digest() also resets the digest, so the holder returns to the pool
            // ready for the next borrower.
            key.updateDisk(messageDigestHolder.digest);
            byte[] bytes = messageDigestHolder.digest.digest();
            // Hex-encodes the digest into the shared character buffer.
            char[] buffer = HexUtils.buffer;
            synchronized (buffer) {
                for (int i = 0; i < bytes.length; i++) {
                    // Masking turns the signed byte into 0..255. For example, byte -89 becomes
                    // 167, whose high nibble 167 >>> 4 = 10 and low nibble 167 & 0xf = 7 are the
                    // two hexDigits indexes.
                    int value = bytes[i] & 0xff;
                    int index = i * 2;
                    char[] hexDigits = HexUtils.hexDigits;
                    buffer[index] = hexDigits[value >>> 4];
                    buffer[index + 1] = hexDigits[value & 0xf];
                }
                // new String copies the entire shared buffer, so the buffer's length must be
                // exactly twice the digest length or the key picks up stray characters.
                safeKey = new String(buffer);
            }
        } finally {
            // finally returns the holder to the pool even when the key's update throws.
            digestPool.release(messageDigestHolder);
        }
        return safeKey;
    }
}
