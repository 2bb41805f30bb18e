/*
 * Runs one health exam action on the fragment, chosen by the index fixed at construction. Index 0
 * goes through execute and finishes the hosting activity, and index 1 goes through execute and
 * calls finishExam. Any other index only returns the hosting activity when it is a HealthActivity,
 * and null otherwise.
 */
package app.ui.lambdas

import co.priveria.admin.autoshkolla.architecture.activities.tabbar.HealthActivity
import co.priveria.admin.autoshkolla.architecture.fragments.health.HealthExamFragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class HealthExamAction(
    val fragment: HealthExamFragment,
    val index: Int
) : Lambda<Any?>(0), Function0<Any?>
{
    override fun invoke(): Any? = when (this.index)
    {
        0 ->
        {
            this.execute()
        }
        1 ->
        {
            this.execute()
        }
        else ->
        {
            (this.fragment.getActivity() as? HealthActivity)
        }
    }

    // Index 0 closes the hosting activity, any other index finishes the exam
    fun execute()
    {
        when (index)
        {
            0 ->
            {
                // A detached fragment has no activity, so nothing is finished then.
                this.fragment.activity?.finish()
            }
            else ->
            {
                this@HealthExamAction.fragment.finishExam()
            }
        }

    }
}
