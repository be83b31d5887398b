/*
 * Draws one of two screens inside a scaffold's inner padding and wires that screen's controls to
 * ShieldService, Context and the navigator. The ordinal of the ModeKind held in modeState chooses
 * the screen. invoke takes the padding, the composer and a flags int, and it may return early
 * without drawing. Otherwise it reads the current UiState, builds or reuses one callback per
 * control, and passes them with the padding to UiHelpers.settingsContent for ordinal 0 or
 * ShieldScaffold.eventLogContent for ordinal 1. Every callback block runs in the same order: Q
 * with a fixed key, a dependency check through h, a read through G, an optional store through a0,
 * then p(false).
 */
package app.settings;

import D.K1_2;

import G.c0_2;
import G.l_2;
import G.q_2;

import android.content.Context;

import androidx.compose.foundation.layout.b_2;
import q.J_2;
import F1.h_2;
import O1.X_2;
import X.d_2;
import S.i_2;
import app.ui.ShieldScaffold;
import app.ui.UiHelpers;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ShieldScreen implements Function3 {
    /**
     * Target of every setter reference on the settings screen and of clearEventLog on the log
     * screen. It is also passed into SettingsToggleAction.
     */
    public final ShieldService controller;
    public final Context context;
    /**
     * Only used to build the ShieldResultLambda behind the about action on the settings screen.
     */
    public final c.f navigator;
    /**
     * Named permissionChecker in the constructor. It is read only on the ordinal 1 path, where it
     * feeds SettingsToggleAction.
     */
    public final T1.c_2 permissionHandler;
    /**
     * Its value is cast to ModeKind, and that ordinal picks the branch on every call that is not
     * skipped.
     */
    public final c0_2 modeState;
    public final c0_2 uiState;
    /**
     * Only passed into SettingsToggleAction on the ordinal 1 path.
     */
    public final K1_2 dispatcher;

    public ShieldScreen(ShieldService controller, Context context, c.f navigator, T1.c_2 permissionChecker, c0_2 modeState, c0_2 uiState, K1_2 dispatcher) {
        this.controller = controller;
        this.context = context;
        this.navigator = navigator;
        this.permissionHandler = permissionChecker;
        this.modeState = modeState;
        this.uiState = uiState;
        this.dispatcher = dispatcher;
    }

    /**
     * The three Function3 arguments are cast to the J_2 padding, the q_2 composer and a Number for
     * flags. A wrong type throws ClassCastException, and a null padding fails the check below.
     */
    @Override
    public final Object invoke(Object changed, Object composer, Object flags) {
        J_2 innerPadding = (J_2) changed;
        q_2 composer2 = (q_2) composer;
        int flags2 = ((Number) flags).intValue();
        Intrinsics.checkNotNullParameter(innerPadding, "innerPadding");
        // Mark whether the padding changed, then skip when nothing needs recomposing.
        if ((flags2 & 6) == 0) {
            // f decides these bits only when both bits of mask 6 are clear: a true result sets 4
            // and a false result sets 2.
            flags2 |= composer2.f(innerPadding) ? 4 : 2;
        }
        // Mask 19 covers bits 0, 1 and 4, and the test passes only with bits 1 and 4 set and bit 0
        // clear. For example, flags2 = 18 passes, while 20 (padding marked 4) gives 20 & 19 = 16
        // and redraws, and 19 fails on bit 0.
        if ((flags2 & 19) == 18) {
            // Even when the test passes, drawing is skipped only if x() returns true, and L() is
            // called before the early return.
            boolean skip = composer2.x();
            if (skip) {
                composer2.L();
                return Unit.INSTANCE;
            }
        }
        // Any ordinal other than 0 or 1 reaches the throwing branch.
        int ordinal = ((ModeKind) modeState.getValue()).ordinal();
        if (ordinal == 0) {
            composer2.Q(188513747);
            UiState s = (UiState) uiState.getValue();
            composer2.Q(-1656484563);
            // The stored object from G() is reused unless h reports its dependency as changed or
            // the object equals l_2.a. In that case a new one is built and stored with a0.
            boolean structureChanged = composer2.h(controller);
            ShieldService shieldService = controller;
            Object next = composer2.G();
            if (structureChanged || next == l_2.a) {
                // The reference carries the ShieldService method name and its JVM descriptor. (Z)V
                // means one boolean parameter and no result, which matches the Function1 cast
                // below.
                next = new X_2(1, shieldService, ShieldService.class, "setMasterEnabled", "setMasterEnabled(Z)V", 0, 1);
                composer2.a0(next);
            }
            h_2 functionReferenceKind = (h_2) next;
            composer2.p(false);
            Function1 onMasterToggle = (Function1) functionReferenceKind;
            composer2.Q(-1656481980);
            boolean structureChanged2 = composer2.h(context);
            // This local shadows the field with the same object, so the later h checks key on the
            // same Context as the check just above.
            Context context = this.context;
            Object next2 = composer2.G();
            if (structureChanged2 || next2 == l_2.a) {
                // The two launchers here differ only in their int argument, 0 and then 1, and both
                // depend only on context.
                next2 = new SettingsIntentLauncher(context, 0);
                composer2.a0(next2);
            }
            Function0 onOpenUsageAccess = (Function0) next2;
            composer2.p(false);
            composer2.Q(-1656477654);
            boolean structureChanged3 = composer2.h(context);
            Object next3 = composer2.G();
            if (structureChanged3 || next3 == l_2.a) {
                next3 = new SettingsIntentLauncher(context, 1);
                composer2.a0(next3);
            }
            Function0 onOpenDndAccess = (Function0) next3;
            composer2.p(false);
            composer2.Q(-1656473087);
            c.f resultLauncher = this.navigator;
            boolean structureChanged4 = composer2.h(resultLauncher);
            Object next4 = composer2.G();
            if (structureChanged4 || next4 == l_2.a) {
                // This block is keyed on the navigator and not on context, so only a change of
                // navigator rebuilds it.
                next4 = new ShieldResultLambda(1, resultLauncher);
                composer2.a0(next4);
            }
            Function0 onOpenAbout = (Function0) next4;
            composer2.p(false);
            composer2.Q(-1656468075);
            boolean structureChanged5 = composer2.h(shieldService);
            Object next5 = composer2.G();
            if (structureChanged5 || next5 == l_2.a) {
                next5 = new X_2(1, shieldService, ShieldService.class, "setPostLockShieldEnabled", "setPostLockShieldEnabled(Z)V", 0, 6);
                composer2.a0(next5);
            }
            h_2 functionReferenceKind2 = (h_2) next5;
            composer2.p(false);
            Function1 onPostLockToggle = (Function1) functionReferenceKind2;
            composer2.Q(-1656465358);
            boolean structureChanged6 = composer2.h(shieldService);
            Object next6 = composer2.G();
            if (structureChanged6 || next6 == l_2.a) {
                // The (J)V descriptor marks a long parameter, so this callback and the put-away
                // delay one pass a long, not a boolean.
                next6 = new X_2(1, shieldService, ShieldService.class, "setPostLockDurationMs", "setPostLockDurationMs(J)V", 0, 7);
                composer2.a0(next6);
            }
            h_2 functionReferenceKind3 = (h_2) next6;
            composer2.p(false);
            Function1 onPostLockDurationSelect = (Function1) functionReferenceKind3;
            composer2.Q(-1656462888);
            boolean structureChanged7 = composer2.h(shieldService);
            Object next7 = composer2.G();
            if (structureChanged7 || next7 == l_2.a) {
                next7 = new X_2(1, shieldService, ShieldService.class, "setPocketAndFaceDownEnabled", "setPocketAndFaceDownEnabled(Z)V", 0, 8);
                composer2.a0(next7);
            }
            h_2 functionReferenceKind4 = (h_2) next7;
            composer2.p(false);
            Function1 onPocketToggle = (Function1) functionReferenceKind4;
            composer2.Q(-1656460278);
            boolean structureChanged8 = composer2.h(shieldService);
            Object next8 = composer2.G();
            if (structureChanged8 || next8 == l_2.a) {
                // Unlike its neighbours, this setter takes an object parameter rather than a
                // primitive, as the L...; form in its descriptor shows.
                next8 = new X_2(1, shieldService, ShieldService.class, "setPocketMode", "setPocketMode(Lcom/ralsavik/touchshield/model/ProtectionMode;)V", 0, 9);
                composer2.a0(next8);
            }
            h_2 functionReferenceKind5 = (h_2) next8;
            composer2.p(false);
            Function1 onPocketModeSelect = (Function1) functionReferenceKind5;
            composer2.Q(-1656457996);
            boolean structureChanged9 = composer2.h(shieldService);
            Object next9 = composer2.G();
            if (structureChanged9 || next9 == l_2.a) {
                next9 = new X_2(1, shieldService, ShieldService.class, "setFaceDownGuardEnabled", "setFaceDownGuardEnabled(Z)V", 0, 10);
                composer2.a0(next9);
            }
            h_2 functionReferenceKind6 = (h_2) next9;
            composer2.p(false);
            Function1 onFaceDownToggle = (Function1) functionReferenceKind6;
            composer2.Q(-1656455180);
            boolean structureChanged10 = composer2.h(shieldService);
            Object next10 = composer2.G();
            if (structureChanged10 || next10 == l_2.a) {
                next10 = new X_2(1, shieldService, ShieldService.class, "setPocketUseLightSensor", "setPocketUseLightSensor(Z)V", 0, 2);
                composer2.a0(next10);
            }
            h_2 functionReferenceKind7 = (h_2) next10;
            composer2.p(false);
            Function1 onLightSensorToggle = (Function1) functionReferenceKind7;
            composer2.Q(-1656452621);
            boolean structureChanged11 = composer2.h(shieldService);
            Object next11 = composer2.G();
            if (structureChanged11 || next11 == l_2.a) {
                next11 = new X_2(1, shieldService, ShieldService.class, "setPutAwayGuardEnabled", "setPutAwayGuardEnabled(Z)V", 0, 3);
                composer2.a0(next11);
            }
            h_2 functionReferenceKind8 = (h_2) next11;
            composer2.p(false);
            Function1 onPutAwayToggle = (Function1) functionReferenceKind8;
            composer2.Q(-1656450098);
            boolean structureChanged12 = composer2.h(shieldService);
            Object next12 = composer2.G();
            if (structureChanged12 || next12 == l_2.a) {
                next12 = new X_2(1, shieldService, ShieldService.class, "setPutAwayDelayMs", "setPutAwayDelayMs(J)V", 0, 4);
                composer2.a0(next12);
            }
            h_2 functionReferenceKind9 = (h_2) next12;
            composer2.p(false);
            Function1 onPutAwayDelaySelect = (Function1) functionReferenceKind9;
            composer2.Q(-1656447560);
            boolean structureChanged13 = composer2.h(shieldService);
            Object next13 = composer2.G();
            if (structureChanged13 || next13 == l_2.a) {
                next13 = new X_2(1, shieldService, ShieldService.class, "setLockscreenQsGuardEnabled", "setLockscreenQsGuardEnabled(Z)V", 0, 5);
                composer2.a0(next13);
            }
            h_2 functionReferenceKind10 = (h_2) next13;
            composer2.p(false);
            Function1 onQsGuardToggle = (Function1) functionReferenceKind10;
            // Arguments are positional. Swapping two Function1 or two Function0 callbacks here
            // would still compile but wire a control to the wrong setter.
            UiHelpers.settingsContent(s, onMasterToggle, onOpenUsageAccess, onOpenDndAccess, onOpenAbout, onPostLockToggle, onPostLockDurationSelect, onPocketToggle, onPocketModeSelect, onFaceDownToggle, onLightSensorToggle, onPutAwayToggle, onPutAwayDelaySelect, onQsGuardToggle, b_2.d(i_2.a, innerPadding), composer2, 0, 0, 0);
            composer2.p(false);
        } else if (ordinal == 1) {
            composer2.Q(189934911);
            UiState s2 = (UiState) uiState.getValue();
            composer2.Q(-1656437772);
            boolean structureChanged14 = composer2.h(controller);
            ShieldService shieldService2 = controller;
            T1.c_2 permissionChecker = this.permissionHandler;
            // The non-short-circuit | makes all three h calls run on every pass, even after an
            // earlier one returns true.
            boolean structureChanged15 = structureChanged14 | composer2.h(permissionChecker);
            Context context2 = this.context;
            boolean structureChanged16 = structureChanged15 | composer2.h(context2);
            Object next14 = composer2.G();
            if (structureChanged16 || next14 == l_2.a) {
                // This object is rebuilt only when controller, permissionHandler or context
                // changes. The dispatcher is handed over as it is at build time.
                next14 = new SettingsToggleAction(shieldService2, permissionChecker, dispatcher, context2);
                composer2.a0(next14);
            }
            Function0 onRequestProtection = (Function0) next14;
            composer2.p(false);
            composer2.Q(-1656421686);
            boolean structureChanged17 = composer2.h(shieldService2);
            Object next15 = composer2.G();
            if (structureChanged17 || next15 == l_2.a) {
                // This reference is a d_2 rather than an X_2 and is cast to Function0, matching the
                // no-argument "clearEventLog()V".
                next15 = new d_2(0, shieldService2, ShieldService.class, "clearEventLog", "clearEventLog()V", 0, 4);
                composer2.a0(next15);
            }
            h_2 functionReferenceKind11 = (h_2) next15;
            composer2.p(false);
            Function0 onClearLog = (Function0) functionReferenceKind11;
            composer2.Q(-1656419262);
            boolean structureChanged18 = composer2.h(context2);
            Object next16 = composer2.G();
            if (structureChanged18 || next16 == l_2.a) {
                // Launcher kind 2 backs the about action on the log screen, while the settings
                // screen routes its about action through the navigator.
                next16 = new SettingsIntentLauncher(context2, 2);
                composer2.a0(next16);
            }
            Function0 onAboutClicked = (Function0) next16;
            composer2.p(false);
            ShieldScaffold.eventLogContent(s2, onRequestProtection, onClearLog, onAboutClicked, b_2.d(i_2.a, innerPadding), composer2, 0);
            composer2.p(false);
        } else {
            // The Q and p pairing is kept on this path too, before the exception is thrown.
            composer2.Q(-1656487760);
            composer2.p(false);
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
