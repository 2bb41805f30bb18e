/*
 * Supplies the host activity's default ViewModel factory as a no-argument producer;
 * requireActivity throws if the fragment is not attached.
 */
package app.fragment

import androidx.fragment.app.Fragment
private typealias Producer<T> = () -> T

class FragmentViewModelFactory(val fragment: Fragment) :
    Producer<androidx.lifecycle.ViewModelProvider.Factory> {
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
