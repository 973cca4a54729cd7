/*
 * Builds response envelopes and their status objects from the configured defaults. Every factory
 * method starts from a blank Response that ResponseManager creates by reflection, then sets a
 * status and, in the data overload, the payload. Success and error statuses are rebuilt on each
 * call from Response4jProperties, so they reflect the property values at call time and no status
 * object is shared between responses.
 */
package cloud.ixlalor.response4j;

import cloud.ixlalor.base.DefaultResponseStatus;
import cloud.ixlalor.base.result.Response;
import cloud.ixlalor.base.result.ResponseStatus;
import cloud.ixlalor.response4j.configure.Response4jProperties;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class DefaultResponseMaker implements ResponseMaker, ResponseStatusProvider {

    /**
     * Decides the concrete Response class, so its reflection failures surface as exceptions from
     * every factory method here.
     */
    private final ResponseManager responseManager;

    private final Response4jProperties prop;

    public DefaultResponseMaker(ResponseManager responseManager, Response4jProperties prop) {
        this.responseManager = responseManager;
        this.prop = prop;
    }

    @Override
    public Response newEmptyInstance() {
        return responseManager.buildEmptyResponse();
    }

    @Override
    public Response newInstance(ResponseStatus status) {
        Response response = newEmptyInstance();
        response.setStatus(status);
        return response;
    }

    @Override
    public Response newSuccessInstance() {
        Response emptyInstance = newEmptyInstance();
        emptyInstance.setStatus(defaultSuccess());
        return emptyInstance;
    }

    @Override
    public Response newSuccessInstance(Object data) {
        Response instance = newEmptyInstance();
        instance.setStatus(defaultSuccess());
        instance.setPayload(data);
        return instance;
    }

    @Override
    public Response newFailInstance() {
        Response emptyInstance = newEmptyInstance();
        emptyInstance.setStatus(defaultError());
        return emptyInstance;
    }

    @Override
    public ResponseStatus defaultSuccess() {
        // With unchanged properties this gives message "ok" and the code from
        // Const.DEFAULT_SUCCESS_CODE.
        return DefaultResponseStatus.builder()
                .message(prop.getDefaultSuccessMessage())
                .code(prop.getDefaultSuccessCode())
                .build();
    }

    @Override
    public ResponseStatus defaultError() {
        return DefaultResponseStatus.builder()
                .message(prop.getDefaultErrorMessage())
                .code(prop.getDefaultErrorCode())
                .build();
    }

    @Override
    public ResponseStatus newInstance(Integer code, String message) {
        // Unlike the default statuses, this ignores the properties, so a null code or message goes
        // straight into the status.
        return DefaultResponseStatus.builder()
                .code(code)
                .message(message)
                .build();
    }
}
