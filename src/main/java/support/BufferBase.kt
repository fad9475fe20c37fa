/*
 * Empty abstract base type shared by RingBuffer and StateHolder.
 */
package support

internal abstract class BufferBase<S : Any?>
