package cloud.ixlalor.response4j.skip;

import org.springframework.core.MethodParameter;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.lang.NonNull;

/**
 * Decides whether a response body should be left unwrapped.
 */
public interface SkipWrapCheckFunction {
	boolean isSkip(@NonNull MethodParameter returnType, @NonNull Class<? extends HttpMessageConverter<?>> converterType);
}
