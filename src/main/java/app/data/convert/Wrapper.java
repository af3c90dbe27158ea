/*
 * Holds an operation's outcome: Success with a value, Error with a message, or Empty with neither.
 */
package app.data.convert;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Wrapper<T> {

    public final T value;

    public final String message;

    public Wrapper(Object value, String message, int mask) {
        // Bit 1 of mask clears the value. Success passes 2, and 2 & 1 is 0, so its data is kept;
        // Empty passes 3, so its value is null. The message is always null on this path.
        Object initialValue = (mask & 1) != 0 ? null : value;
        this.value = (T) initialValue;
        this.message = null;
    }

    public Wrapper(Object value, String message, DefaultConstructorMarker marker) {
        this.value = (T) value;
        this.message = message;
    }

    public static final class Error<T> extends Wrapper<T> {
        public Error(String message) {
            this(message, null, 0);
        }

        /**
         * Only message is kept; value is always null.
         */
        public Error(String message, Object data, int mask) {
            super(null, message, (DefaultConstructorMarker) null);
        }
    }

    public static final class Success<T> extends Wrapper<T> {

        public Success(T data) {
            super(data, null, 2);
        }
    }

    public static final class Empty<T> extends Wrapper<T> {

        public Empty() {
            super(null, null, 3);
        }
    }
}
