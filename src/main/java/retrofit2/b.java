/*
 * Builds a MediaCodec encryption pattern from the number of encrypted blocks and skipped blocks in
 * each repeating run.
 */
package retrofit2;

import android.media.MediaCodec;

public abstract class b {

  public static MediaCodec.CryptoInfo.Pattern a(
      int blocksToEncrypt, int blocksToSkip) {
    return new MediaCodec.CryptoInfo.Pattern(blocksToEncrypt, blocksToSkip);
  }

  public static void c() {}
}
