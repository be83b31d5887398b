package app.modifierlocal;

/**
 * The scope a consumer reads provided values through.
 */
public interface ModifierLocalReader {
   Object getProvidedValue(ModifierLocalKey modifierLocalKey);
}
