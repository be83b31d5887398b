// Stand-in for androidx.lifecycle.ViewModelProvider.Factory (R8 name V_2): c(modelClass, extras) is create.
package androidx.lifecycle;

public interface V_2 {
    T_2 c(F1.e_2 modelClass, a1.c_2 extras);
}
