/*
 * Supplies the host activity's default ViewModel factory as a lazy producer; requireActivity
 * throws when the fragment has no activity.
 */
package app.ui3

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactory(val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
