/*
 * Calls the AppHelpers companion's small utilities directly, each in isolation so none depends on
 * call order. They cover bit packing, index and range checks, key-value array edits, rounding and
 * colour math, close handling, cached icons, density from a Context, and memory-mapping a file
 * Uri.
 */
package app.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;


import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class AppHelpersTest {
    static final AppHelpers.Companion H = AppHelpers.Companion;

    @Test
    public void packsIndexesAndComputes() {
        // The upper word holds 1 and the lower word holds the IEEE 754 bits of the float value:
        // 0x3F800000 for 1f and 0x40200000 for 2.5.
        assertEquals(0x1_3F800000L, H.packInt(1));
        assertEquals(0x1_40200000L, H.packDouble(2.5));
        // The upper word of the second argument is kept, and only the lower word is replaced by
        // the bits of 1f.
        assertEquals(0x2_3F800000L, H.packFloatBits(1f, 0x2_00000000L));
        // 0x100_00000000 sets bit 40, so the top byte is still zero.
        assertTrue(H.isUpperByteZero(0x100_00000000L));
        // -1 lands in the lower word as 0xFFFFFFFF without sign-extending into the upper word.
        assertEquals(0x1_FFFFFFFFL, H.packInts(1, -1));
        // 0b1111100000 shifted right by 5 leaves 0b11111, which is 31. The 19 on the next line
        // likewise matches bits 5 to 9 of 0x12345678: 0x678 >> 5 is 0x33, whose low five bits are
        // 0x13.
        assertEquals(31, H.extractBits(0b1111100000, 5));
        assertEquals(19, H.extractSegment(0x12345678, 5));
        // An index equal to the size is rejected as an element index but accepted as a position
        // index on the next line.
        assertEquals("index: 3, size: 3", assertThrows(IndexOutOfBoundsException.class, () -> H.checkElementIndex(3, 3)).getMessage());
        H.checkPositionIndex(3, 3);
        assertEquals("fromIndex: 2 > toIndex: 1", assertThrows(IllegalArgumentException.class, () -> H.checkRangeBounds(2, 1, 5)).getMessage());
        // Both bounds are negative and from > to, yet IndexOutOfBoundsException is thrown rather
        // than IllegalArgumentException, so the bounds check runs before the order check.
        assertThrows(IndexOutOfBoundsException.class, () -> H.checkRangeBounds(-1, -2, 5));
        assertArrayEquals(new Object[]{"a", "c"}, H.removeElement(new Object[]{"a", "b", "c"}, 1));
        // Pair index 0 puts the new key and value ahead of the existing pair, and removePair at 0
        // drops the first two slots.
        assertArrayEquals(new Object[]{"k", "v", "k0", "v0"}, H.insertPair(new Object[]{"k0", "v0"}, 0, "k", "v"));
        assertArrayEquals(new Object[]{"k1", "v1"}, H.removePair(new Object[]{"k0", "v0", "k1", "v1"}, 0));
        // 2.5 rounds up to 3, and NaN is refused with an exception instead of becoming 0.
        assertEquals(3, H.roundToInt(2.5f));
        assertEquals("Cannot round NaN value.", assertThrows(IllegalArgumentException.class, () -> H.roundToInt(Float.NaN)).getMessage());
        assertEquals(3f, H.cubeRoot(27f), 1e-5f);
        assertEquals(12.5f, H.lerp(10f, 20f, 0.25f), 0f);
        // A factor of 0.5 replaces the top byte with 0x80 (0.5 × 255 = 127.5, rounded to 128) and
        // keeps 0x112233; a NaN factor returns the colour unchanged.
        assertEquals(0x80112233L << 32, H.singleFrameSize(0.5f, 0xFF112233L << 32));
        assertEquals(0xFF112233L << 32, H.singleFrameSize(Float.NaN, 0xFF112233L << 32));
        // A wrapper built from the primitive int.class maps to the boxed Integer.class, while a
        // reference class comes back as is.
        assertSame(Integer.class, H.getJavaObjectType(new F1.e_2(int.class)));
        assertSame(String.class, H.getJavaObjectType(new F1.e_2(String.class)));
    }

    @Test
    public void closeFinallyRethrowsOrSuppresses() {
        Closeable failing = () -> {
            throw new IOException("close failed");
        };
        Throwable cause = new RuntimeException("body failed");
        // With a pending cause, the close failure is attached to it as suppressed and is not
        // thrown; with a null cause, the failure propagates, as the next assertion shows.
        H.closeFinally(failing, cause);
        assertEquals("close failed", cause.getSuppressed()[0].getMessage());
        assertEquals("close failed", assertThrows(IOException.class, () -> H.closeFinally(failing, null)).getMessage());

        Q1.e_2 channel = new Q1.e_2();
        H.clearSubscriber(channel);
        assertTrue(channel.isClosedForSend());
    }

    @Test
    public void iconsAreBuiltOnce() {
        e0.e_2 sensors = H.getSensors();
        // Repeated getter calls return the same instance, so each icon is built once and then
        // reused.
        assertSame(sensors, H.getSensors());
        assertEquals("Rounded.Sensors", sensors.a);
        assertSame(AppHelpers.getDoNotTouch(), AppHelpers.getDoNotTouch());
        assertSame(AppHelpers.getSwipeDown(), AppHelpers.getSwipeDown());
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void densityFollowsTheContext() {
        Context context = RuntimeEnvironment.getApplication();
        I0.d_2 density = H.createDensity(context);
        // The xhdpi qualifier gives a density of 2.
        assertEquals(2f, density.getDensity(), 0f);
        RuntimeEnvironment.setFontScale(1.5f);
        density = H.createDensity(context);
        assertEquals(1.5f, density.getFontScale(), 0f);
        // A density created after raising the font scale to 1.5 reports that scale, and 100 sp
        // must convert to less than the linear 150 dp.
        assertTrue(density.c.convertSpToDp(100f) < 150f);
    }

    @Test
    public void mapsAUriIntoMemory() throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        File file = new File(context.getFilesDir(), "font.bin");
        Files.write(file.toPath(), "hello".getBytes(StandardCharsets.UTF_8));
        // The five bytes of "hello" are read back through the mapped buffer, which must be
        // read-only; a Uri for a missing file yields null instead of an exception.
        MappedByteBuffer buffer = H.mapUriToBuffer(context, Uri.fromFile(file));
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        assertEquals("hello", new String(bytes, StandardCharsets.UTF_8));
        assertTrue(buffer.isReadOnly());
        assertNull(H.mapUriToBuffer(context, Uri.fromFile(new File(file.getParent(), "missing.bin"))));
    }
}
