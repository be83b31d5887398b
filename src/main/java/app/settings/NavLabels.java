package app.settings;

import app.choice.ButtonLabel;
import com.ralsavik.touchshield.R;

/** The navigation bar item labels (the tab names). */
public final class NavLabels {
    public static final O.a shieldLabel = new O.a(-1046282389, new ButtonLabel(R.string.tab_shield), false);
    public static final O.a diagnosticsLabel = new O.a(1795398858, new ButtonLabel(R.string.tab_diagnostics), false);
}
