/*
 * Wraps eight of the shared lambdas from ButtonContentLambda and ScreenContentLambda in O.a
 * objects, each with its own integer key and false, and exposes them as static constants. Loading
 * this class first initializes those two classes, because the field initializers read their static
 * instances.
 */
package app.choice;

// Static composable lambda instances
public abstract class LambdaInstances {
    public static final O.a firstTextButtonContent = new O.a(
            -656672370, ButtonContentLambda.firstTextButtonLambda, false
    );

    public static final O.a secondTextButtonContent = new O.a(
            -1970502256, ButtonContentLambda.secondTextButtonLambda, false
    );

    /**
     * dialogContent and animatedContent wrap ScreenContentLambda indexes 1 and 2, so they produce
     * the R.string.contentDescription and R.string.contentText labels.
     */
    public static final O.a dialogContent = new O.a(
            1741180949, ScreenContentLambda.dialogLambda, false
    );

    public static final O.a animatedContent = new O.a(
            -1063217642, ScreenContentLambda.animatedLambda, false
    );

    public static final O.a deleteIconButtonContent = new O.a(
            538173692, ButtonContentLambda.deleteIconButtonLambda, false
    );

    public static final O.a itemContent = new O.a(
            900997557, ButtonContentLambda.itemLambda, false
    );

    public static final O.a spacerContent = new O.a(
            -855057385, ButtonContentLambda.spacerLambda, false
    );

    public static final O.a visibilityButtonContent = new O.a(
            -1966403197, ButtonContentLambda.visibilityButtonLambda, false
    );

    static {
        // Instances that are created but not kept
        new O.a(1377845724, ScreenContentLambda.listItemsLambda, false);
        new O.a(529857330, ScreenContentLambda.settingsLambda, false);
    }
}
