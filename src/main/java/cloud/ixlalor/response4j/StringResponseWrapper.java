/*
 * Turns a raw string into a Response envelope.
 */
package cloud.ixlalor.response4j;

import cloud.ixlalor.base.result.Response;

public interface StringResponseWrapper {

    Response wrapString(String str);
}
