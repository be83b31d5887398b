// Stand-in for androidx.compose.foundation.layout.Arrangement.Vertical (R8 name q.d_2).
package q;

public interface d_2 {
}
