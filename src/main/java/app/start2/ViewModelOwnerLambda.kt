/*
 * Resolves the lazy owner when invoked and returns its default extras if it implements
 * HasDefaultViewModelProviderFactory; any other owner yields CreationExtras.Empty, so a non-null
 * value is always returned.
 */
package app.start2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// Supplies the creation extras of the lazily resolved owner.
internal class ViewModelOwnerLambda(
    private val createOwner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val owner = createOwner.value
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelCreationExtras
        else CreationExtras.Empty
    }
}
