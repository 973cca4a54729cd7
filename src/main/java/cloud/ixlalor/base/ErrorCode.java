/*
 * Immutable pair of an integer code and a message, carried by IxlalorException.
 */
package cloud.ixlalor.base;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public class ErrorCode {

    private final int code;

    private final String message;
}
