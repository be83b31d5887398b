// Stand-in for the merged kotlin.io.FilesKt / kotlin.ranges.RangesKt helpers (R8 name M1.i_2).
package M1;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;

public final class i_2 {
    /** File.readText(charset) */
    public static String G(File file, Charset charset) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), charset);
    }

    /** File.writeText(text, charset) */
    public static void Q(File file, String text, Charset charset) throws IOException {
        Files.write(file.toPath(), text.getBytes(charset));
    }

    /** Float.coerceIn(min, max) */
    public static float p(float value, float min, float max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');
        }
        return value < min ? min : (value > max ? max : value);
    }

    /** Int.coerceIn(min, max) */
    public static int q(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');
        }
        return value < min ? min : (value > max ? max : value);
    }
}
