/*
 * Stateless singleton factory whose c method ignores the extras and builds its result from the
 * model class alone.
 */
package app.coroutines;

import F1.e_2;

import a1.c_2;

import U0.x_2;

import androidx.lifecycle.T_2;
import androidx.lifecycle.V_2;

public final class ViewModelFactory implements V_2 {
    public static final ViewModelFactory INSTANCE = new ViewModelFactory();

    @Override
    public T_2 c(e_2 modelClass, c_2 extras) {
        return x_2.y(H1.a.s(modelClass));
    }
}
