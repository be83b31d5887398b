// Stand-in for kotlin.jvm.internal.ClassReference (R8 name F1.e_2): the KClass of a Java class.
package F1;

/**
 * Lacks equals: unlike Kotlin, two references to one class are unequal.
 */
public final class e_2 implements d_2, L1.b_2 {
    private final Class jClass;

    public e_2(Class jClass) {
        this.jClass = jClass;
    }

    @Override
    public Class a() {
        return jClass;
    }
}
