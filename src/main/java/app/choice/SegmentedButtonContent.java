/*
 * Fills a segmented-button row or a list item, chosen by kind. Kinds 0 and 1 walk items in order
 * and emit one button per entry, with its position from Q0_2.c and selection decided by comparing
 * the entry with a PocketConfig field. Each button's click action is kept in the composer and
 * rebuilt only when the callback or entry changes, and its text comes from ButtonLabel or
 * CountLabel. Every other kind hands the SettingsModel, the UiState permissions and onSelect to
 * ShieldScaffold.CheckOptionsItem.
 */
package app.choice;

import D.Q0_2;
import D.Z0_2;
import D.d1_2;

import G.X_2;

import app.settings.PocketConfig;
import app.settings.PocketMode;
import app.settings.CheckOptions;
import app.settings.SettingsModel;
import app.settings.UiState;
import app.ui.ShieldScaffold;

import java.util.Iterator;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Row contents are chosen by kind. Kind 0: items is a List of Pairs of PocketMode and
 * label resource id, matched against selectedChoice. Kind 1: items is a List of Numbers, matched
 * against selectedCount. Other kinds: items is a SettingsModel, selection a UiState and onSelect
 * a Function0.
 */
public final class SegmentedButtonContent implements Function3 {
    /**
     * Only 0 and 1 have their own branch; any other value reaches default.
     */
    public final int kind;
    public final Object items;
    /**
     * Kinds 0 and 1 compare entries against PocketConfig.pocketMode or putAwayDelayMs; otherwise
     * this is a UiState of which only permissions is read.
     */
    public final Object selection;
    /**
     * Cast to Function1 in kinds 0 and 1 and also passed to composer.f as a cache input, so a new
     * callback instance rebuilds every click action.
     */
    public final Function onSelect;
    public SegmentedButtonContent(Object items, Object selection, Function onSelect, int kind) {
        this.kind = kind;
        this.items = items;
        this.selection = selection;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // A stored value identical to this marker counts as absent, so a fresh action is made and
        // stored with a0.
        X_2 emptyMarker = G.l_2.a;
        int changedBit = 4;
        Object unitValue = Unit.INSTANCE;
        Object itemList = items;
        Function onSelect = this.onSelect;
        Object current = selection;
        switch (kind) {
            case 0:
                d1_2 rowScope = (d1_2) obj;
                G.q_2 composer = (G.q_2) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$SingleChoiceSegmentedButtonRow");
                // Worked case: with flags 0 and composer.f(rowScope) true, the flags become 4, and
                // 4 & 19 is 4, so content is built. Flags 16 with f false become 18, the only
                // pattern that may take the first branch.
                if ((changed & 6) == 0) {
                    changed |= !composer.f(rowScope) ? 2 : changedBit;
                }
                if ((changed & 19) == 18 && composer.x()) {
                    composer.L();
                } else {
                    List list = (List) itemList;
                    Iterator it = list.iterator();
                    int index = 0;
                    // One segmented button per (choice, label) entry
                    while (it.hasNext()) {
                        Object next = it.next();
                        int nextIndex = index + 1;
                        // index goes negative only after wrapping past Integer.MAX_VALUE entries;
                        // throwIndexOverflow then throws, and throw null is never reached.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        Pair entry = (Pair) next;
                        PocketMode choice = (PocketMode) entry.getFirst();
                        int labelRes = ((Number) entry.getSecond()).intValue();
                        // Compared by reference: a button is selected only when pocketMode is the
                        // very object in the entry. No match leaves every button unselected, and a
                        // repeated choice selects several.
                        boolean selected = ((PocketConfig) current).pocketMode == choice;
                        composer.Q(1039997754);
                        Function1 selectCallback = (Function1) onSelect;
                        // The non-short-circuit | makes both composer.f calls run on every pass,
                        // whatever the first returns.
                        boolean inputsChanged = composer.f(selectCallback) | composer.f(choice);
                        Object remembered = composer.G();
                        if (inputsChanged || remembered == emptyMarker) {
                            // The action wraps the callback and this entry's choice with tag 2; it
                            // is stored so later passes with unchanged inputs reuse it.
                            remembered = new PermissionState(selectCallback, choice, 2);
                            composer.a0(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.p(false);
                        // changed & 14 keeps only the rowScope bit set above (2 or 4), which is
                        // all the row call receives of the flag word.
                        Z0_2.a(rowScope, selected, onClick, Q0_2.c(index, list.size(), composer), null, false, null, null, null, O.f.b(341067270, new ButtonLabel(labelRes), composer), composer, changed & 14);
                        index = nextIndex;
                    }
                }
                return unitValue;
            case 1:
                d1_2 rowScope2 = (d1_2) obj;
                G.q_2 composer2 = (G.q_2) obj2;
                int changed2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope2, "$this$SingleChoiceSegmentedButtonRow");
                if ((changed2 & 6) == 0) {
                    changed2 |= !composer2.f(rowScope2) ? 2 : changedBit;
                }
                if ((changed2 & 19) == 18 && composer2.x()) {
                    composer2.L();
                } else {
                    List list2 = (List) itemList;
                    Iterator it2 = list2.iterator();
                    int index2 = 0;
                    while (it2.hasNext()) {
                        Object next2 = it2.next();
                        int nextIndex2 = index2 + 1;
                        if (index2 < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        long value = ((Number) next2).longValue();
                        // This is a numeric long comparison, so selection follows the delay value
                        // itself; for example, putAwayDelayMs 500 selects the entry 500.
                        boolean selected2 = ((PocketConfig) current).putAwayDelayMs == value;
                        composer2.Q(1040087996);
                        Function1 selectCallback2 = (Function1) onSelect;
                        boolean inputsChanged2 = composer2.f(selectCallback2) | composer2.e(value);
                        Object remembered2 = composer2.G();
                        if (inputsChanged2 || remembered2 == emptyMarker) {
                            remembered2 = new SelectAction(value, selectCallback2);
                            composer2.a0(remembered2);
                        }
                        Function0 onClick2 = (Function0) remembered2;
                        composer2.p(false);
                        // Same button call as kind 0, but the label is CountLabel(value), showing
                        // the delay rather than a fixed string resource.
                        Z0_2.a(rowScope2, selected2, onClick2, Q0_2.c(index2, list2.size(), composer2), null, false, null, null, null, O.f.b(1715997191, new CountLabel(value), composer2), composer2, changed2 & 14);
                        index2 = nextIndex2;
                    }
                }
                return unitValue;
            default:
                r.c_2 itemScope = (r.c_2) obj;
                G.q_2 composer3 = (G.q_2) obj2;
                int changed3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed3 & 17) == 16 && composer3.x()) {
                    composer3.L();
                } else {
                    // Only the permissions field of the UiState is used, and items must be a
                    // SettingsModel here.
                    CheckOptions checkOptions = ((UiState) current).permissions;
                    // This kind passes onSelect as a Function0, not as a Function1.
                    Function0 onToggle = (Function0) onSelect;
                    ShieldScaffold.CheckOptionsItem((SettingsModel) itemList, checkOptions, onToggle, composer3, 0);
                }
                return unitValue;
        }
    }
}
