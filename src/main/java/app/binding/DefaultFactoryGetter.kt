/*
 * Returns the activity's default ViewModelProvider.Factory on each call, so it can be passed as a
 * zero-argument function.
 */
package app.binding

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultFactoryGetter(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
