/*
 * Supplies status objects: the configured success and error defaults, or one with any code and
 * message.
 */
package cloud.ixlalor.response4j;

import cloud.ixlalor.base.result.ResponseStatus;

public interface ResponseStatusProvider {

    ResponseStatus defaultSuccess();

    ResponseStatus defaultError();

    ResponseStatus newInstance(Integer code, String message);
}
