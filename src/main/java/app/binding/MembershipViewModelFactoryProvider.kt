/*
 * Returns the wrapped activity's default ViewModel provider factory on each call.
 */
package app.binding

import androidx.activity.ComponentActivity

class MembershipViewModelFactoryProvider(val activity: ComponentActivity) : Function0<Any> {
    override fun invoke(): Any = activity.defaultViewModelProviderFactory
}
