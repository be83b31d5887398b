// Stand-in for kotlin.NoWhenBranchMatchedException under its readable name (app.errors.IllegalStateError); O1.p_2 is the class.
package app.errors;

public class IllegalStateError extends O1.p_2 {
}
