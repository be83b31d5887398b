package app.main;

import ui.MainScreen;

/** MaterialTheme's content: the main screen. */
public final class MainSingletons {
    public static final O.a rootContent = new O.a(-1403446107, new MainScreen(1), false);
}
