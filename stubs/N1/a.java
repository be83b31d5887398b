// Stand-in for kotlin.text.Charsets (R8 name N1.a): a is UTF-8.
package N1;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class a {
    public static final Charset a = StandardCharsets.UTF_8;
}
