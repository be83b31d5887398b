/*
 * Holds one snapshot of what the settings and log screens show: the config, the runtime, the
 * permissions, an event list and two block counters, all fixed at construction. The main
 * constructor rejects null for the four object fields. The second constructor fills defaults
 * around a given PermissionState, which still goes through that null check. equals, hashCode and
 * toString each cover all six fields, so two snapshots with equal parts compare equal and hash
 * alike.
 */
package app.settings;

import java.util.List;

import model.ShieldRuntime;
import G.m_2;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class UiState {
    public final PocketConfig config;
    public final ShieldRuntime runtime;
    public final PermissionState permissions;
    /**
     * This list is compared with List.equals, so both the elements and their order matter. The
     * list is stored as given.
     */
    public final List events;
    /**
     * Neither counter is range-checked, so any int, including a negative one, is accepted.
     */
    public final int todayBlockedCount;
    public final int totalBlockedCount;

    public UiState(PocketConfig config, ShieldRuntime runtime, PermissionState permissions, List events, int todayBlockedCount, int totalBlockedCount) {
        // Each check throws before any field is set, so a null value is never stored.
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(runtime, "runtime");
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(events, "events");
        this.config = config;
        this.runtime = runtime;
        this.permissions = permissions;
        this.events = events;
        this.todayBlockedCount = todayBlockedCount;
        this.totalBlockedCount = totalBlockedCount;
    }

    /**
     * unused is ignored. This builds a default state from a new PocketConfig and ShieldRuntime, no
     * events and both counts at zero.
     */
    public UiState(PermissionState permissions, int unused) {
        this(new PocketConfig(), new ShieldRuntime(), permissions, CollectionsKt.emptyList(), 0, 0);
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance returns at once, and any other type, null included, fails the
        // instanceof test.
        if (this == other) {
            return true;
        }
        if (!(other instanceof UiState)) {
            return false;
        }
        UiState uiState = (UiState) other;
        if (!Intrinsics.areEqual(this.config, uiState.config)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.runtime, uiState.runtime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.permissions, uiState.permissions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.events, uiState.events)) {
            return false;
        }
        if (this.todayBlockedCount != uiState.todayBlockedCount) {
            return false;
        }
        return this.totalBlockedCount == uiState.totalBlockedCount;
    }

    @Override
    public final int hashCode() {
        // Each field's hash is added to the running total and the sum is multiplied by 31, so the
        // order of the fields affects the result. Any int overflow wraps around.
        int m = this.config.hashCode() * 31;
        int m2 = (this.runtime.hashCode() + m) * 31;
        int m3 = (this.permissions.hashCode() + m2) * 31;
        int m4 = (this.events.hashCode() + m3) * 31;
        // The todayBlockedCount step goes through m_2.b with 31, and totalBlockedCount is added
        // last with no further multiply.
        int t = m_2.b(this.todayBlockedCount, m4, 31);
        return Integer.hashCode(this.totalBlockedCount) + t;
    }

    @Override
    public final String toString() {
        PocketConfig c = this.config;
        ShieldRuntime r = this.runtime;
        PermissionState p = this.permissions;
        List e = this.events;
        int h = this.todayBlockedCount;
        int m = this.totalBlockedCount;
        // Fields are appended in declaration order, each after its name= label.
        StringBuilder sb = new StringBuilder("TouchShieldUiState(config=");
        sb.append(c);
        sb.append(", runtime=");
        sb.append(r);
        sb.append(", permissions=");
        sb.append(p);
        sb.append(", events=");
        sb.append(e);
        sb.append(", todayBlockedCount=");
        sb.append(h);
        sb.append(", totalBlockedCount=");
        sb.append(m);
        sb.append(")");
        return sb.toString();
    }
}
