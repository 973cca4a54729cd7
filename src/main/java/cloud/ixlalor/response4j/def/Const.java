/*
 * Holds two public static string constants, a dotted prefix and "default".
 */
package cloud.ixlalor.response4j.def;

public class Const {

    public static final String Response4j_Prefix = "ixlalor.response4j";

    public static final String Default = "default";

}
