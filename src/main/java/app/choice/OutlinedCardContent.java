/*
 * Builds the body of an outlined card in one of two layouts, chosen by kind. Kind 0 emits a
 * full-width column of four icon-title toggle rows for PocketConfig flags, each wired to one
 * stored callback. Any other kind emits a padded column holding a title row with a themed
 * container, then three check rows for CheckOptions whose actions run as Function0. Both paths
 * start every layout node with the same fixed sequence of composer calls and setters. The casts of
 * state and of the callbacks depend on kind, so a caller must pair kind with matching argument
 * types.
 */
package app.choice;

import D.C0_2;
import D.K_2;
import D.M_2;
import D.X1;
import D.c2;
import D.l2;
import D.m2;

import G.U0_2;
import G.n0_2;
import G.o0_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.settings.PocketConfig;
import app.icons.RowIcons;
import app.settings.CheckOptions;
import app.settings.SettingsContent;
import app.theme.ThemeColors;
import app.ui.ShieldScaffold;
import app.ui.UiHelpers;
import app.util.AppHelpers;

import q.N_2;
import q.O_2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * A Function3 whose invoke receives the card scope, the composer and the change flags. The
 * constructor only stores its arguments, so a mismatch between kind and argument types first shows
 * up as a ClassCastException inside invoke.
 */
public final class OutlinedCardContent implements Function3 {
    /**
     * Zero selects the toggle list; every non-zero value takes the same default branch.
     */
    public final int kind;
    /**
     * Cast to PocketConfig in kind 0 and to CheckOptions otherwise; only boolean fields are read
     * from it, one per row.
     */
    public final Object state;
    /**
     * Change handler of the post-lock row in kind 0; action of the accessibility row in the other
     * kind.
     */
    public final Function onNotifyChanged;
    /**
     * Handler of the pocket row in kind 0; action of the battery row otherwise.
     */
    public final Function onSoundChanged;
    /**
     * Handler of the put-away row in kind 0; action of the phone row otherwise.
     */
    public final Function onVibrateChanged;
    /**
     * Typed Object rather than Function because the default kind stores ThemeColors here. Its
     * containerColor fills the X1.a container, and it is also handed to SettingsContent.
     */
    public final Object onLightChanged;
    public OutlinedCardContent(Object state, Function onNotifyChanged, Function onSoundChanged, Function onVibrateChanged, Object onLightChanged, int kind) {
        this.kind = kind;
        this.state = state;
        this.onNotifyChanged = onNotifyChanged;
        this.onSoundChanged = onSoundChanged;
        this.onVibrateChanged = onVibrateChanged;
        this.onLightChanged = onLightChanged;
    }

