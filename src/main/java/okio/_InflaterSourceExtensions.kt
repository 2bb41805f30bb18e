@file:JvmName("-InflaterSourceExtensions")

package okio

import java.util.zip.Inflater

/**
 * Returns a source that inflates `this` with [inflater].
 */
fun Source.inflate(inflater: Inflater = Inflater()): InflaterSource = InflaterSource(this, inflater)
