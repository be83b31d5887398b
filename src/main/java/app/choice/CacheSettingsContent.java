/*
 * Supplies one of two three-argument composable bodies, chosen by which constructor built the
 * object and recorded in variant. The first constructor (variant 0) keeps a slider state and a
 * Palette, and its body, run with an AnimatedVisibility receiver, lays out a slider with range
 * labels, a mode group, two switch rows, a second option group built from PocketConfig.SOURCES and
 * a status row. User changes go to the stored callbacks. The second constructor (variant 1) keeps
 * a Boolean-valued state and a ScreenState, and its body, run with an item receiver, builds a
 * toggle for that state and hands every stored value to CacheScreen.content. Both constructors
 * fill the same fields, so what each field holds depends on variant.
 */
package app.choice;

import D.C0_2;
import D.X1;
import D.Z0_2;
import D.c2;
import D.w1_2;

import G.X_2;
import G.c0_2;
import G.h0_2;
import G.n0_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import callback.SliderChangeAction;

import java.util.List;

import app.settings.PocketConfig;
import app.settings.PocketMode;

import q.N_2;
import q.O_2;

import screen.CacheScreen;

import theme.Palette;

import ui.ScreenState;
import ui.StateToggle;
import ui.StatusCardContent;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * invoke receives the receiver scope, the composer and an int, and returns Unit.INSTANCE on every
 * path.
 */
public final class CacheSettingsContent implements Function3 {
    /**
     * Set to 0 by the first constructor and 1 by the second; invoke runs the settings panel for 0
     * and the item body for any other value.
     */
    public final int variant;
    /**
     * In variant 0 this is the h0_2 passed as sliderState, which invoke casts back to h0_2; in
     * variant 1 it is the expanded state, read with getValue as a Boolean and passed to
     * StateToggle.
     */
    public final c0_2 state;
    public final PocketConfig settings;
    /**
     * A Palette in variant 0, cast only when enabled is true to colour the status card, and a
     * ScreenState in variant 1, from which capability.available is read; building with the wrong
     * constructor would make these casts throw ClassCastException.
     */
    public final Object data;
    /**
     * In variant 0 it picks the active or inactive status text and whether the card or the action
     * button is shown; in variant 1 it is only passed on to CacheScreen.content.
     */
    public final boolean enabled;
    /**
     * invoke never calls any of the callbacks itself; it passes them to the slider wrappers, the
     * segmented groups, the switch rows, the action button or CacheScreen.content.
     */
    public final Function1 onFirstSwitchChange;
    public final Function1 onSecondSwitchChange;
    public final Function1 onSliderChange;
    public final Function1 onModeSelected;
    public final Function1 onSourceSelected;
    public final Function0 onAction;

    /**
     * Builds the variant 0 panel: the palette goes into data and sliderState into state, and no
     * argument is checked here.
     */
    public CacheSettingsContent(PocketConfig settings, Function1 onFirstSwitchChange, Function1 onSecondSwitchChange, h0_2 sliderState, Function1 onSliderChange, Function1 onModeSelected, Function1 onSourceSelected, boolean enabled, Palette palette, Function0 onAction) {
        this.variant = 0;
        this.settings = settings;
        this.onFirstSwitchChange = onFirstSwitchChange;
        this.onSecondSwitchChange = onSecondSwitchChange;
        this.state = sliderState;
        this.onSliderChange = onSliderChange;
        this.onModeSelected = onModeSelected;
        this.onSourceSelected = onSourceSelected;
        this.enabled = enabled;
        this.data = palette;
        this.onAction = onAction;
    }

