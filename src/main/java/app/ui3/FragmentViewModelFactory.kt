package app.ui3

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

// Uses the owner's default factory, falling back to the fragment's own
class FragmentViewModelFactory(
    val fragment: Fragment,
    val owner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    /**
     * Uses the owner's default factory when it has one, else this fragment's own. The result is
     * never null, and reading the lazy creates the owner on first call.
     * The Lazy is read here rather than at construction, so the owner is resolved only when a
     * ViewModel is first requested.
     */
    override fun invoke(): ViewModelProvider.Factory {
        val storeOwner = owner.value
        val factory = storeOwner as? HasDefaultViewModelProviderFactory
        return factory?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
