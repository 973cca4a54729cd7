/*
 * Wraps controller return values in a success Response before Spring's Jackson converter writes
 * them. supports rejects handlers with no method, bodies written by a non-Jackson converter,
 * methods carrying SkipWrap, and anything any SkipWrapCheckFunction skips. Spring calls
 * beforeBodyWrite only for the rest, and it picks the envelope from the return type and body.
 */
package cloud.ixlalor.response4j.aop;

import cloud.ixlalor.base.result.Response;
import cloud.ixlalor.response4j.ResponseMaker;
import cloud.ixlalor.response4j.SkipWrap;
import cloud.ixlalor.response4j.skip.SkipWrapCheckFunction;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Objects;

import org.springframework.core.MethodParameter;
import org.springframework.core.annotation.Order;
import org.springframework.http.MediaType;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.http.converter.json.MappingJackson2HttpMessageConverter;
import org.springframework.http.server.ServerHttpRequest;
import org.springframework.http.server.ServerHttpResponse;
import org.springframework.lang.NonNull;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.servlet.mvc.method.annotation.ResponseBodyAdvice;

@ControllerAdvice
@Order(1000)
public class DefaultGlobalResponseAdvice implements ResponseBodyAdvice<Object> {

    private final ResponseMaker responseMaker;

    /**
     * Extra skip rules; an empty list leaves only the built-in checks.
     */
    private final List<SkipWrapCheckFunction> skipWrapCheckFunctions;

    public DefaultGlobalResponseAdvice(ResponseMaker responseMaker, List<SkipWrapCheckFunction> skipWrapCheckFunctions) {
        this.responseMaker = responseMaker;
        this.skipWrapCheckFunctions = skipWrapCheckFunctions;
    }

    @Override
    public boolean supports(@NonNull MethodParameter methodParameter, @NonNull Class<? extends HttpMessageConverter<?>> converterType) {
        Method method = methodParameter.getMethod();
        if (Objects.isNull(method)) {
            return false;
        }

        // 必须是 MappingJackson2HttpMessageConverter 类型才捕获
        if (!MappingJackson2HttpMessageConverter.class.isAssignableFrom(converterType)) {
            return false;
        }

        // 声明是自定义处理, 不执行处理, 注意这一定是方法级别的注解
        if (method.isAnnotationPresent(SkipWrap.class)) {
            return false;
        }

        // 任一 SkipWrapCheckFunction 判定跳过时不包装
        for (SkipWrapCheckFunction func : skipWrapCheckFunctions) {
            if (func.isSkip(methodParameter, converterType)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public Object beforeBodyWrite(Object body, @NonNull MethodParameter methodParameter, @NonNull MediaType selectedContentType,
                                  @NonNull Class<? extends HttpMessageConverter<?>> converterType, @NonNull ServerHttpRequest request,
                                  @NonNull ServerHttpResponse response) {
        Method method = methodParameter.getMethod();
        // Holds because supports returns false for a null method, and Spring calls this only after
        // supports returns true.
        assert method != null;
        // A void handler gets a success envelope with no payload, whatever body Spring passes in.
        if (method.getReturnType().equals(void.class)) {
            return responseMaker.newSuccessInstance();
        }

        if (body == null) {
            return responseMaker.newSuccessInstance();
        }

        // An envelope the handler built itself, such as a failure from newFailInstance, passes
        // through unchanged instead of being nested.
        if (body instanceof Response) {
            return body;
        }

        // A handler returning the list [1, 2] is written as a Response with the default success
        // status and payload [1, 2].
        return responseMaker.newSuccessInstance(body);
    }
}
