/*
 * Maps an HTTP response to a single value for a two-argument callback, with caseIndex choosing how
 * that value is built. Some indexes only report success as a Boolean, and index 0 compares a
 * stored data version with the server's. The remaining indexes parse the data with Gson into
 * dashboard stats, membership products or a User. Each branch reports the value with a null error,
 * or a fallback of false or null with the error.
 */
package app.network.callbacks

import app.catalog.AppSettings
import co.priveria.admin.autoshkolla.architecture.models.account.User
import co.priveria.admin.autoshkolla.architecture.models.game.DashboardStats
import co.priveria.admin.autoshkolla.architecture.models.membership.MembershipProduct
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ResponseCallback(
    private val callback: (x: Any?, e: Exception?) -> Unit,
    private val caseIndex: Int
) : Function1<HttpResponse, Unit> {
    override fun invoke(hr: HttpResponse) {
        handleResponse(hr)
    }

    fun handleResponse(hr: HttpResponse) {
        when (caseIndex) {
            0 -> {
                var e: Exception? = null

                if (hr.isSuccessful) {
                    try {
                        // The result is true when the server's latest_version exceeds the stored
                        // dataCurrentVersion, which defaults to 0: stored 3 and latest 5 gives
                        // true, while equal values give false.
                        val version = hr.data.optInt("latest_version")
                        callback.invoke(
                            AppSettings.getPrefs().getInt("dataCurrentVersion", 0) < version,
                            null
                        )
                        return
                    } catch (ex: Exception) {
                        e = ex
                    }
                } else {
                    e = hr.exception
                }

                callback.invoke(false, e)
            }
            // These indexes carry no payload: the callback gets true and null on success, or false
            // and the response's exception.
            1, 2, 3, 4, 9, 10, 11, 14, 15 -> {
                val x: Boolean
                val e: Exception?

                if (hr.isSuccessful) {
                    x = true
                    e = null
                } else {
                    x = false
                    e = hr.exception
                }

                callback.invoke(x, e)
            }
            5 -> {
                var e: Exception? = null

                if (hr.isSuccessful) {
                    try {
                        // The whole data string is parsed as a JSON array of DashboardStats.
                        val x: List<Any>? = Gson().fromJson(
                            hr.getDataString(),
                            object : TypeToken<List<DashboardStats>>() {
                            }.type
                        )
                        callback.invoke(x, null)
                        return
                    } catch (ex: Exception) {
                        e = ex
                    }
                } else {
                    e = hr.exception
                }

                callback.invoke(null, e)
            }
            // Same outcome as the flag-only group, except that an exception thrown by the callback
            // on success is caught and followed by a second call with false and that exception.
            6, 7, 8 -> {
                var e: Exception? = null

                if (hr.isSuccessful) {
                    try {
                        callback.invoke(true, null)
                        return
                    } catch (ex: Exception) {
                        e = ex
                    }
                } else {
                    e = hr.exception
                }

                callback.invoke(false, e)
            }
            12 -> {
                var e: Exception? = null

                if (hr.isSuccessful) {
                    try {
                        // The data is a JSON object keyed by product key, and only its values
                        // become the list passed on.
                        val map: Map<String, MembershipProduct> = Gson().fromJson(
                            hr.getDataString(),
                            object : TypeToken<Map<String, MembershipProduct>>() {
                            }.type
                        )
                        val x = map.values.toList()

                        // Each product gets the key it is stored under
                        for (product in x) {
                            // The lookup compares entries with equals, so for the map {"a": p1,
                            // "b": p2}, p1 gets "a"; if two values compare equal, both get the
                            // first matching key, and each product costs a scan of the map.
                            product.key = map.entries.first { it.value == product }.key
                        }
                        callback.invoke(x, null)
                        return
                    } catch (ex: Exception) {
                        e = ex
                    }
                } else {
                    e = hr.exception
                }

                callback.invoke(null, e)
            }
            // Index 13 and the else branch below run the same steps and parse the data as one
            // User; the else branch serves every index not listed, negatives included.
            13 -> {
                var e: Exception? = null

                if (hr.isSuccessful) {
                    try {
                        val x: User? = Gson()
                            .fromJson(hr.getDataString(), object : TypeToken<User>() {}.type)
                        callback.invoke(x, null)
                        return
                    } catch (ex: Exception) {
                        e = ex
                    }
                } else {
                    e = hr.exception
                }

                callback.invoke(null, e)
            }
            else -> {
                var e: Exception? = null

                if (hr.isSuccessful) {
                    try {
                        val x: User? = Gson()
                            .fromJson(hr.getDataString(), object : TypeToken<User>() {}.type)
                        callback.invoke(x, null)
                        return
                    } catch (ex: Exception) {
                        e = ex
                    }
                } else {
                    e = hr.exception
                }

                callback.invoke(null, e)
            }
        }
    }
}
