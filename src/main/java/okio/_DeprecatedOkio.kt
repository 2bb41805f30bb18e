/*
 * Gives Java callers static entry points that each forward to the matching okio extension or
 * top-level function, adding no logic of their own. As a result, the returned objects and thrown
 * exceptions are exactly those of the target call. Every entry is deprecated at warning level with
 * a ReplaceWith hint, so the IDE can rewrite call sites to the target form. JvmName fixes the
 * method names Java sees for these overloads.
 */
package okio

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.Socket
import java.nio.file.OpenOption
import java.nio.file.Path

/**
 * The hyphen in the name means Kotlin code must write this object in backticks.
 */
public object `-DeprecatedOkio` {
  @JvmName(name = "buffer")
  @Deprecated(
    message = "moved to extension function",
    replaceWith = ReplaceWith(
      expression = "sink.buffer()",
      imports = arrayOf("okio.buffer"),
    ),
    level = DeprecationLevel.WARNING,
  )
  /**
   * buffer is declared for both Sink and Source, and the argument type picks the overload,
   * returning a BufferedSink or a BufferedSource.
   */
  public fun buffer(sink: Sink): BufferedSink = sink.buffer()

  @JvmName(name = "sink")
  @Deprecated(
    message = "moved to extension function",
    replaceWith = ReplaceWith(
      expression = "file.sink()",
      imports = arrayOf("okio.sink"),
    ),
    level = DeprecationLevel.WARNING,
  )
  @Throws(FileNotFoundException::class)
  public fun sink(file: File): Sink = file.sink()

  @JvmName(name = "source")
  @Deprecated(
    message = "moved to extension function",
    replaceWith = ReplaceWith(
      expression = "file.source()",
      imports = arrayOf("okio.source"),
    ),
    level = DeprecationLevel.WARNING,
  )
  /**
   * Declares the same checked exception as sink(file), for a file that cannot be opened for
   * reading.
   */
  @Throws(FileNotFoundException::class)
  public fun source(file: File): Source = file.source()

  @JvmName(name = "buffer")
  @Deprecated(
    message = "moved to extension function",
    replaceWith = ReplaceWith(
      expression = "source.buffer()",
      imports = arrayOf("okio.buffer"),
    ),
    level = DeprecationLevel.WARNING,
  )
  public fun buffer(source: Source): BufferedSource = source.buffer()

  @JvmName(name = "sink")
  @Deprecated(
    message = "moved to extension function",
    replaceWith = ReplaceWith(
      expression = "outputStream.sink()",
      imports = arrayOf("okio.sink"),
    ),
    level = DeprecationLevel.WARNING,
  )
  /**
   * Wraps a stream the caller already holds; nothing is opened here, so no checked exception is
   * declared.
   */
  public fun sink(outputStream: OutputStream): Sink = outputStream.sink()

  @JvmName(name = "source")
  @Deprecated(
    message = "moved to extension function",
    replaceWith = ReplaceWith(
      expression = "inputStream.source()",
      imports = arrayOf("okio.source"),
    ),
    level = DeprecationLevel.WARNING,
  )
  public fun source(inputStream: InputStream): Source = inputStream.source()

  @JvmName(name = "sink")
  @Deprecated(
    message = "moved to extension function",
    replaceWith = ReplaceWith(
      expression = "socket.sink()",
      imports = arrayOf("okio.sink"),
    ),
    level = DeprecationLevel.WARNING,
  )
  /**
   * Socket wrappers declare the broader IOException because getting a socket's streams can fail
   * with any I/O error.
   */
  @Throws(IOException::class)
  public fun sink(socket: Socket): Sink = socket.sink()

  @JvmName(name = "source")
  @Deprecated(
    message = "moved to extension function",
    replaceWith = ReplaceWith(
      expression = "socket.source()",
      imports = arrayOf("okio.source"),
    ),
    level = DeprecationLevel.WARNING,
  )
  @Throws(IOException::class)
  public fun source(socket: Socket): Source = socket.source()

  @JvmName(name = "sink")
  @Deprecated(
    message = "moved to extension function",
    replaceWith = ReplaceWith(
      expression = "path.sink(*options)",
      imports = arrayOf("okio.sink"),
    ),
    level = DeprecationLevel.WARNING,
  )
  @Throws(IOException::class)
  public fun sink(path: Path, vararg options: OpenOption): Sink = path.sink(*options)

  @JvmName(name = "source")
  @Deprecated(
    message = "moved to extension function",
    replaceWith = ReplaceWith(
      expression = "path.source(*options)",
      imports = arrayOf("okio.source"),
    ),
    level = DeprecationLevel.WARNING,
  )
  @Throws(IOException::class)
  public fun source(path: Path, vararg options: OpenOption): Source = path.source(*options)

  @JvmName(name = "appendingSink")
  @Deprecated(
    message = "moved to extension function",
    replaceWith = ReplaceWith(
      expression = "file.appendingSink()",
      imports = arrayOf("okio.appendingSink"),
    ),
    level = DeprecationLevel.WARNING,
  )
  @Throws(FileNotFoundException::class)
  public fun appendingSink(file: File): Sink = file.appendingSink()

  @JvmName(name = "blackhole")
  @Deprecated(
    message = "moved to top-level function",
    replaceWith = ReplaceWith(
      expression = "blackholeSink()",
      imports = arrayOf("okio.blackholeSink"),
    ),
    level = DeprecationLevel.WARNING,
  )
  /**
   * Returns a sink that discards every byte written to it; its hint points to the top-level
   * blackholeSink rather than an extension.
   */
  public fun blackhole(): Sink = okio.blackholeSink()
}
