/*
 * Contract for producing Response envelopes, blank or pre-filled with a given, default success or
 * default error status and an optional payload.
 */
package cloud.ixlalor.response4j;

import cloud.ixlalor.base.result.Response;
import cloud.ixlalor.base.result.ResponseStatus;

public interface ResponseMaker {

    Response newEmptyInstance();

    Response newInstance(ResponseStatus status);

    Response newSuccessInstance();

    Response newSuccessInstance(Object data);

    Response newFailInstance();
}
