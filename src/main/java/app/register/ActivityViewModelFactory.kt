/*
 * Exposes a ComponentActivity's default ViewModel factory as a no-argument producer whose result
 * type is nullable.
 */
package app.register

import androidx.activity.ComponentActivity
import kotlin.jvm.functions.Function0 as Producer

class ActivityViewModelFactory(val activity: ComponentActivity) :
    Producer<androidx.lifecycle.ViewModelProvider.Factory?> {
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory? {
        return activity.defaultViewModelProviderFactory
    }
}
