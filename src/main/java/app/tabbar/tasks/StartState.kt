/*
 * Only LOADING exists, so a posted state can report nothing but that one stage.
 */
package app.tabbar.tasks

/** Stage of the start screen's download, posted to StartViewModel.state. */
enum class StartState {
    LOADING
}
