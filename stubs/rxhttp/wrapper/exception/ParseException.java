// Stand-in for RxHttp (rxhttp.wrapper.exception) ParseException: only the members this app calls.
package rxhttp.wrapper.exception;

import java.io.IOException;

import okhttp3.Response;

/**
 * Thrown by a parser when the server answered but the answer is a failure; await() rethrows it.
 */
public class ParseException extends IOException {

    public ParseException(String code, String message, Response response) {
        super(message);
    }
}
