package exp;

/**
 * Hidden-string decoder: the app's strings are hidden and not decoded here, so each call
 * returns its argument unchanged.
 */
public class any {

    public static String decode(String s) {
        return s;
    }
}
