/*
 * Sealed set of states, each carrying an Int code; Ready adds labels, Loaded adds tags.
 */
package action

sealed class Action(val code: Int) {
    class Idle(code: Int) : Action(code)
    class Ready(code: Int, val labels: List<String>) : Action(code)
    class Loaded(code: Int, val tags: List<String>) : Action(code)
    class Failed(code: Int) : Action(code)

}
