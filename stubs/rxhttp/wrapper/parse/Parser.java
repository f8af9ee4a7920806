// Stand-in for RxHttp (rxhttp.wrapper.parse) Parser: only the members this app calls.
package rxhttp.wrapper.parse;

import java.io.IOException;

import okhttp3.Response;

/**
 * Turns an OkHttp response into the value a request awaits.
 */
public interface Parser<T> {
    T onParse(Response response) throws IOException;
}
