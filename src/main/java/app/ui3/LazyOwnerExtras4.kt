/*
 * Resolves the lazy store owner when invoked and returns its default CreationExtras. If the owner
 * does not implement HasDefaultViewModelProviderFactory, the fallback is CreationExtras.Empty, so
 * the result is never null.
 */
package app.ui3

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class LazyOwnerExtras4(
    val viewModelLazy: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), Function0<CreationExtras>
{

    override fun invoke(): CreationExtras
    {
        val owner = this.viewModelLazy.value
        return (owner as? HasDefaultViewModelProviderFactory)?.let { o -> o.defaultViewModelCreationExtras }
            ?: CreationExtras.Empty
    }
}
