// Stand-in for kotlin.Function (R8 name r1.c_2): the marker every function type below extends.
package r1;

public interface c_2 extends kotlin.Function<Object> {
}
