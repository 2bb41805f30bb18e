/*
 * Callable whose behavior depends on kind and on a target whose type differs per kind. Kinds 0 and
 * 2 go through handleResult: kind 0 keeps a Survey in shared preferences as JSON, and kind 2 posts
 * report state to a ReportViewModel. Kind 1 posts a user or an error to an EditProfileViewModel.
 * Any other kind acts as one fold step over a coroutine context for a SafeCollector. It counts the
 * elements that match the collect context and checks which coroutine an emission comes from. The
 * file-level suppressions and opt-in give access to the internal coroutine classes this needs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.tabbar.tasks

import app.catalog.AppSettings
import co.priveria.admin.autoshkolla.architecture.models.account.Survey
import co.priveria.admin.autoshkolla.architecture.models.account.User
import co.priveria.admin.autoshkolla.architecture.viewmodels.profile.EditProfileViewModel
import co.priveria.admin.autoshkolla.architecture.viewmodels.profile.ReportViewModel
import com.google.gson.Gson
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine

class ProfileCallback(
    private val kind: Int,
    private val target: Any
) : Lambda<Any>(2), (Any?, Any?) -> Any {
    /**
     * Returns Unit, which invoke hands back as Any for kinds 0 and 2.
     */
    fun handleResult(result: Exception?, success: Boolean) {
        when (kind) {
            0 -> {
                // Clears the saved survey once it is sent; keeps it when sending fails.
                if (success) {
                    val editor = AppSettings.getPrefs().edit()
                    // Putting null for a key in SharedPreferences removes that key, so the stored
                    // survey is cleared.
                    editor.putString("savedSurvey", null)
                    editor.apply()
                }
                if (result != null) {
                    // The same key is overwritten with the target survey serialized by Gson.
                    // Success and error are checked independently.
                    val json = Gson().toJson(target as Survey, Survey::class.java)
                    val editor = AppSettings.getPrefs().edit()
                    editor.putString("savedSurvey", json)
                    editor.apply()
                }
            }
            else -> {
                if (success) {
                    (target as ReportViewModel).reportSubmitState.postValue(true)
                }
                if (result != null) {
                    (target as ReportViewModel).reportFormState.postValue(result)
                }
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any {
        return when (kind) {
            // p1 must be a non-null Boolean, or the cast throws.
            0 -> handleResult(p2 as Exception?, p1 as Boolean)
            1 -> {
                val user = p1 as User?
                val error = p2 as Exception?
                if (user != null) {
                    (target as EditProfileViewModel).loadingState.postValue(user)
                }
                if (error != null) {
                    (target as EditProfileViewModel).errorState.postValue(error)
                }
                Unit
            }
            2 -> handleResult(p2 as Exception?, p1 as Boolean)
            else -> {
                // Counts matching context elements and checks that emissions come from the collecting job.
                var count = (p1 as Number).toInt()
                val element = p2 as CoroutineContext.Element
                val key = element.key
                val collectElement = (target as SafeCollector<*>).collectContext[key]
                // Job is its own context key through its companion object. This branch therefore
                // handles the emitting coroutine's job.
                if (key === Job) {
                    val collectJob = collectElement as Job?
                    var emissionParentJob = element as Job?
                    while (emissionParentJob != null) {
                        // The walk climbs through ScopeCoroutine parents, such as those created by
                        // coroutineScope, until it reaches the collector's job or a job of another
                        // kind. For example, an emit inside coroutineScope in the collector has a
                        // ScopeCoroutine whose parent is the collector's job, so it passes.
                        if (emissionParentJob === collectJob || emissionParentJob !is ScopeCoroutine<*>) {
                            break
                        }
                        emissionParentJob = emissionParentJob.parentHandle?.parent
                    }
                    // The check also passes when both jobs are null.
                    if (emissionParentJob !== collectJob) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                                emissionParentJob + ", expected child of " + collectJob +
                                ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    if (collectJob != null) {
                        // The Job counts as a match only when the collect context has one.
                        count++
                    }
                } else if (element !== collectElement) {
                    // Int.MIN_VALUE marks a mismatch. Later increments of a few elements still
                    // leave the value negative, so it can never equal a real element count.
                    count = Int.MIN_VALUE
                } else {
                    count++
                }
                count
            }
        }
    }
}
