/*
 * Wraps a plain string as the payload of a success response by delegating to ResponseMaker, so it
 * gets the same status as any other wrapped body.
 */
package cloud.ixlalor.response4j;

import cloud.ixlalor.base.result.Response;

public class DefaultStringResponseWrapper implements StringResponseWrapper {

    private final ResponseMaker responseMaker;

    public DefaultStringResponseWrapper(ResponseMaker responseMaker) {
        this.responseMaker = responseMaker;
    }

    @Override
    public Response wrapString(String data) {
        return responseMaker.newSuccessInstance(data);
    }
}
