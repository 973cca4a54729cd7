package cloud.ixlalor.base;

import cloud.ixlalor.base.result.Response;
import cloud.ixlalor.base.result.ResponseStatus;

import lombok.Getter;
import lombok.Setter;

/**
 * The "default" response style: written as {"status":{...},"payload":...}.
 */
@Getter
@Setter
public class DefaultResponse implements Response {

    private ResponseStatus status;

    private Object payload;
}