    /**
     * Builds the variant 1 item; screenState must have a non-null capability, because invoke reads
     * screenState.capability.available on every call that is not skipped.
     */
    public CacheSettingsContent(c0_2 expandedState, PocketConfig settings, ScreenState screenState, boolean enabled, Function1 onFirstSwitchChange, Function1 onSecondSwitchChange, Function1 onSliderChange, Function1 onModeSelected, Function1 onSourceSelected, Function0 onAction) {
        this.variant = 1;
        this.state = expandedState;
        this.settings = settings;
        this.data = screenState;
        this.enabled = enabled;
        this.onFirstSwitchChange = onFirstSwitchChange;
        this.onSecondSwitchChange = onSecondSwitchChange;
        this.onSliderChange = onSliderChange;
        this.onModeSelected = onModeSelected;
        this.onSourceSelected = onSourceSelected;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        Object unit = Unit.INSTANCE;
        Object data = this.data;
        // Values read from composer.G() are compared with this marker; a match means nothing has
        // been stored yet, which forces a new callback object to be built and stored with a0.
        X_2 empty = G.l_2.a;
        c0_2 state = this.state;
        switch (this.variant) {
            case 0:
                {
                    l.i_2 visibilityScope = (l.i_2) o;
                    G.q_2 composer = (G.q_2) o1;
                    ((Number) o2).intValue();
                    Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                    FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a_2;
                    float horizontalPadding = 16;
                    // Applies the same padding of 16 to both horizontal sides of the full-width
                    // modifier.
                    S.l_2 paddedModifier = androidx.compose.foundation.layout.b_2.h(fillMaxWidth, horizontalPadding, 0.0F, horizontalPadding, 18, 2);
                    // Outer column holding all sections
                    q.s_2 outerPolicy = q.q_2.a(new q.g_2(14), composer, 6);
                    // Every nested layout below repeats this sequence. It reads composer.P as a
                    // key hash and reads composer.m(), builds the modifier, and calls U. It then
                    // calls l with the node factory when O_3 is true, or d0 otherwise. Next it
                    // sets the policy, local map and modifier through G.d_2.M, and it rewrites the
                    // key hash only when O_3 is true or G() differs from it. Each opening is
                    // closed later by a p(true) call.
                    int outerKeyHash = composer.P;
                    n0_2 outerLocalMap = composer.m();
                    S.l_2 outerModifier = S.m_2.c(composer, paddedModifier);
                    p0.k_2.c.getClass();
                    p0.i_2 nodeFactory = p0.j_2.b;
                    composer.U();
                    if (composer.O_3) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }
                    p0.h_2 setMeasurePolicy = p0.j_2.f;
                    G.d_2.M(setMeasurePolicy, composer, outerPolicy);
                    p0.h_2 setLocalMap = p0.j_2.e;
                    G.d_2.M(setLocalMap, composer, outerLocalMap);
                    p0.h_2 setKeyHash = p0.j_2.g;
                    if (composer.O_3 || !Intrinsics.areEqual(composer.G(), outerKeyHash)) {
                        G.m_2.j(outerKeyHash, composer, outerKeyHash, setKeyHash);
                    }
                    p0.h_2 setModifier = p0.j_2.d;
                    G.d_2.M(setModifier, composer, outerModifier);
                    // The first separator call uses factor 0.6F; the three later ones use 0.45F.
                    C0_2.f(null, 0.0F, Z.r_2.b(0.6F, C0_2.k(composer).B), composer, 0, 3);
                    // Slider section: title, current value, slider and range labels
                    q.s_2 sliderPolicy = q.q_2.a(q.j_2.c, composer, 0);
                    int sliderKeyHash = composer.P;
                    n0_2 sliderLocalMap = composer.m();
                    S.l_2 sliderModifier = S.m_2.c(composer, fillMaxWidth);
                    composer.U();
                    if (composer.O_3) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }
                    G.d_2.M(setMeasurePolicy, composer, sliderPolicy);
                    G.d_2.M(setLocalMap, composer, sliderLocalMap);
                    if (composer.O_3 || !Intrinsics.areEqual(composer.G(), sliderKeyHash)) {
                        G.m_2.j(sliderKeyHash, composer, sliderKeyHash, setKeyHash);
                    }
                    G.d_2.M(setModifier, composer, sliderModifier);
                    q.c_2 spaceBetween = q.j_2.f;
                    S.c_2 centerVertically = S.a.n;
                    // The header row spreads the title and the value text apart with spaceBetween
                    // and centres them vertically.
                    O_2 headerPolicy = N_2.a(spaceBetween, centerVertically, composer, 54);
                    int headerKeyHash = composer.P;
                    n0_2 headerLocalMap = composer.m();
                    S.l_2 headerModifier = S.m_2.c(composer, fillMaxWidth);
                    composer.U();
                    if (composer.O_3) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }
                    G.d_2.M(setMeasurePolicy, composer, headerPolicy);
                    G.d_2.M(setLocalMap, composer, headerLocalMap);
                    if (composer.O_3 || !Intrinsics.areEqual(composer.G(), headerKeyHash)) {
                        G.m_2.j(headerKeyHash, composer, headerKeyHash, setKeyHash);
                    }
                    G.d_2.M(setModifier, composer, headerModifier);
                    c2.b(s1.b_2.j(R.string.extra_post_lock_duration_title, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, C0_2.l(composer).m, composer, 0, 0,
                            65534);
                    Object[] valueArgs = new Object[2];
                    h0_2 sliderState = (h0_2) state;
                    // The value text gets the slider value in two forms: a value of 3500.0 gives
                    // 3.5 and 3500. The int cast truncates, so 3499.9 gives 3499.
                    valueArgs[0] = sliderState.g() / 1000.0F;
                    valueArgs[1] = (int) sliderState.g();
                    String valueText = s1.b_2.k(R.string.extra_post_lock_duration_value, valueArgs, composer);
                    x0.B valueStyle = x0.B.a(C0_2.l(composer).n, 0L, null, null, 0L, 0L, null, 16777151);
                    c2.b(valueText, null, C0_2.k(composer).a, 0L, 0L, null, 0L, 0, false, 0, 0, valueStyle, composer, 0, 0, 65530);
                    composer.p(true);
                    float sliderValue = sliderState.g();
                    // Bounds 2000 and 7000 match the range labels 2.0 and 7.0 below, which are the
                    // bounds divided by 1000; changing one without the other makes the labels
                    // disagree with the slider ends.
                    K1.a valueRange = new K1.a(2000.0F, 7000.0F);
                    // Each Q call with a fixed key is paired with the p(false) after its block.
                    // Between them the change callback is rebuilt only when f reports that
                    // sliderState or onSliderChange changed, or when G returns the empty marker;
                    // otherwise the stored SliderChangeAction is reused.
                    composer.Q(-368819600);
                    boolean stateChanged = composer.f(sliderState);
                    Function1 onSliderChange = this.onSliderChange;
                    // The non-short-circuit | makes f run for both sliderState and onSliderChange
                    // on every pass; with || the second f call would be skipped whenever the first
                    // returned true.
                    boolean changeInvalid = stateChanged | composer.f(onSliderChange);
                    Object changeCached = composer.G();
                    if (changeInvalid || changeCached == empty) {
                        changeCached = new SliderChangeAction(onSliderChange, 2, sliderState);
                        composer.a0(changeCached);
                    }
                    Function1 onValueChange = (Function1) changeCached;
                    composer.p(false);
                    composer.Q(-368801250);
                    boolean finishedInvalid = composer.f(onSliderChange) | composer.f(sliderState);
                    Object finishedCached = composer.G();
                    if (finishedInvalid || finishedCached == empty) {
                        // Wraps the same onSliderChange as the change callback, but takes the
                        // state before the int argument, unlike SliderChangeAction.
                        finishedCached = new SliderFinishedAction(onSliderChange, sliderState, 1);
                        composer.a0(finishedCached);
                    }
                    Function0 onValueChangeFinished = (Function0) finishedCached;
                    composer.p(false);
                    // The slider gets the current state value, the change callback, the 2000 to
                    // 7000 range and the finished callback, so one drag reaches onSliderChange
                    // through both wrappers.
                    w1_2.b(sliderValue, onValueChange, null, false, valueRange, 9, onValueChangeFinished, null, null, composer, 196608);
                    O_2 rangePolicy = N_2.a(spaceBetween, S.a.m, composer, 6);
                    int rangeKeyHash = composer.P;
                    n0_2 rangeLocalMap = composer.m();
                    S.l_2 rangeModifier = S.m_2.c(composer, fillMaxWidth);
                    composer.U();
                    if (composer.O_3) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }
                    G.d_2.M(setMeasurePolicy, composer, rangePolicy);
                    G.d_2.M(setLocalMap, composer, rangeLocalMap);
                    if (composer.O_3 || !Intrinsics.areEqual(composer.G(), rangeKeyHash)) {
                        G.m_2.j(rangeKeyHash, composer, rangeKeyHash, setKeyHash);
                    }
                    G.d_2.M(setModifier, composer, rangeModifier);
                    String minLabel = s1.b_2.k(R.string.unit_seconds, new Object[]{2.0F}, composer);
                    x0.B minStyle = C0_2.l(composer).l;
                    c2.b(minLabel, null, C0_2.k(composer).s, 0L, 0L, null, 0L, 0, false, 0, 0, minStyle, composer, 0, 0, 65530);
                    String maxLabel = s1.b_2.k(R.string.unit_seconds, new Object[]{7.0F}, composer);
                    x0.B maxStyle = C0_2.l(composer).l;
                    c2.b(maxLabel, null, C0_2.k(composer).s, 0L, 0L, null, 0L, 0, false, 0, 0, maxStyle, composer, 0, 0, 65530);
                    // The first p(true) closes the range row and the second closes the slider
                    // section column, in reverse order of opening.
                    composer.p(true);
                    composer.p(true);
                    C0_2.f(null, 0.0F, Z.r_2.b(0.45F, C0_2.k(composer).B), composer, 0, 3);
                    // Mode chips section
                    float sectionSpacing = 8;
                    q.s_2 modePolicy = q.q_2.a(new q.g_2(sectionSpacing), composer, 6);
                    int modeKeyHash = composer.P;
                    n0_2 modeLocalMap = composer.m();
                    S.l_2 modeModifier = S.m_2.c(composer, fillMaxWidth);
                    composer.U();
                    if (composer.O_3) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }
                    G.d_2.M(setMeasurePolicy, composer, modePolicy);
                    G.d_2.M(setLocalMap, composer, modeLocalMap);
                    if (composer.O_3 || !Intrinsics.areEqual(composer.G(), modeKeyHash)) {
                        G.m_2.j(modeKeyHash, composer, modeKeyHash, setKeyHash);
                    }
                    G.d_2.M(setModifier, composer, modeModifier);
                    c2.b(s1.b_2.j(R.string.extra_mode_title, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, C0_2.l(composer).m, composer, 0, 0,
                            65534);
                    // The two (PocketMode, string resource id) pairs are given in this order to
                    // SegmentedButtonContent with settings, onModeSelected and a trailing 0; the
                    // source group reuses that class with PocketConfig.SOURCES, onSourceSelected
                    // and a trailing 1.
                    Pair[] modePairs = new Pair[2];
                    PocketMode autoSleep = PocketMode.AUTO_SLEEP;
                    Integer autoSleepLabel = R.string.mode_auto_sleep;
                    modePairs[0] = new Pair(autoSleep, autoSleepLabel);
                    PocketMode samsungCurtain = PocketMode.SAMSUNG_CURTAIN;
                    Integer samsungCurtainLabel = R.string.mode_samsung_curtain;
                    modePairs[1] = new Pair(samsungCurtain, samsungCurtainLabel);
                    List modeOptions = CollectionsKt.listOf(modePairs);
                    PocketConfig settings = this.settings;
                    Z0_2.b(fillMaxWidth, 0.0F, O.f.b(14051891, new SegmentedButtonContent(modeOptions, settings, onModeSelected, 0), composer), composer, 390);
                    composer.p(true);
                    // The mode column has already been closed, so the two switch rows sit directly
                    // in the outer column. The first reflects settings.faceDownGuardEnabled and
                    // reports to onFirstSwitchChange; the second uses pocketUseLightSensor and
                    // onSecondSwitchChange.
                    CacheScreen.switchRow(s1.b_2.j(R.string.pocket_face_down_title, composer), s1.b_2.j(R.string.pocket_face_down_desc, composer), settings.faceDownGuardEnabled, this.onFirstSwitchChange, composer, 0);
                    CacheScreen.switchRow(s1.b_2.j(R.string.pocket_light_sensor_title, composer), s1.b_2.j(R.string.pocket_light_sensor_desc, composer), settings.pocketUseLightSensor, onSecondSwitchChange, composer, 0);
                    C0_2.f(null, 0.0F, Z.r_2.b(0.45F, C0_2.k(composer).B), composer, 0, 3);
                    // Source chips section
                    q.s_2 sourcePolicy = q.q_2.a(new q.g_2(sectionSpacing), composer, 6);
                    int sourceKeyHash = composer.P;
                    n0_2 sourceLocalMap = composer.m();
                    S.l_2 sourceModifier = S.m_2.c(composer, fillMaxWidth);
                    composer.U();
                    if (composer.O_3) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }
                    G.d_2.M(setMeasurePolicy, composer, sourcePolicy);
                    G.d_2.M(setLocalMap, composer, sourceLocalMap);
                    if (composer.O_3 || !Intrinsics.areEqual(composer.G(), sourceKeyHash)) {
                        G.m_2.j(sourceKeyHash, composer, sourceKeyHash, setKeyHash);
                    }
                    G.d_2.M(setModifier, composer, sourceModifier);
                    c2.b(s1.b_2.j(R.string.extra_put_away_delay_title, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, C0_2.l(composer).m, composer, 0, 0,
                            65534);
                    List sourceOptions = PocketConfig.SOURCES;
                    Z0_2.b(fillMaxWidth, 0.0F, O.f.b(-1113324654, new SegmentedButtonContent(sourceOptions, settings, this.onSourceSelected, 1), composer), composer, 390);
                    composer.p(true);
                    C0_2.f(null, 0.0F, Z.r_2.b(0.45F, C0_2.k(composer).B), composer, 0, 3);
                    // Status row: label and state text on the left, card or action button on the right
                    float rowSpacing = 12;
                    O_2 statusPolicy = N_2.a(new q.g_2(rowSpacing), centerVertically, composer, 54);
                    int statusKeyHash = composer.P;
                    n0_2 statusLocalMap = composer.m();
                    S.l_2 statusModifier = S.m_2.c(composer, fillMaxWidth);
                    composer.U();
                    if (composer.O_3) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }
                    G.d_2.M(setMeasurePolicy, composer, statusPolicy);
                    G.d_2.M(setLocalMap, composer, statusLocalMap);
                    if (composer.O_3 || !Intrinsics.areEqual(composer.G(), statusKeyHash)) {
                        G.m_2.j(statusKeyHash, composer, statusKeyHash, setKeyHash);
                    }
                    G.d_2.M(setModifier, composer, statusModifier);
                    if (!(1.0F > 0.0)) {
                        throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                    }
                    // Weight 1.0 with fill set to true makes the label column take the width left
                    // over after the trailing card or button.
                    LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                    q.s_2 labelPolicy = q.q_2.a(new q.g_2(2), composer, 6);
                    int labelKeyHash = composer.P;
                    n0_2 labelLocalMap = composer.m();
                    S.l_2 labelModifier = S.m_2.c(composer, weight);
                    composer.U();
                    if (composer.O_3) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }
                    G.d_2.M(setMeasurePolicy, composer, labelPolicy);
                    G.d_2.M(setLocalMap, composer, labelLocalMap);
                    if (composer.O_3 || !Intrinsics.areEqual(composer.G(), labelKeyHash)) {
                        G.m_2.j(labelKeyHash, composer, labelKeyHash, setKeyHash);
                    }
                    G.d_2.M(setModifier, composer, labelModifier);
                    c2.b(s1.b_2.j(R.string.extra_call_title, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                            x0.B.a(C0_2.l(composer).i, 0L, B0.n_2.g, null, 0L, 0L, null, 16777211), composer, 0, 0, 65534);
                    // The same flag chooses the status text here and the trailing element below,
                    // so the text and the element always agree.
                    boolean enabled = this.enabled;
                    String statusText = s1.b_2.j(enabled ? R.string.extra_call_active : R.string.extra_call_inactive, composer);
                    x0.B statusStyle = C0_2.l(composer).l;
                    c2.b(statusText, null, C0_2.k(composer).s, 0L, 0L, null, 0L, 0, false, 0, 0, statusStyle, composer, 0, 0, 65530);
                    composer.p(true);
                    // Each branch opens with its own Q key and closes with p(false), so the two
                    // branches stay separate groups.
                    if (enabled) {
                        composer.Q(1460097317);
                        v.d_2 shape = v.e_2.a();
                        // This cast holds only because variant 0 stores the Palette in data; it
                        // runs only when enabled is true.
                        Palette palette = (Palette) data;
                        X1.a(null, shape, palette.accent, 0L, 0.0F, 0.0F, null, O.f.b(1650453339, new StatusCardContent(palette, 2), composer), composer,
                                12582912, 121);
                        composer.p(false);
                    } else {
                        composer.Q(1460768033);
                        float verticalPadding = 6;
                        // The padding is 12 horizontally and 6 vertically, reusing rowSpacing for
                        // both sides.
                        q.J_2 buttonPadding = new q.J_2(rowSpacing, verticalPadding, rowSpacing, verticalPadding);
                        O.a buttonLabel = SecondaryLambdaInstances.filledTonalButtonContent;
                        C0_2.e(onAction, null, false, null, null, null, buttonPadding, buttonLabel, composer, 817889280, 382);
                        composer.p(false);
                    }
                    // These two calls close the status row and then the outer column. That leaves
                    // eight U openings matched by eight p(true) calls, which must stay balanced if
                    // a section is added or removed.
                    composer.p(true);
                    composer.p(true);
                    return unit;
                }
            default:
                {
                    r.c_2 itemScope = (r.c_2) o;
                    G.q_2 composer = (G.q_2) o1;
                    int changed = ((Number) o2).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    // Only a changed value whose bits 0x11 are exactly 0x10 can skip the body, and
                    // then only when composer.x() is true. For example, 0x10 can skip, but 0x11 or
                    // 0x01 always run the body.
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        // The unboxing throws NullPointerException if the state holds null, so the
                        // state must always hold a Boolean.
                        boolean expanded = (Boolean) state.getValue();
                        composer.Q(1240058399);
                        // The toggle is rebuilt only when f reports that the state changed or G
                        // returns the empty marker; otherwise the stored StateToggle is reused.
                        boolean stateChanged = composer.f(state);
                        Object toggleCached = composer.G();
                        if (stateChanged || toggleCached == empty) {
                            toggleCached = new StateToggle(state, 5);
                            composer.a0(toggleCached);
                        }
                        Function0 onToggle = (Function0) toggleCached;
                        composer.p(false);
                        boolean available = ((ScreenState) data).capability.available;
                        Function1 onSourceSelected = this.onSourceSelected;
                        Function0 onAction = this.onAction;
                        // The item passes the expanded flag, the toggle, settings, the capability
                        // flag, enabled, the five Function1 callbacks and onAction on to
                        // CacheScreen.content, which does the whole layout.
                        CacheScreen.content(expanded, onToggle, settings, available, this.enabled, this.onFirstSwitchChange, onSecondSwitchChange, onSliderChange, onModeSelected, onSourceSelected, onAction, composer, 0);
                    }
                    return unit;
                }
        }
    }
}