    /**
     * Fields are copied to locals once. Both branches read obj as the card scope, obj2 as the
     * composer and obj3 as an Integer flag word, and the result is always Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Object unitValue = Unit.INSTANCE;
        Function onVibrateChanged = this.onVibrateChanged;
        Function onSoundChanged = this.onSoundChanged;
        Function onNotifyChanged = this.onNotifyChanged;
        Object state = this.state;
        Object onLightChanged = this.onLightChanged;
        switch (kind) {
            case 0:
                q.t_2 cardScope = (q.t_2) obj;
                G.q_2 composer = (G.q_2) obj2;
                int changed = ((Number) obj3).intValue();
                // A null scope stops the call here, before the composer is touched.
                Intrinsics.checkNotNullParameter(cardScope, "$this$OutlinedCard");
                // Skip when nothing changed and the composer allows skipping
                if ((changed & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    FillElement fillWidth = androidx.compose.foundation.layout.c_2.a_2;
                    q.s_2 columnPolicy = q.q_2.a(q.j_2.c, composer, 0);
                    // The key is read from composer.P before the node is started so it can be
                    // compared later with composer.G(). The key-hash setter runs only when O_3 is
                    // set or that stored value differs.
                    int columnKey = composer.P;
                    n0_2 columnLocals = composer.m();
                    S.l_2 columnModifier = S.m_2.c(composer, fillWidth);
                    p0.i_2 nodeFactory = p0.j_2.b;
                    // Every layout node here starts the same way: U(), then l(nodeFactory) when
                    // O_3 is set, else d0(). The setters are applied only after this step.
                    composer.U();
                    if (composer.O_3) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }
                    // Setters go in a fixed order: measure policy, locals, key hash when needed,
                    // then modifier. The default branch repeats this order for each of its three
                    // nodes.
                    p0.h_2 setMeasurePolicy = p0.j_2.f;
                    G.d_2.M(setMeasurePolicy, composer, columnPolicy);
                    p0.h_2 setLocals = p0.j_2.e;
                    G.d_2.M(setLocals, composer, columnLocals);
                    p0.h_2 setKeyHash = p0.j_2.g;
                    if (composer.O_3 || !Intrinsics.areEqual(composer.G(), columnKey)) {
                        G.m_2.j(columnKey, composer, columnKey, setKeyHash);
                    }
                    p0.h_2 setModifier = p0.j_2.d;
                    G.d_2.M(setModifier, composer, columnModifier);
                    // Each row shows one PocketConfig flag and passes its stored handler through,
                    // cast to Function1.
                    UiHelpers.IconTitleRow(RowIcons.getNotifyIcon(), s1.b_2.j(R.string.core_post_lock_title, composer), s1.b_2.j(R.string.core_post_lock_desc, composer), ((PocketConfig) state).postLockShieldEnabled, (Function1) onNotifyChanged, composer, 0);
                    UiHelpers.DividerSection(0, composer);
                    // The pocket row shows as on when either pocketGuardEnabled or
                    // faceDownGuardEnabled is true (false and true gives on), yet both are
                    // reported through the single onSoundChanged handler.
                    UiHelpers.IconTitleRow(AppHelpers.getDoNotTouch(), s1.b_2.j(R.string.core_pocket_title, composer), s1.b_2.j(R.string.core_pocket_desc, composer), ((PocketConfig) state).pocketGuardEnabled || ((PocketConfig) state).faceDownGuardEnabled, (Function1) onSoundChanged, composer, 0);
                    UiHelpers.DividerSection(0, composer);
                    UiHelpers.IconTitleRow(RowIcons.getVibrateIcon(), s1.b_2.j(R.string.core_put_away_title, composer), s1.b_2.j(R.string.core_put_away_desc, composer), ((PocketConfig) state).putAwayGuardEnabled, (Function1) onVibrateChanged, composer, 0);
                    UiHelpers.DividerSection(0, composer);
                    // In this kind onLightChanged must be a Function1; the other kind casts it to
                    // ThemeColors instead.
                    UiHelpers.IconTitleRow(AppHelpers.getSwipeDown(), s1.b_2.j(R.string.core_qs_title, composer), s1.b_2.j(R.string.core_qs_desc, composer), ((PocketConfig) state).lockscreenQsGuardEnabled, (Function1) onLightChanged, composer, 0);
                    // This single p(true) pairs with the U() above; the four rows and three
                    // DividerSection calls are emitted between them.
                    composer.p(true);
                }
                return unitValue;
            default:
                q.t_2 cardScope2 = (q.t_2) obj;
                G.q_2 composer2 = (G.q_2) obj2;
                int changed2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(cardScope2, "$this$OutlinedCard");
                // Same flag test as kind 0: a flag word of 16 gives 16 and can take the first
                // branch, while 0 or 17 never does and always builds the content.
                if ((changed2 & 17) == 16 && composer2.x()) {
                    composer2.L();
                } else {
                    FillElement fillWidth2 = androidx.compose.foundation.layout.c_2.a_2;
                    // Unlike kind 0, the outer column's modifier is fillWidth2 passed through
                    // b_2.e with 16, and its policy uses q.g_2(12) with flag 6 instead of q.j_2.c.
                    S.l_2 paddedModifier = androidx.compose.foundation.layout.b_2.e(fillWidth2, 16);
                    q.s_2 columnPolicy2 = q.q_2.a(new q.g_2(12), composer2, 6);
                    int columnKey2 = composer2.P;
                    n0_2 columnLocals2 = composer2.m();
                    S.l_2 columnModifier2 = S.m_2.c(composer2, paddedModifier);
                    p0.i_2 nodeFactory2 = p0.j_2.b;
                    composer2.U();
                    if (composer2.O_3) {
                        composer2.l(nodeFactory2);
                    } else {
                        composer2.d0();
                    }
                    p0.h_2 setMeasurePolicy2 = p0.j_2.f;
                    G.d_2.M(setMeasurePolicy2, composer2, columnPolicy2);
                    p0.h_2 setLocals2 = p0.j_2.e;
                    G.d_2.M(setLocals2, composer2, columnLocals2);
                    p0.h_2 setKeyHash2 = p0.j_2.g;
                    if (composer2.O_3 || !Intrinsics.areEqual(composer2.G(), columnKey2)) {
                        G.m_2.j(columnKey2, composer2, columnKey2, setKeyHash2);
                    }
                    p0.h_2 setModifier2 = p0.j_2.d;
                    G.d_2.M(setModifier2, composer2, columnModifier2);
                    S.c_2 verticalAlignment = S.a.n;
                    // The row nests inside the outer column, is built from q.j_2.f, the vertical
                    // alignment S.a.n and flag 54, and takes fillWidth2 unchanged as its modifier.
                    O_2 rowPolicy = N_2.a(q.j_2.f, verticalAlignment, composer2, 54);
                    int rowKey = composer2.P;
                    n0_2 rowLocals = composer2.m();
                    S.l_2 rowModifier = S.m_2.c(composer2, fillWidth2);
                    composer2.U();
                    if (composer2.O_3) {
                        composer2.l(nodeFactory2);
                    } else {
                        composer2.d0();
                    }
                    G.d_2.M(setMeasurePolicy2, composer2, rowPolicy);
                    G.d_2.M(setLocals2, composer2, rowLocals);
                    if (composer2.O_3 || !Intrinsics.areEqual(composer2.G(), rowKey)) {
                        G.m_2.j(rowKey, composer2, rowKey, setKeyHash2);
                    }
                    G.d_2.M(setModifier2, composer2, rowModifier);
                    // weight is the constant 1.0f, so the check below never throws; a value of
                    // zero or less would throw before the text column is started.
                    float weight = 1.0f;
                    boolean fill = true;
                    if (weight <= 0.0d) {
                        throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                    }
                    q.s_2 textColumnPolicy = q.q_2.a(new q.g_2(2), composer2, 6);
                    int textColumnKey = composer2.P;
                    n0_2 textColumnLocals = composer2.m();
                    // With weight 1 and fill true, the text column takes the row width left after
                    // the spacer and the X1.a container that follow it in the same row.
                    S.l_2 textColumnModifier = S.m_2.c(composer2, new LayoutWeightElement(weight, fill));
                    composer2.U();
                    if (composer2.O_3) {
                        composer2.l(nodeFactory2);
                    } else {
                        composer2.d0();
                    }
                    G.d_2.M(setMeasurePolicy2, composer2, textColumnPolicy);
                    G.d_2.M(setLocals2, composer2, textColumnLocals);
                    if (composer2.O_3 || !Intrinsics.areEqual(composer2.G(), textColumnKey)) {
                        G.m_2.j(textColumnKey, composer2, textColumnKey, setKeyHash2);
                    }
                    G.d_2.M(setModifier2, composer2, textColumnModifier);
                    // The title uses field h read through m2.a. The subtitle below uses field l
                    // and colour field s of the value read through M_2.a.
                    String title = s1.b_2.j(R.string.setup_title, composer2);
                    U0_2 typographyLocal = m2.a;
                    c2.b(title, null, 0, 0, 0, null, 0, 0, false, 0, 0, ((l2) composer2.k(typographyLocal)).h, composer2, 0, 0, 65534);
                    String subtitle = s1.b_2.j(R.string.setup_subtitle, composer2);
                    x0.B subtitleStyle = ((l2) composer2.k(typographyLocal)).l;
                    U0_2 colorSchemeLocal = M_2.a;
                    c2.b(subtitle, null, ((K_2) composer2.k(colorSchemeLocal)).s, 0, 0, null, 0, 0, false, 0, 0, subtitleStyle, composer2, 0, 0, 65530);
                    // This p(true) ends the text column begun by the third U(). The two p(true)
                    // calls further down end the row and then the outer column, so moving a child
                    // between them changes which node holds it.
                    composer2.p(true);
                    ShieldScaffold.Spacer(composer2, androidx.compose.foundation.layout.c_2.i(8));
                    // The container's content is a SettingsContent built with the same
                    // CheckOptions and ThemeColors and kind 4, wrapped by O.f.b under a fixed key.
                    X1.a(null, v.e_2.a(), ((ThemeColors) onLightChanged).containerColor, 0, 0.0f, 0.0f, null, O.f.b(-785503889, new SettingsContent((CheckOptions) state, 4, (ThemeColors) onLightChanged), composer2), composer2, 12582912, 121);
                    composer2.p(true);
                    // A separator sits above each check row: the first uses 0.6f and the next two
                    // use 0.45f, with field B of the value read through M_2.a.
                    C0_2.f(null, 0.0f, Z.r_2.b(0.6f, ((K_2) composer2.k(colorSchemeLocal)).B), composer2, 0, 3);
                    // Accessibility row: its checked state comes from notifyChecked, its button
                    // label is setup_action_open and its action is onNotifyChanged, run as a
                    // Function0.
                    UiHelpers.CheckRowWithSubtitle(RowIcons.getOptionIcon(), s1.b_2.j(R.string.setup_accessibility_title, composer2), s1.b_2.j(R.string.setup_accessibility_desc, composer2), ((CheckOptions) state).notifyChecked, s1.b_2.j(R.string.setup_action_open, composer2), (Function0) onNotifyChanged, composer2, 0);
                    C0_2.f(null, 0.0f, Z.r_2.b(0.45f, ((K_2) composer2.k(colorSchemeLocal)).B), composer2, 0, 3);
                    // The battery row mirrors the accessibility row but reads soundChecked and
                    // runs onSoundChanged.
                    UiHelpers.CheckRowWithSubtitle(AppHelpers.getBatteryChargingFull(), s1.b_2.j(R.string.setup_battery_title, composer2), s1.b_2.j(R.string.setup_battery_desc, composer2), ((CheckOptions) state).soundChecked, s1.b_2.j(R.string.setup_action_open, composer2), (Function0) onSoundChanged, composer2, 0);
                    C0_2.f(null, 0.0f, Z.r_2.b(0.45f, ((K_2) composer2.k(colorSchemeLocal)).B), composer2, 0, 3);
                    // Build the rounded phone icon once and cache it
                    e0.e_2 phoneIcon = AppHelpers.thirdCachedIconAfterDoNotTouch;
                    // The static field is the only cache, and a null value is the sole trigger for
                    // building. After the first build, every composition of this branch reuses the
                    // same stored object.
                    if (phoneIcon == null) {
                        // The builder is named Rounded.PhoneInTalk; the path below is fed to it
                        // with the fill from Z.M_2.
                        e0.d_2 iconBuilder = new e0.d_2("Rounded.PhoneInTalk");
                        Z.M_2 fillBrush = new Z.M_2(Z.r_2.b);
                        o0_2 pathBuilder = new o0_2(2);
                        // The path commands fall into three groups, each opened with i(...) and
                        // ended with b(), and all of them are collected in pathBuilder.d.
                        pathBuilder.i(12.88f, 5.05f);
                        pathBuilder.d(3.18f, 0.4f, 5.67f, 2.89f, 6.07f, 6.07f);
                        pathBuilder.d(0.06f, 0.51f, 0.49f, 0.88f, 0.99f, 0.88f);
                        pathBuilder.d(0.04f, 0.0f, 0.08f, 0.0f, 0.12f, -0.01f);
                        pathBuilder.d(0.55f, -0.07f, 0.94f, -0.57f, 0.87f, -1.12f);
                        pathBuilder.d(-0.51f, -4.09f, -3.72f, -7.3f, -7.81f, -7.81f);
                        pathBuilder.d(-0.55f, -0.06f, -1.05f, 0.33f, -1.11f, 0.88f);
                        pathBuilder.d(-0.07f, 0.55f, 0.32f, 1.05f, 0.87f, 1.11f);
                        pathBuilder.b();
                        pathBuilder.i(13.26f, 7.16f);
                        pathBuilder.d(-0.53f, -0.14f, -1.08f, 0.18f, -1.22f, 0.72f);
                        pathBuilder.k(0.18f, 1.08f, 0.72f, 1.22f);
                        pathBuilder.d(1.05f, 0.27f, 1.87f, 1.09f, 2.15f, 2.15f);
                        pathBuilder.d(0.12f, 0.45f, 0.52f, 0.75f, 0.97f, 0.75f);
                        pathBuilder.d(0.08f, 0.0f, 0.17f, -0.01f, 0.25f, -0.03f);
                        pathBuilder.d(0.53f, -0.14f, 0.85f, -0.69f, 0.72f, -1.22f);
                        pathBuilder.d(-0.47f, -1.77f, -1.84f, -3.14f, -3.59f, -3.59f);
                        pathBuilder.b();
                        pathBuilder.i(19.23f, 15.26f);
                        pathBuilder.h(-2.54f, -0.29f);
                        pathBuilder.d(-0.61f, -0.07f, -1.21f, 0.14f, -1.64f, 0.57f);
                        pathBuilder.h(-1.84f, 1.84f);
                        pathBuilder.d(-2.83f, -1.44f, -5.15f, -3.75f, -6.59f, -6.59f);
                        pathBuilder.h(1.85f, -1.85f);
                        pathBuilder.d(0.43f, -0.43f, 0.64f, -1.03f, 0.57f, -1.64f);
                        pathBuilder.h(-0.29f, -2.52f);
                        pathBuilder.d(-0.12f, -1.01f, -0.97f, -1.77f, -1.99f, -1.77f);
                        pathBuilder.g(5.03f, 3.01f);
                        pathBuilder.d(-1.13f, 0.0f, -2.07f, 0.94f, -2.0f, 2.07f);
                        pathBuilder.d(0.53f, 8.54f, 7.36f, 15.36f, 15.89f, 15.89f);
                        pathBuilder.d(1.13f, 0.07f, 2.07f, -0.87f, 2.07f, -2.0f);
                        pathBuilder.n(-1.73f);
                        pathBuilder.d(0.01f, -1.01f, -0.75f, -1.86f, -1.76f, -1.98f);
                        pathBuilder.b();
                        // The collected list pathBuilder.d and the brush go to e0.d_2.a, then
                        // iconBuilder.b() yields the e0.e_2 that is cached.
                        e0.d_2.a(iconBuilder, pathBuilder.d, fillBrush);
                        phoneIcon = iconBuilder.b();
                        AppHelpers.thirdCachedIconAfterDoNotTouch = phoneIcon;
                    }
                    // In this kind the callbacks are cast to Function0, not to Function1 as in kind 0, so
                    // each kind needs its own callback type.
                    UiHelpers.CheckRowWithSubtitle(phoneIcon, s1.b_2.j(R.string.setup_phone_title, composer2), s1.b_2.j(R.string.setup_phone_desc, composer2), ((CheckOptions) state).vibrateChecked, s1.b_2.j(R.string.setup_action_request, composer2), (Function0) onVibrateChanged, composer2, 0);
                    // Ends the outer column, after the three check rows and their separators.
                    composer2.p(true);
                }
                return unitValue;
        }
    }
}
