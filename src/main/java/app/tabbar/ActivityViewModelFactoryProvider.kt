/*
 * Returns the default ViewModelProvider.Factory of the ComponentActivity it was built with,
 * reading the property again on each call.
 */
package app.tabbar

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class ActivityViewModelFactoryProvider : Lambda<ViewModelProvider.Factory>, () -> ViewModelProvider.Factory {
    @JvmField
    val activity: ComponentActivity

    constructor(activity: ComponentActivity) : super(0) {
        this.activity = activity
    }

    override fun invoke(): ViewModelProvider.Factory {
        return this.activity.defaultViewModelProviderFactory
    }
}
