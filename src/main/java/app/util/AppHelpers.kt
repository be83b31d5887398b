/*
 * Holds a set of unrelated static helpers in the companion of an abstract class whose five
 * abstract members subclasses must supply. Each icon getter builds its icon from hard-coded path
 * commands on the first call and stores it in a public companion field, returning that instance
 * while the field stays set. Bit helpers pack floats and ints into Long values and read 5-bit
 * fields, and the array helpers return new arrays with one slot or one key/value pair removed or
 * inserted, next to separate checks for element, position and range indices. rememberSaveableValue
 * works against a composer object, reading and writing through it in a fixed order and passing an
 * effect on. The rest covers rounding, cube roots, interpolation, density setup, closing with a
 * pending cause and memory-mapping a content URI.
 */
package app.util

import android.content.Context
import android.net.Uri
import java.io.Closeable
import java.io.FileInputStream
import java.io.IOException
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.util.Arrays

/**
 * Subclasses must supply the five abstract members; the companion below calls none of them, so its
 * helpers work without an instance.
 */
abstract class AppHelpers {

    abstract fun setNextWaiter(waiter: M0.f?, next: M0.f?)

    abstract fun setWaiterThread(waiter: M0.f?, thread: Thread?)

    abstract fun compareAndSetListener(owner: M0.g_2?, listener: M0.c_2?): Boolean

    abstract fun compareAndSetValue(owner: M0.g_2?, expect: Any?, update: Any?): Boolean

    abstract fun compareAndSetWaiters(owner: M0.g_2?, expect: M0.f?, update: M0.f?): Boolean

