/*
 * Supplies the creation extras for a lazily created ViewModel, taken from a lazily resolved store
 * owner.
 */
package app.ui3

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class FragmentViewModelCreationExtras(val owner: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The owner is resolved only here, on first use.
        val storeOwner = owner.value
        val factory = storeOwner as? HasDefaultViewModelProviderFactory
        // Owners without a default factory get CreationExtras.Empty.
        return factory?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
