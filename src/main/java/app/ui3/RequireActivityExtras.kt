/*
 * Returns the hosting activity's default CreationExtras. All three index branches make the same
 * call, so the index does not change the result. requireActivity throws IllegalStateException when
 * the fragment is not attached, so invoke needs an attached fragment.
 */
package app.ui3

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class RequireActivityExtras(
    val fragment: Fragment,
    val index: Int
) : Lambda<CreationExtras>(0), Function0<CreationExtras>
{

    override fun invoke(): CreationExtras
    {
        return when (this.index)
        {
            0 ->
            {
                this.fragment.requireActivity().defaultViewModelCreationExtras
            }
            1 ->
            {
                this.fragment.requireActivity().defaultViewModelCreationExtras
            }
            else ->
            {
                this.fragment.requireActivity().defaultViewModelCreationExtras
            }
        }
    }
}
