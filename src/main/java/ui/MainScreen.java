/*
 * Runs as a composable lambda whose body depends on mode. Mode 0 reads whether the resources are
 * dark, then picks matching colour values and a ThemePalette and provides that palette under
 * ThemeLocals.LOCAL_PALETTE around SettingsListContent. Any other mode creates or reuses the view
 * model, the tab, the snackbar host, a coroutine scope and the permission launcher, and passes
 * them into the scaffold's three content lambdas.
 */
package ui;

import D.C0_2;
import D.K1_2;
import D.K_2;

import G.c0_2;
import G.l_2;
import G.q_2;

import android.content.Context;

import app.settings.ModeKind;
import app.settings.SettingsListContent;
import app.settings.SettingsNavIconContent;
import app.settings.ShieldResultLambda;
import app.settings.ShieldScreen;
import app.settings.ShieldService;
import app.theme.ThemeLocals;
import app.theme.ThemePalette;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The screen's root lambdas, chosen by mode. Mode 0 is the setContent root, the app theme: the colour
 * scheme and glow palette for light or dark mode, around MaterialTheme (SettingsListContent mode 2).
 * Mode 1 is the main screen inside it: the view model, its UiState, the selected tab, the snackbar
 * host, a coroutine scope and the permission launcher, laid out as the bottom navigation bar, the
 * snackbar host and ShieldScreen.
 */
public final class MainScreen implements Function2 {
    /**
     * content is the mode 0 instance, created once when the class loads and shared by every
     * caller.
     */
    public static final O.a content = new O.a(1528014745, new MainScreen(0), false);

    public final int mode;

    public MainScreen(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedFlags) {
        q_2 composer = (q_2) composerObj;
        // With changedFlags & 3 equal to 2 (6 & 3 = 2, for example) and composer.x() true, the
        // body emits nothing and returns after composer.L(). Any other flags run the body in
        // either mode.
        if ((((Number) changedFlags).intValue() & 3) == 2 && composer.x()) {
            composer.L();
            return Unit.INSTANCE;
        }
        Context context = (Context) composer.k(q0.Z_2.a);
        if (this.mode == 0) {
            // dark selects both the colour scheme and the palette, so the two never mix light and
            // dark values.
            boolean dark = (Boolean) b.B.e.invoke(context.getResources());
            K_2 colorScheme = dark
                    ? new K_2(ThemePalette.color(0xFFA9C7FF), ThemePalette.color(0xFFD6E3FF), ThemePalette.color(0xFFC4C6D0), ThemePalette.color(0xFF44474E), ThemePalette.color(0xFF0D0E11))
                    : new K_2(ThemePalette.color(0xFF2B5EA7), ThemePalette.color(0xFF0B1F3F), ThemePalette.color(0xFF44474E), ThemePalette.color(0xFFC4C6D0), ThemePalette.color(0xFFFFFFFF));
            G.d_2.a(ThemeLocals.LOCAL_PALETTE, dark ? ThemePalette.DARK : ThemePalette.LIGHT, O.f.b(-1920577398, new SettingsListContent(colorScheme), composer), composer, 0);
            return Unit.INSTANCE;
        }
        // Each object below is created only when composer.G() returns l_2.a and is then stored by
        // composer.a0, so it is built on the first pass and reused after that.
        composer.Q(-430150734);
        Object service = composer.G();
        if (service == l_2.a) {
            service = new ShieldService(context);
            composer.a0(service);
        }
        composer.p(false);
        ShieldService viewModel = (ShieldService) service;
        c0_2 uiState = viewModel.uiState;
        composer.Q(-430146212);
        Object modeState = composer.G();
        if (modeState == l_2.a) {
            // The selected tab starts at ModeKind.SHIELD.
            modeState = new c0_2(ModeKind.SHIELD);
            composer.a0(modeState);
        }
        composer.p(false);
        composer.Q(-430142371);
        Object snackbarHostState = composer.G();
        if (snackbarHostState == l_2.a) {
            snackbarHostState = new K1_2();
            composer.a0(snackbarHostState);
        }
        composer.p(false);
        composer.Q(-430138807);
        Object scope = composer.G();
        if (scope == l_2.a) {
            // The scope dispatches to Dispatchers.getMain(), so work launched on it runs on
            // Android's main thread.
            scope = new T1.c_2(kotlinx.coroutines.Dispatchers.getMain());
            composer.a0(scope);
        }
        composer.p(false);
        composer.Q(-430134540);
        // A different viewModel rebuilds the launcher, so its result callback never points at an
        // older view model.
        boolean launcherChanged = composer.h(viewModel);
        Object launcher = composer.G();
        // A permission result refreshes the permissions that the screen shows.
        if (launcherChanged || launcher == l_2.a) {
            // The cast requires the hosting context to be a b.l_2; any other context throws
            // ClassCastException here.
            launcher = new c.f((b.l_2) context, new ShieldResultLambda(0, viewModel));
            composer.a0(launcher);
        }
        composer.p(false);
        c0_2 tabState = (c0_2) modeState;
        K1_2 host = (K1_2) snackbarHostState;
        // tabState goes to both the navigation icons and ShieldScreen, and host to both the
        // snackbar slot and ShieldScreen, so each pair works on one shared object.
        C0_2.g(null,
                O.f.b(-2088147305, new SettingsNavIconContent(tabState, 2), composer),
                O.f.b(-1264738409, new SettingsListContent(0, host), composer),
                O.f.b(1391340119, new ShieldScreen(viewModel, context, (c.f) launcher, (T1.c_2) scope, tabState, uiState, host), composer),
                composer, 0);
        return Unit.INSTANCE;
    }
}
