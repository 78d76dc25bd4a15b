/*
 * Picks a CallAdapter for return types whose raw type is CompletableFuture and returns null for
 * any other type. A CompletableFuture of ApiClient<Foo> gets a ResponseCallAdapter for Foo; any
 * other element type gets an AudioListener.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.CompletableFuture;

public final class CompletableFutureCallAdapterFactory extends CallAdapterFactory {
    public static final CompletableFutureCallAdapterFactory INSTANCE = new CompletableFutureCallAdapterFactory();

    @Override
    public final CallAdapter get(Type type, Annotation[] annotations) {
        CallAdapter callAdapter;
        if (TypeUtils.getRawType(type) != CompletableFuture.class) {
            return null;
        }
        if (!(type instanceof ParameterizedType)) {
            // A raw CompletableFuture has no element type to adapt, so it is reported through
            // CoroutineErrors.fail. The null return runs only if fail returns normally.
            CoroutineErrors.fail("CompletableFuture return type must be parameterized as CompletableFuture<Foo> or CompletableFuture<? extends Foo>");
            return null;
        }
        // Takes the upper bound of the first type argument, so CompletableFuture<? extends Foo>
        // yields Foo.
        Type parameterUpperBound = TypeUtils.getParameterUpperBound(0, (ParameterizedType) type);
        if (TypeUtils.getRawType(parameterUpperBound) == ApiClient.class) {
            if (parameterUpperBound instanceof ParameterizedType) {
                callAdapter = new ResponseCallAdapter(TypeUtils.getParameterUpperBound(0, (ParameterizedType) parameterUpperBound), 3);
            } else {
                CoroutineErrors.fail("Response must be parameterized as Response<Foo> or Response<? extends Foo>");
                return null;
            }
        } else {
            callAdapter = new AudioListener(parameterUpperBound, 5);
        }
        return callAdapter;
    }
}
