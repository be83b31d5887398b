/*
 * Opens MainActivity under Robolectric and walks its view tree to find labels by text. It checks
 * which navigation item is selected and what each tab shows after taps. It also checks that
 * destroying the activity stops its ShieldService from applying settings changes.
 */
package com.ralsavik.touchshield;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.os.Looper;
import android.widget.TextView;
import app.settings.ConfigUpdater;
import app.settings.ShieldService;
import app.settings.UiState;
import di.AppContainer;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private View root;

    @Before
    public void open() {
        // Clears the AppContainer singleton so each test builds a fresh container and no state
        // carries over between tests.
        ReflectionHelpers.setStaticField(AppContainer.class, "instance", null);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        root = controller.get().findViewById(android.R.id.content);
    }

    /** The TextViews under the screen that show text, in layout order. */
    private List<TextView> texts(String text) {
        List<TextView> found = new ArrayList<>();
        List<View> queue = new ArrayList<>(List.of(root));
        // The queue grows while it is walked by index, which gives a breadth-first search without
        // a separate deque.
        for (int i = 0; i < queue.size(); i++) {
            View view = queue.get(i);
            // contentEquals compares characters, so styled CharSequence text still matches a plain
            // String.
            if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
                found.add((TextView) view);
            }
            for (int c = 0; view instanceof ViewGroup && c < ((ViewGroup) view).getChildCount(); c++) {
                queue.add(((ViewGroup) view).getChildAt(c));
            }
        }
        return found;
    }

    /** The navigation bar item labelled text. */
    private View tab(String text) {
        // The same text can appear outside the bar, so the first label whose parent is clickable
        // is taken; get() throws NoSuchElementException when there is none.
        return texts(text).stream().map(label -> (View) label.getParent()).filter(View::isClickable).findFirst().get();
    }

    @Test
    public void opensOnTheShieldTabWithBothTabsInTheNavigationBar() {
        assertTrue(tab("Shield").isSelected());
        assertFalse(tab("Diagnostics").isSelected());
        assertEquals(1, texts("TouchShield").size());
        assertEquals(1, texts("Diagnostics").size());
        // The item's first child must carry the description "Shield", separately from its text
        // label.
        assertEquals("Shield", ((ViewGroup) tab("Shield")).getChildAt(0).getContentDescription());
    }

    @Test
    public void tappingDiagnosticsShowsThatTab() {
        assertTrue(tab("Diagnostics").performClick());

        assertTrue(tab("Diagnostics").isSelected());
        assertFalse(tab("Shield").isSelected());
        // On Diagnostics the TouchShield title disappears and "Diagnostics" appears twice: once in
        // the bar and once on the page.
        assertEquals(0, texts("TouchShield").size());
        assertEquals(2, texts("Diagnostics").size());

        assertTrue(tab("Shield").performClick());
        assertEquals(1, texts("TouchShield").size());
    }

    @Test
    public void destroyingTheScreenStopsItsViewModel() {
        // The model is built from the activity before the activity is destroyed. After destroy, a
        // settings update is made and the looper idled, yet masterEnabled must still read true,
        // showing the model no longer applies settings changes.
        ShieldService model = new ShieldService(controller.get());
        controller.destroy();
        AppContainer.Companion.getInstance(controller.get()).settings.update(new ConfigUpdater(0, false));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((UiState) model.uiState.getValue()).config.masterEnabled);
    }
}
