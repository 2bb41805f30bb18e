/*
 * Supplies CreationExtras for a lazily resolved store owner, creating the owner when first
 * invoked. An owner that lacks HasDefaultViewModelProviderFactory gets CreationExtras.Empty rather
 * than null.
 */
package app.ui3

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class LazyOwnerExtras(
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
