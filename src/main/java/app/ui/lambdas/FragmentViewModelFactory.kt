/*
 * Supplies a ViewModelProvider.Factory for a store owner that is resolved lazily, as a no-argument
 * function. The lazy is read inside invoke, so the owner is created only when a factory is first
 * asked for. An owner without a default factory falls back to the fragment's own factory.
 */
package app.ui.lambdas

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class FragmentViewModelFactory(
    val fragment: Fragment,
    val viewModelLazy: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory>
{
    override fun invoke(): ViewModelProvider.Factory
    {
        val owner = this.viewModelLazy.value
        val hasDefaultFactory = owner as? HasDefaultViewModelProviderFactory
        val factory = hasDefaultFactory?.defaultViewModelProviderFactory
        val nonNullFactory = factory ?: this.fragment.defaultViewModelProviderFactory
        return nonNullFactory
    }
}
