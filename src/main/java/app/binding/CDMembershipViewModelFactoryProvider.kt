/*
 * Returns the wrapped activity's default ViewModel provider factory whenever it is invoked.
 */
package app.binding

import androidx.activity.ComponentActivity

class CDMembershipViewModelFactoryProvider(val activity: ComponentActivity) : Function0<Any> {
    override fun invoke(): Any = activity.defaultViewModelProviderFactory
}
