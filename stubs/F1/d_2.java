// Stand-in for kotlin.jvm.internal.ClassBasedDeclarationContainer (R8 name F1.d_2): a() is the Java class.
package F1;

public interface d_2 {
    Class a();
}
