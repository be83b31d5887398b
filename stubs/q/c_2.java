// Stand-in for androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical (R8 name q.c_2).
package q;

public interface c_2 extends d_2 {
}
