package cloud.ixlalor.base.result;

/**
 * A uniform response: a status and a payload.
 */
public interface Response {

    void setStatus(ResponseStatus status);

    void setPayload(Object payload);
}
