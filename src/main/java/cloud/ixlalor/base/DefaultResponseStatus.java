/*
 * Immutable status holding a numeric code and a message, created through Lombok's generated
 * builder.
 */
package cloud.ixlalor.base;

import cloud.ixlalor.base.result.ResponseStatus;

import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
public class DefaultResponseStatus implements ResponseStatus {

    private final Integer code;

    private final String message;
}
