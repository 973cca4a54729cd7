/*
 * Holds the default numeric status codes for success and error responses.
 */
package cloud.ixlalor.base.def;

public class Const {

    public static final Integer DEFAULT_SUCCESS_CODE = 200;

    public static final Integer DEFAULT_ERROR_CODE = 500;
}
