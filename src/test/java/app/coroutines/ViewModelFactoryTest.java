/*
 * Checks that the shared factory's c method builds a view model whose class has only a no-argument
 * constructor.
 */
package app.coroutines;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ViewModelFactoryTest {
    public static class Vm extends androidx.lifecycle.T_2 {
    }

    @Test
    public void createsModelsWithANoArgumentConstructor() {
        assertTrue(ViewModelFactory.INSTANCE.c(new F1.e_2(Vm.class), new a1.c_2()) instanceof Vm);
    }
}
