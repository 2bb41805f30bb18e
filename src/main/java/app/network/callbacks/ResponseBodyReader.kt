/*
 * Reads the response body as text, or an empty string.
 */
package app.network.callbacks

class ResponseBodyReader(private val data: HttpResponse) : Function0<String> {
    override fun invoke(): String =
        data.response?.body?.string() ?: ""
}