    companion object {
        @JvmField
        var cachedIconBeforeBatteryChargingFull: e0.e_2? = null

        /**
         * Null until getBatteryChargingFull first runs; from then on the getter returns this
         * instance instead of building again.
         */
        @JvmField
        var batteryChargingFullIcon: e0.e_2? = null

        @JvmField
        var cachedIconAfterBatteryChargingFull: e0.e_2? = null

        @JvmField
        var doNotTouchIcon: e0.e_2? = null

        @JvmField
        var firstCachedIconAfterDoNotTouch: e0.e_2? = null

        @JvmField
        var secondCachedIconAfterDoNotTouch: e0.e_2? = null

        @JvmField
        var thirdCachedIconAfterDoNotTouch: e0.e_2? = null

        @JvmField
        var screenRotationIcon: e0.e_2? = null

        @JvmField
        var sensorsIcon: e0.e_2? = null

        @JvmField
        var swipeDownIcon: e0.e_2? = null

        @JvmField
        var cachedIconAfterSwipeDown: e0.e_2? = null

        @JvmStatic
        fun getBatteryChargingFull(): e0.e_2 {
            // Reading the mutable field once into a local keeps the null check and the returned
            // value the same object.
            val cached = batteryChargingFullIcon
            if (cached != null) {
                return cached
            }
            // Across the five icon getters, only the name string passed to e0.d_2 and the path
            // commands differ; the fill and path setup on the next two lines are identical in
            // each.
            val builder = e0.d_2("Rounded.BatteryChargingFull")
            val fill = Z.M_2(Z.r_2.b)
            val path = G.o0_2(2)
            // All numbers below are literals, so the built shape never depends on input; the
            // commands fall into two runs, each ended by path.b().
            path.i(15.67f, 4.0f)
            path.g(14.0f, 4.0f)
            path.g(14.0f, 3.0f)
            path.d(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
            path.f(-2.0f)
            path.d(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
            path.n(1.0f)
            path.g(8.33f, 4.0f)
            path.c(7.6f, 4.0f, 7.0f, 4.6f, 7.0f, 5.33f)
            path.n(15.33f)
            path.c(7.0f, 21.4f, 7.6f, 22.0f, 8.34f, 22.0f)
            path.f(7.32f)
            path.d(0.74f, 0.0f, 1.34f, -0.6f, 1.34f, -1.33f)
            path.g(17.0f, 5.33f)
            path.c(17.0f, 4.6f, 16.4f, 4.0f, 15.67f, 4.0f)
            path.b()
            path.i(14.61f, 13.24f)
            path.h(-2.67f, 5.0f)
            path.d(-0.24f, 0.45f, -0.94f, 0.28f, -0.94f, -0.24f)
            path.n(-3.5f)
            path.g(9.83f, 14.5f)
            path.d(-0.38f, 0.0f, -0.62f, -0.4f, -0.44f, -0.74f)
            path.h(2.67f, -5.0f)
            path.d(0.24f, -0.45f, 0.94f, -0.28f, 0.94f, 0.24f)
            path.n(3.5f)
            path.f(1.17f)
            path.d(0.37f, 0.0f, 0.62f, 0.4f, 0.44f, 0.74f)
            path.b()
            // Only after every command is recorded are path.d and the fill handed to e0.d_2.a;
            // builder.b() then yields the result, which also stores in the field before it is
            // returned.
            e0.d_2.a(builder, path.d, fill)
            return builder.b().also { icon ->
                batteryChargingFullIcon = icon
            }
        }

        @JvmStatic
        fun getDoNotTouch(): e0.e_2 {
            // Same build-once pattern as getBatteryChargingFull, backed by doNotTouchIcon.
            val cached = doNotTouchIcon
            if (cached != null) {
                return cached
            }
            val builder = e0.d_2("Rounded.DoNotTouch")
            val fill = Z.M_2(Z.r_2.b)
            val path = G.o0_2(2)
            // Here path.b() ends four runs of commands.
            path.i(13.0f, 10.17f)
            path.h(-2.5f, -2.5f)
            path.m(2.25f)
            path.c(10.5f, 1.56f, 11.06f, 1.0f, 11.75f, 1.0f)
            path.c(12.44f, 1.0f, 13.0f, 1.56f, 13.0f, 2.25f)
            path.m(10.17f)
            path.b()
            path.i(20.0f, 5.32f)
            path.d(0.0f, -0.65f, -0.47f, -1.25f, -1.12f, -1.32f)
            path.d(-0.75f, -0.08f, -1.38f, 0.51f, -1.38f, 1.24f)
            path.n(5.25f)
            path.d(0.0f, 0.28f, -0.22f, 0.5f, -0.5f, 0.5f)
            path.f(0.0f)
            path.d(-0.28f, 0.0f, -0.5f, -0.22f, -0.5f, -0.5f)
            path.h(0.0f, -7.18f)
            path.d(0.0f, -0.65f, -0.47f, -1.25f, -1.12f, -1.32f)
            path.c(14.63f, 1.93f, 14.0f, 2.52f, 14.0f, 3.25f)
            path.n(7.92f)
            path.h(6.0f, 6.0f)
            path.g(20.0f, 5.32f)
            path.b()
            path.i(9.5f, 4.25f)
            path.c(9.5f, 3.56f, 8.94f, 3.0f, 8.25f, 3.0f)
            path.d(-0.67f, 0.0f, -1.2f, 0.53f, -1.24f, 1.18f)
            path.g(9.5f, 6.67f)
            path.m(4.25f)
            path.b()
            path.i(17.0f, 22.0f)
            path.d(0.62f, 0.0f, 1.18f, -0.19f, 1.65f, -0.52f)
            path.h(-0.02f, -0.02f)
            path.h(0.44f, 0.44f)
            path.d(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f)
            path.h(0.0f, 0.0f)
            path.d(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
            path.g(3.51f, 3.51f)
            path.d(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
            path.h(0.0f, 0.0f)
            path.d(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f)
            path.h(4.92f, 4.92f)
            path.g(7.0f, 9.83f)
            path.n(4.3f)
            path.h(-2.6f, -1.48f)
            path.d(-0.17f, -0.09f, -0.34f, -0.14f, -0.54f, -0.14f)
            path.d(-0.26f, 0.0f, -0.5f, 0.09f, -0.7f, 0.26f)
            path.g(2.0f, 13.88f)
            path.h(0.0f, 0.0f)
            path.h(6.8f, 7.18f)
            path.d(0.57f, 0.6f, 1.35f, 0.94f, 2.18f, 0.94f)
            path.g(17.0f, 22.0f)
            path.g(17.0f, 22.0f)
            path.b()
            e0.d_2.a(builder, path.d, fill)
            return builder.b().also { icon ->
                doNotTouchIcon = icon
            }
        }

        /**
         * Casts whatever a() returns to Class<*>, so a non-Class result fails here with
         * ClassCastException.
         */
        fun getJavaClass(declarationContainer: F1.e_2): Class<*> =
            declarationContainer.a() as Class<*>

        /** Maps a primitive class to its boxed counterpart; other classes are returned as they are. */
        fun L1.b_2.getJavaObjectType(): Class<*> {
            // The receiver must also be an F1.d_2, or this cast throws ClassCastException.
            val jClass = (this as F1.d_2).a()
            if (jClass.isPrimitive) {
                // Class.getName for a primitive returns its keyword, such as "int", which is
                // matched here; the primitive int class therefore yields java.lang.Integer.
                when (jClass.name) {
                    "double" -> return java.lang.Double::class.java
                    "int" -> return java.lang.Integer::class.java
                    "byte" -> return java.lang.Byte::class.java
                    "char" -> return java.lang.Character::class.java
                    "long" -> return java.lang.Long::class.java
                    "void" -> return java.lang.Void::class.java
                    "boolean" -> return java.lang.Boolean::class.java
                    "float" -> return java.lang.Float::class.java
                    "short" -> return java.lang.Short::class.java
                }
            }
            // Reached for every reference class and for any primitive whose name the when does not
            // list.
            return jClass
        }

        fun getScreenRotation(): e0.e_2 {
            // Same build-once pattern, backed by screenRotationIcon; path.b() ends four runs of
            // commands.
            val cached = screenRotationIcon
            if (cached != null) {
                return cached
            }
            val builder = e0.d_2("Rounded.ScreenRotation")
            val fill = Z.M_2(Z.r_2.b)
            val path = G.o0_2(2)
            path.i(10.23f, 1.75f)
            path.d(-0.59f, -0.59f, -1.54f, -0.59f, -2.12f, 0.0f)
            path.g(1.75f, 8.11f)
            path.d(-0.59f, 0.59f, -0.59f, 1.54f, 0.0f, 2.12f)
            path.h(12.02f, 12.02f)
            path.d(0.59f, 0.59f, 1.54f, 0.59f, 2.12f, 0.0f)
            path.h(6.36f, -6.36f)
            path.d(0.59f, -0.59f, 0.59f, -1.54f, 0.0f, -2.12f)
            path.g(10.23f, 1.75f)
            path.b()
            path.i(14.12f, 20.48f)
            path.g(3.52f, 9.88f)
            path.d(-0.39f, -0.39f, -0.39f, -1.02f, 0.0f, -1.41f)
            path.h(4.95f, -4.95f)
            path.d(0.39f, -0.39f, 1.02f, -0.39f, 1.41f, 0.0f)
            path.h(10.61f, 10.61f)
            path.d(0.39f, 0.39f, 0.39f, 1.02f, 0.0f, 1.41f)
            path.h(-4.95f, 4.95f)
            path.d(-0.39f, 0.38f, -1.03f, 0.38f, -1.42f, -0.01f)
            path.b()
            path.i(17.61f, 1.4f)
            path.c(16.04f, 0.57f, 14.06f, -0.03f, 11.81f, 0.02f)
            path.d(-0.18f, 0.0f, -0.26f, 0.22f, -0.14f, 0.35f)
            path.h(3.48f, 3.48f)
            path.h(1.33f, -1.33f)
            path.d(3.09f, 1.46f, 5.34f, 4.37f, 5.89f, 7.86f)
            path.d(0.06f, 0.41f, 0.44f, 0.69f, 0.86f, 0.62f)
            path.d(0.41f, -0.06f, 0.69f, -0.45f, 0.62f, -0.86f)
            path.d(-0.6f, -3.8f, -2.96f, -7.0f, -6.24f, -8.74f)
            path.b()
            path.i(8.85f, 20.16f)
            path.h(-1.33f, 1.33f)
            path.d(-3.09f, -1.46f, -5.34f, -4.37f, -5.89f, -7.86f)
            path.d(-0.06f, -0.41f, -0.44f, -0.69f, -0.86f, -0.62f)
            path.d(-0.41f, 0.06f, -0.69f, 0.45f, -0.62f, 0.86f)
            path.d(0.6f, 3.81f, 2.96f, 7.01f, 6.24f, 8.75f)
            path.d(1.57f, 0.83f, 3.55f, 1.43f, 5.8f, 1.38f)
            path.d(0.18f, 0.0f, 0.26f, -0.22f, 0.14f, -0.35f)
            path.h(-3.48f, -3.49f)
            path.b()
            e0.d_2.a(builder, path.d, fill)
            return builder.b().also { icon ->
                screenRotationIcon = icon
            }
        }

        fun getSensors(): e0.e_2 {
            // Same build-once pattern, backed by sensorsIcon; path.b() ends five runs of commands.
            val cached = sensorsIcon
            if (cached != null) {
                return cached
            }
            val builder = e0.d_2("Rounded.Sensors")
            val fill = Z.M_2(Z.r_2.b)
            val path = G.o0_2(2)
            path.i(8.54f, 8.54f)
            path.d(0.35f, 0.35f, 0.37f, 0.88f, 0.1f, 1.29f)
            path.c(8.24f, 10.45f, 8.0f, 11.2f, 8.0f, 12.0f)
            path.d(0.0f, 0.8f, 0.24f, 1.55f, 0.64f, 2.17f)
            path.d(0.27f, 0.41f, 0.24f, 0.95f, -0.11f, 1.29f)
            path.d(-0.43f, 0.43f, -1.17f, 0.4f, -1.51f, -0.11f)
            path.c(6.38f, 14.4f, 6.0f, 13.24f, 6.0f, 12.0f)
            path.d(0.0f, -1.21f, 0.36f, -2.33f, 0.97f, -3.28f)
            path.c(7.33f, 8.18f, 8.08f, 8.08f, 8.54f, 8.54f)
            path.b()
            path.i(15.46f, 15.46f)
            path.d(0.43f, 0.43f, 1.17f, 0.4f, 1.51f, -0.11f)
            path.c(17.62f, 14.4f, 18.0f, 13.24f, 18.0f, 12.0f)
            path.d(0.0f, -1.24f, -0.38f, -2.4f, -1.03f, -3.36f)
            path.d(-0.34f, -0.5f, -1.08f, -0.54f, -1.51f, -0.11f)
            path.d(-0.35f, 0.35f, -0.37f, 0.88f, -0.11f, 1.29f)
            path.c(15.76f, 10.45f, 16.0f, 11.2f, 16.0f, 12.0f)
            path.d(0.0f, 0.8f, -0.24f, 1.55f, -0.64f, 2.17f)
            path.c(15.09f, 14.58f, 15.12f, 15.12f, 15.46f, 15.46f)
            path.b()
            path.i(12.0f, 10.0f)
            path.d(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            path.k(0.9f, 2.0f, 2.0f, 2.0f)
            path.k(2.0f, -0.9f, 2.0f, -2.0f)
            path.j(13.1f, 10.0f, 12.0f, 10.0f)
            path.b()
            path.i(18.32f, 18.32f)
            path.d(0.42f, 0.42f, 1.12f, 0.39f, 1.5f, -0.08f)
            path.c(21.18f, 16.53f, 22.0f, 14.36f, 22.0f, 12.0f)
            path.k(-0.82f, -4.53f, -2.18f, -6.24f)
            path.d(-0.37f, -0.47f, -1.07f, -0.5f, -1.5f, -0.08f)
            path.d(-0.36f, 0.36f, -0.4f, 0.92f, -0.08f, 1.32f)
            path.d(1.1f, 1.37f, 1.76f, 3.11f, 1.76f, 5.0f)
            path.k(-0.66f, 3.63f, -1.76f, 5.0f)
            path.c(17.92f, 17.39f, 17.96f, 17.96f, 18.32f, 18.32f)
            path.b()
            path.i(5.68f, 5.68f)
            path.d(-0.42f, -0.42f, -1.12f, -0.39f, -1.5f, 0.08f)
            path.c(2.82f, 7.47f, 2.0f, 9.64f, 2.0f, 12.0f)
            path.k(0.82f, 4.53f, 2.18f, 6.24f)
            path.d(0.37f, 0.47f, 1.07f, 0.5f, 1.5f, 0.08f)
            path.d(0.36f, -0.36f, 0.4f, -0.92f, 0.08f, -1.32f)
            path.c(4.66f, 15.63f, 4.0f, 13.89f, 4.0f, 12.0f)
            path.k(0.66f, -3.63f, 1.76f, -5.0f)
            path.c(6.08f, 6.61f, 6.04f, 6.04f, 5.68f, 5.68f)
            path.b()
            e0.d_2.a(builder, path.d, fill)
            return builder.b().also { icon ->
                sensorsIcon = icon
            }
        }

        @JvmStatic
        fun getSwipeDown(): e0.e_2 {
            // Same build-once pattern, backed by swipeDownIcon; path.b() ends two runs of
            // commands.
            val cached = swipeDownIcon
            if (cached != null) {
                return cached
            }
            val builder = e0.d_2("Rounded.SwipeDown")
            val fill = Z.M_2(Z.r_2.b)
            val path = G.o0_2(2)
            path.i(8.83f, 19.1f)
            path.d(-0.26f, -0.6f, 0.09f, -1.28f, 0.73f, -1.41f)
            path.h(3.58f, -0.71f)
            path.g(8.79f, 7.17f)
            path.d(-0.34f, -0.76f, 0.0f, -1.64f, 0.76f, -1.98f)
            path.d(0.76f, -0.34f, 1.64f, 0.0f, 1.98f, 0.76f)
            path.h(2.43f, 5.49f)
            path.h(0.84f, -0.37f)
            path.d(0.28f, -0.13f, 0.59f, -0.18f, 0.9f, -0.17f)
            path.h(4.56f, 0.21f)
            path.d(0.86f, 0.04f, 1.6f, 0.63f, 1.83f, 1.45f)
            path.h(1.23f, 4.33f)
            path.d(0.27f, 0.96f, -0.2f, 1.97f, -1.11f, 2.37f)
            path.h(-5.63f, 2.49f)
            path.d(-0.48f, 0.21f, -1.26f, 0.33f, -1.76f, 0.14f)
            path.h(-5.45f, -2.27f)
            path.c(9.13f, 19.53f, 8.93f, 19.34f, 8.83f, 19.1f)
            path.b()
            path.i(5.59f, 2.73f)
            path.c(4.27f, 4.65f, 3.5f, 6.99f, 3.5f, 9.5f)
            path.d(0.0f, 0.92f, 0.1f, 1.82f, 0.3f, 2.68f)
            path.h(-1.19f, -1.19f)
            path.d(-0.29f, -0.29f, -0.77f, -0.32f, -1.07f, -0.04f)
            path.d(-0.31f, 0.29f, -0.31f, 0.78f, -0.02f, 1.08f)
            path.h(2.26f, 2.26f)
            path.d(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f)
            path.h(2.24f, -2.24f)
            path.d(0.29f, -0.29f, 0.32f, -0.77f, 0.04f, -1.07f)
            path.d(-0.29f, -0.31f, -0.78f, -0.31f, -1.08f, -0.02f)
            path.h(-1.09f, 1.09f)
            path.c(5.11f, 11.24f, 5.0f, 10.38f, 5.0f, 9.5f)
            path.d(0.0f, -2.2f, 0.68f, -4.24f, 1.83f, -5.93f)
            path.d(0.2f, -0.3f, 0.17f, -0.7f, -0.09f, -0.95f)
            path.c(6.41f, 2.28f, 5.86f, 2.34f, 5.59f, 2.73f)
            path.b()
            e0.d_2.a(builder, path.d, fill)
            return builder.b().also { icon ->
                swipeDownIcon = icon
            }
        }

        /** Stores the float's bits in the low 32 bits of [bits]. */
        fun Float.packFloatBits(bits: Long): Long =
            bits or (this.toBits().toLong() and 0xFFFFFFFFL)

        /**
         * 4294967296 is 1 shl 32, so the result has bit 32 set and the float's bits in the low
         * half; 1.packInt() gives 0x13F800000 because 1.0f has bits 0x3F800000. Converting through
         * Float loses precision above 2^24, so 16777217 packs like 16777216.
         */
        fun Int.packInt(): Long =
            this.toFloat().packFloatBits(4294967296L)

        /**
         * Same layout as packInt, with the Double first narrowed to Float; because bit 32 is set,
         * isUpperByteZero is false for every value packed here.
         */
        fun Double.packDouble(): Long =
            this.toFloat().packFloatBits(4294967296L)

        /**
         * Returns holder.g when the current inputs equal those stored in the holder, otherwise a
         * new init() result, and on every call passes an effect built by P.a, or an earlier one,
         * to G.d_2.f.
         */
        fun rememberSaveableValue(
            inputs: Array<Any?>,
            stateSaver: B0.u_2?,
            init: () -> Any?,
            composer: G.q_2,
            changed: Int,
            defaults: Int,
        ): Any? {
            // Bit 1 of the defaults mask means no saver was passed
            val saver = (if ((defaults and 2) != 0) P.o_2.a else stateSaver) as B0.u_2
            // composer.P rendered in base 36 becomes the key, so 1295 gives "zz"; the same key is
            // used for the registry lookup and passed to both P.b_2 and P.a.
            val finalKey = composer.P.toString(36)
            // Casting to the nullable P.k_2? lets a null result through; then no saved value is
            // read and init() supplies the starting value.
            val registry = composer.k(P.m_2.a) as P.k_2?
            var remembered = composer.G()
            val empty = G.l_2.a
            // The identity test against G.l_2.a decides whether a holder is created; only on this
            // branch is a saved value looked up for finalKey.
            if (remembered === empty) {
                val saved = registry?.a(finalKey)
                @Suppress("UNCHECKED_CAST")
                val restored = if (saved != null) (saver.f_2 as (Any?) -> Any?)(saved) else null
                val initialValue = restored ?: init()
                val newHolder = P.b_2(saver, registry, finalKey, initialValue, inputs)
                composer.a0(newHolder)
                remembered = newHolder
            }
            val holder = remembered as P.b_2
            var value: Any? = null
            // Arrays.equals compares element by element with equals, so new but equal input arrays
            // keep the stored value while any changed element discards it.
            if (Arrays.equals(inputs, holder.h)) {
                value = holder.g
            }
            // A null here, whether stored or from a mismatch, makes init() run again; if init
            // returns null, null is returned.
            if (value == null) {
                value = init()
            }
            // Kotlin's or on Booleans evaluates both sides, so every composer.h and composer.f
            // call runs in this order even after one returns true; with || the later calls would
            // be skipped.
            val invalid = composer.h(holder) or composer.h(saver) or composer.h(registry) or
                composer.f(finalKey) or composer.h(value) or composer.h(inputs)
            var effect = composer.G()
            // A new effect is made when any check reported a change or when the second G() read
            // returns the G.l_2.a object; otherwise the object just read is reused.
            if (invalid || effect === empty) {
                val update = P.a(holder, saver, registry, finalKey, value, inputs)
                composer.a0(update)
                effect = update
            }
            @Suppress("UNCHECKED_CAST")
            G.d_2.f(effect as () -> Unit, composer)
            return value
        }

        fun Float.roundToInt(): Int {
            // NaN is rejected with IllegalArgumentException instead of getting Math.round's result
            // of 0.
            require(!isNaN()) { "Cannot round NaN value." }
            // Math.round rounds halves toward positive infinity, so 2.5f gives 3 and -2.5f gives
            // -2; infinities and values outside the Int range clamp to Int.MIN_VALUE or
            // Int.MAX_VALUE.
            return Math.round(this)
        }

        fun Context.createDensity(): I0.d_2 {
            // The font scale is read once and used both as the second argument and as input to
            // J0.b_2.a; when that returns null, an I0.k_2 built from the same scale is passed
            // instead.
            val fontScale = resources.configuration.fontScale
            return I0.d_2(
                resources.displayMetrics.density,
                fontScale,
                J0.b_2.a(fontScale) ?: I0.k_2(fontScale),
            )
        }

        fun createDefaultDensity(): I0.c_2 {
            // Both arguments are 1f, independent of any device setting.
            return I0.c_2(1f, 1f)
        }

        fun clearSubscriber(subscriber: Q1.e_2) {
            subscriber.f(null, false)
        }

        /** Closes [closeable]; a failure while closing is attached to [cause], or thrown when there is none. */
        fun closeFinally(closeable: Closeable, cause: Throwable?) {
            if (cause == null) {
                // Without a pending cause, any exception from close propagates unchanged.
                closeable.close()
                return
            }
            try {
                closeable.close()
            } catch (closeException: Throwable) {
                U0.x_2.s(cause, closeException)
            }
        }

        fun unsavableMessage(value: Any?): String {
            // The value is inserted through its string form, so null yields a message starting
            // with "null".
            return "$value cannot be saved using the current SaveableStateRegistry. The default " +
                "implementation only supports types which can be stored inside the Bundle. Please " +
                "consider implementing a custom Saver for this class and pass it to " +
                "rememberSaveable()."
        }

        /** Cube root from a bit-level first guess refined by two Newton steps. */
        fun cubeRoot(x: Float): Float {
            // The raw bits are widened to Long and masked to their low 33 bits before dividing by
            // three; the constant is then added and the sum read back as a Float.
            var result = Float.fromBits(((x.toRawBits().toLong() and 0x1FFFFFFFFL) / 3).toInt() + 709952852)
            // Each of these two lines is one Newton step for y^3 = x: y - (y^3 - x) / (3y^2)
            // equals y - (y - x/y^2) / 3, with 0.33333334f as the Float closest to 1/3.
            result -= (result - (x / (result * result))) * 0.33333334f
            result -= (result - (x / (result * result))) * 0.33333334f
            return result
        }

        /**
         * value1 fills the high 32 bits; masking value2 stops sign extension from overwriting
         * them, so packInts(1, -1) is 0x00000001FFFFFFFF rather than -1.
         */
        fun packInts(value1: Int, value2: Int): Long =
            (value2.toLong() and 0xFFFFFFFFL) or (value1.toLong() shl 32)

        /**
         * Takes the five bits starting at position, so 0x3E0.extractBits(5) is 31; shr is
         * arithmetic, so near the top of a negative receiver the missing bits read as ones.
         */
        fun Int.extractBits(position: Int): Int =
            (this shr position) and 0x1F

        /**
         * Same computation as extractBits under another name.
         */
        fun Int.extractSegment(shift: Int): Int =
            (this shr shift) and 0x1F

        /**
         * Checks bits 32 through 39 only; the low 32 bits and bits above 39 do not affect the
         * result.
         */
        val Long.isUpperByteZero: Boolean
            get() = (this and 0xFF00000000L) == 0L

        fun checkPositionIndex(index: Int, size: Int) {
            // index equal to size passes here, unlike in checkElementIndex.
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        fun checkRangeBounds(fromIndex: Int, toIndex: Int, size: Int) {
            // Bounds are checked before order, so (-1, -2, 5) gives IndexOutOfBoundsException
            // while (3, 2, 5) passes the bounds and fails with IllegalArgumentException; an empty
            // range with fromIndex == toIndex passes.
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
            }
        }

        fun checkElementIndex(index: Int, size: Int) {
            // Valid indices are 0 until size, so every index fails when size is 0.
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        fun removeElement(values: Array<Any?>, index: Int): Array<Any?> {
            // index must lie in 0 until values.size; for an empty array newSize is -1 and
            // arrayOfNulls throws. Example: [a, b, c] with index 1 copies a, then c, giving [a,
            // c].
            val newSize = values.size - 1
            val newData = arrayOfNulls<Any?>(newSize)
            values.copyInto(newData, 0, 0, index)
            // newSize + 1 equals values.size, so this copy takes everything after index.
            values.copyInto(newData, index, index + 1, newSize + 1)
            return newData
        }

        fun insertPair(
            values: Array<Any?>,
            index: Int,
            key: Any?,
            value: Any?,
        ): Array<Any?> {
            // Items before index stay put, items from index on move right by two, and key and
            // value fill index and index + 1; [k0, v0] with index 2 gives [k0, v0, key, value],
            // and with index 0 gives [key, value, k0, v0].
            val newSize = values.size + 2
            val newData = arrayOfNulls<Any?>(newSize)
            values.copyInto(newData, 0, 0, index)
            values.copyInto(newData, index + 2, index, values.size)
            newData[index] = key
            newData[index + 1] = value
            return newData
        }

        fun removePair(values: Array<Any?>, index: Int): Array<Any?> {
            // Drops the entries at index and index + 1, so [k0, v0, k1, v1] with index 2 gives
            // [k0, v0]; index + 2 must not exceed values.size.
            val newSize = values.size - 2
            val newData = arrayOfNulls<Any?>(newSize)
            values.copyInto(newData, 0, 0, index)
            values.copyInto(newData, index, index + 2, newSize + 2)
            return newData
        }

        /** Scales the alpha of [color] unless this factor is NaN or at least 1. */
        fun Float.singleFrameSize(color: Long): Long {
            // Factors of 0.5f, 0f and negative values all reach the call; only NaN and factors of
            // 1f or more keep the original color.
            if (!isNaN() && !(this >= 1.0f)) {
                return Z.r_2.b(Z.r_2.d(color) * this, color)
            }
            return color
        }

        fun mapUriToBuffer(context: Context, uri: Uri): MappedByteBuffer? {
            val contentResolver = context.contentResolver
            return try {
                // Mode "r" opens the content read-only, matching the READ_ONLY mapping; use closes
                // the descriptor and the stream afterwards, and a mapped buffer stays valid after
                // its channel closes, so the returned buffer outlives both.
                contentResolver.openFileDescriptor(uri, "r", null).use { fileDescriptor ->
                    if (fileDescriptor == null) {
                        null
                    } else {
                        FileInputStream(fileDescriptor.fileDescriptor).use { stream ->
                            val channel = stream.channel
                            // The whole file from offset 0 is mapped, with its size taken from the
                            // channel at this moment.
                            val size = channel.size()
                            channel.map(FileChannel.MapMode.READ_ONLY, 0L, size)
                        }
                    }
                }
            } catch (ignored: IOException) {
                null
            }
        }

        /**
         * fraction is not clamped: 0 gives start, 1 gives stop, lerp(10f, 20f, 0.25f) is 0.25 * 20
         * + 0.75 * 10 = 12.5, and values outside 0..1 extrapolate.
         */
        fun lerp(start: Float, stop: Float, fraction: Float): Float =
            fraction * stop + (1 - fraction) * start
    }
}
