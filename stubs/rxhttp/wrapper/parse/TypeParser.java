// Stand-in for RxHttp (rxhttp.wrapper.parse) TypeParser: only the members this app calls.
package rxhttp.wrapper.parse;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A parser that knows the types it parses into: either given, or read from the type arguments
 * an (anonymous) subclass writes into its superclass, e.g. {@code object : MyParser<A, B>() {}}
 * gives {@code types = [A, B]}.
 */
public abstract class TypeParser<T> implements Parser<T> {

    protected Type[] types;

    protected TypeParser() {
        Type superclass = getClass().getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) {
            throw new IllegalStateException(getClass().getName() + " does not give its superclass a type argument");
        }
        types = ((ParameterizedType) superclass).getActualTypeArguments();
    }

    public TypeParser(Type type) {
        types = new Type[]{type};
    }
}
