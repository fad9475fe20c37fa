// Replaces kotlinx.coroutines.flow.StateFlow's value (the served one also asks for collect and replayCache), used by flow/*.
package flow

interface Value<T> {
    val value: T
}
