package cloud.ixlalor.base.result;

/**
 * The status put on a response.
 */
public interface ResponseStatus {
}
