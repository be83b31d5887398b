package app.coroutines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ViewModelFactoryTest {
    public static class Vm extends androidx.lifecycle.T_2 {
    }

    public static class Vm2 extends androidx.lifecycle.T_2 {
        public Vm2(int value) {
        }
    }

    @Test
    public void createsModelsWithANoArgumentConstructor() {
        Object first = ViewModelFactory.INSTANCE.c(new F1.e_2(Vm.class), new a1.c_2());
        assertTrue(first instanceof Vm);
        assertNotSame(first, ViewModelFactory.INSTANCE.c(new F1.e_2(Vm.class), null));
        RuntimeException e = assertThrows(RuntimeException.class, () -> ViewModelFactory.INSTANCE.c(new F1.e_2(Vm2.class), null));
        assertEquals("Cannot create an instance of " + Vm2.class, e.getMessage());
        assertTrue(e.getCause() instanceof NoSuchMethodException);
    }
}
