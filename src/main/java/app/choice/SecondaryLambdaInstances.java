/*
 * Wraps three ButtonContentLambda instances in kept O.a constants. It also wraps two
 * ScreenContentLambda instances in O.a objects built during class initialization, each with its
 * own integer key and false.
 */
package app.choice;

public abstract class SecondaryLambdaInstances {
    public static final O.a trailingSpacerContent = new O.a(
            1799692827, ButtonContentLambda.trailingSpacerLambda, false
    );

    public static final O.a buttonContent = new O.a(
            1811199915, ButtonContentLambda.buttonLambda, false
    );

    public static final O.a filledTonalButtonContent = new O.a(
            722089883, ButtonContentLambda.filledTonalButtonLambda, false
    );

    static {
        // Instances that are created but not kept
        new O.a(-199447492, ScreenContentLambda.dialogContentLambda, false);
        new O.a(135683288, ScreenContentLambda.switchLambda, false);
    }
}
