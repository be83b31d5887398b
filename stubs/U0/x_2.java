// Stand-in for merged Kotlin helpers (R8 name U0.x_2): Result failure, addSuppressed and JSON string quoting.
package U0;

public final class x_2 {
    /** createFailure(exception) */
    public static Object x(Throwable exception) {
        return new r1.i_2(exception);
    }

    /** Throwable.addSuppressed(exception) */
    public static void s(Throwable cause, Throwable exception) {
        kotlin.ExceptionsKt.addSuppressed(cause, exception);
    }

    /** The string as a JSON string literal, with quotes, backslashes and control characters escaped. */
    public static String z(String value) {
        StringBuilder builder = new StringBuilder(value.length() + 2).append('"');
        for (int i = 0; i < value.length(); i++) {
            char ch = value.charAt(i);
            switch (ch) {
                case '"': builder.append("\\\""); break;
                case '\\': builder.append("\\\\"); break;
                case '\n': builder.append("\\n"); break;
                case '\r': builder.append("\\r"); break;
                case '\t': builder.append("\\t"); break;
                default:
                    if (ch < 0x20) {
                        builder.append(String.format("\\u%04x", (int) ch));
                    } else {
                        builder.append(ch);
                    }
            }
        }
        return builder.append('"').toString();
    }

    /** ViewTreeSavedStateRegistryOwner.get */
    public static Object B(android.view.View view) {
        return androidx.lifecycle.N_2.tag(view, 2131034197);
    }

    /** createViewModel(modelClass): a new instance made by the public no-argument constructor. */
    public static androidx.lifecycle.T_2 y(Class modelClass) {
        try {
            return (androidx.lifecycle.T_2) modelClass.getDeclaredConstructor().newInstance();
        } catch (NoSuchMethodException | InstantiationException | IllegalAccessException | java.lang.reflect.InvocationTargetException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
