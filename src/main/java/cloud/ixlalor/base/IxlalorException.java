package cloud.ixlalor.base;

import lombok.Getter;

/**
 * Thrown with the ErrorCode that tells what went wrong.
 */
@Getter
public class IxlalorException extends RuntimeException {

    private final ErrorCode errorCode;

    public IxlalorException(ErrorCode errorCode) {
        super(errorCode.getMessage());
        this.errorCode = errorCode;
    }
}
